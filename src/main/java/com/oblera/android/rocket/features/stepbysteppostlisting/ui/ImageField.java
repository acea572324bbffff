/*
 * Ad photo field: it holds the list of image paths or urls, shows its count or the hint in an
 * option cell, and opens the camera roll through the fragment when the cell is tapped, provided
 * that fragment is an ImageFieldListener. New images arrive through setValue, which replaces the
 * list and clears the error, while getValue hands out a copy. A banner is added under the cell at
 * build time when the config enables it.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.BannerAdView;
import com.oblera.android.rocket.component.advertising.core.PageType;
import com.oblera.android.rocket.component.advertising.google.GAMBannerAdView;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Photos of the ad: an option cell that opens the camera roll through the fragment, and, when the
 * ad insertion box is on, a banner below it. The value is the list of image paths or urls.
 */
public class ImageField extends Field {

    public LinearLayout imageLayout;
    public OptionsCellView cellView;
    public Fragment fragment;
    public HoustonConfigs houstonConfigs;
    public BannerAdView bannerAdView;
    /**
     * Owned by the field: the camera roll and getValue both receive copies, so only setValue
     * changes it.
     */
    public final List<String> images = new ArrayList<>();

    public ImageField(Context context, FieldDefinition fieldDefinition, Fragment fragment,
                      HoustonConfigs houstonConfigs) {
        super(context, fieldDefinition);
        this.fragment = fragment;
        this.houstonConfigs = houstonConfigs;

        build();
    }

    private void build() {
        imageLayout = new LinearLayout(context);
        imageLayout.setOrientation(LinearLayout.VERTICAL);

        cellView = new OptionsCellView(context);
        cellView.setTitle(fieldDefinition.getTitle());
        cellView.setEnabled(fieldDefinition.isEditable());
        cellView.setOnClickListener(view -> {
            // If the fragment is not an ImageFieldListener, tapping the cell does nothing.
            if (fragment instanceof ImageFieldListener) {
                ((ImageFieldListener) fragment).startCameraRoll(new ArrayList<>(images));
            }
        });
        imageLayout.addView(cellView);
        updateSubtitle();

        // The config is read once here; enabling the box later adds no banner to this field.
        if (isAdInsertionBoxEnabled()) {
            bannerAdView = new GAMBannerAdView(context, null, null, null);
            bannerAdView.loadAd(new AdParams(houstonConfigs.getAdvertisingAdinsertionBoxAdunitid(),
                    houstonConfigs.getAdvertisingAdinsertionBoxSizesPhone(), PageType.AdInsertion.INSTANCE,
                    null, null, null, Collections.emptyMap(), Collections.emptyList(), null, null, null, null));
            imageLayout.addView(bannerAdView.getView());
        }
    }

    public boolean isAdInsertionBoxEnabled() {
        // With no configs the banner is off instead of failing.
        return houstonConfigs != null && houstonConfigs.getAdvertisingAdinsertionBoxEnabled();
    }

    private void updateSubtitle() {
        // Example: three images show the subtitle "3"; with none, the hint shows, or a single
        // space if the hint is empty.
        if (!images.isEmpty()) {
            cellView.setSubtitle(String.valueOf(images.size()));
        } else {
            cellView.setSubtitle(TextUtils.isEmpty(fieldDefinition.getHint()) ? " " : fieldDefinition.getHint());
        }
    }

    /**
     * Takes a list of image paths or urls; entries that are not strings are dropped.
     */
    @Override public void setValue(Object value) {
        // Anything that is not a List is ignored and leaves the images and error as they were; an
        // empty list clears the images and brings the hint back.
        if (value instanceof List) {
            images.clear();
            for (Object image : (List<?>) value) {
                if (image instanceof String) {
                    images.add((String) image);
                }
            }
            updateSubtitle();
            hideError();
        }
    }

    @Override public List<String> getValue() {
        return new ArrayList<>(images);
    }

    @Override public void showError() {
        if (fieldDefinition.getValidation() != null) {
            cellView.setError(fieldDefinition.getValidation().getErrorMessage());
        }
    }

    @Override public void hideError() {
        cellView.setError(NO_ERROR);
    }

    @Override public void clear() {
    }

    @Override public boolean isValid() {
        // Optional fields always pass; required ones need at least one image.
        return fieldDefinition.isOptional() || !isEmpty();
    }

    @Override public boolean isEmpty() {
        return images.isEmpty();
    }

    @Override public View getView() {
        return imageLayout;
    }
}
