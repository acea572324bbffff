/*
 * Shows a read-only preview of an ad. onCreateView sizes the image pager from the screen, and
 * setAdvertDetail later fills the title, description, price, category, metadata list and location
 * from a copy of the ad and installs a new pager adapter. Tapping a pager image opens a fullscreen
 * gallery of the copy's full-size image URLs. setAdvertDetail touches bound views, so it must run
 * between onCreateView and onDestroyView; onDestroyView releases the bindings and passes the
 * fragment to the application's ref watcher.
 */
package com.oblera.android.rocket.features.postlisting;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.details.CustomPagerAdapter;
import com.oblera.android.rocket.features.details.GalleryActivity;
import com.oblera.android.rocket.features.ui.IndicatingViewPager;
import com.oblera.android.rocket.northstarui.components.list.NorthstarCollapsibleList;
import com.oblera.android.rocket.rest.model.ads.AdAttribute;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Images;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.Region;
import com.oblera.android.rocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdPreviewDetailsFragment extends Fragment {

    /**
     * The pager size in pixels from ScreenUtils, also passed to the pager adapter as the image
     * size.
     */
    private Point detailImageSize;

    /**
     * A copy of the ad last passed to setAdvertDetail; the gallery click handler reads from it.
     */
    private AdvertDetail advertDetail;

    private CustomPagerAdapter customPagerAdapter;

    @BindView(R.id.images_pager)
    IndicatingViewPager viewPager;

    @BindView(R.id.detail_product_title)
    TextView adTitleText;
    @BindView(R.id.detail_product_description_title)
    TextView adDescriptionTitle;
    @BindView(R.id.detail_product_description)
    TextView adDescriptionText;
    @BindView(R.id.detail_product_price)
    TextView adPriceText;
    @BindView(R.id.detail_product_category)
    TextView adCategoryText;
    @BindView(R.id.detail_product_location)
    TextView adLocationText;
    @BindView(R.id.detail_location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.detail_fields)
    NorthstarCollapsibleList metadata;

    private Unbinder unbinder;

    /**
     * The framework recreates fragments through a public no-argument constructor; newInstance uses
     * it too.
     */
    public AdPreviewDetailsFragment() {
    }

    public static AdPreviewDetailsFragment newInstance() {
        return new AdPreviewDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Lets this fragment receive the home (up) action in onOptionsItemSelected.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_advert_preview_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The pager size is set here, before any adapter exists, from the same point later passed
        // to the adapter.
        detailImageSize = ScreenUtils.calculateMainImageDimensions(getActivity());
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.width = detailImageSize.x;
        layoutParams.height = detailImageSize.y;
        viewPager.setLayoutParams(layoutParams);

        // With location turned off app-wide, the whole location row is hidden.
        if (!Constants.LOCATION_ENABLED) {
            locationLayout.setVisibility(View.GONE);
        }

        return view;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, not only home.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates up to the parent activity, then finishes the current one.
                NavUtils.navigateUpFromSameTask(getActivity());
                getActivity().finish();
                return true;
        }
        return true;
    }

    private void updateIndicator() {
        // Updates the indicator to match the number of items in the viewpager.
        viewPager.updateIndicator(customPagerAdapter.getCount());
    }

    public void setAdvertDetail(AdvertDetail detail) {
        // The argument is cloned, so later changes to the caller's object don't appear in the
        // preview; detail must not be null.
        advertDetail = (AdvertDetail) detail.clone();

        // Set up all the texts
        if (advertDetail != null) {
            if (advertDetail.getTitle() != null) {
                adTitleText.setText(advertDetail.getTitle());
            }

            if (advertDetail.getDescription() != null) {
                adDescriptionText.setText(advertDetail.getDescription());
            }

            // Hides the description heading when the description is null or empty.
            adDescriptionTitle.setVisibility(TextUtils.isEmpty(advertDetail.getDescription())?View.GONE:View.VISIBLE);

            if (advertDetail.getCurrency() != null) {
                // The price text is set only when currency, price and localized price are all
                // present; otherwise the earlier text stays.
                if (advertDetail.getPrice() != null && advertDetail.getLocalizedPrice() != null) {
                    adPriceText.setText(advertDetail.getLocalizedPrice());
                }
            }

            if (advertDetail.getCategoryId() != null) {
                // A category id that DataManager can't name leaves the category text unchanged.
                String categoryName = DataManager.getCategoryName(advertDetail.getCategoryId());
                if (categoryName != null) {
                    adCategoryText.setText(categoryName);
                }
            }

            // load metadata set into collapsible expansion panel list
            if (advertDetail.getMetadata() != null && !advertDetail.getMetadata().isEmpty()) {
                // The metadata list is filled only when there is at least one attribute.
                metadata.setContent(getMetadataHashMap());
            }

            // Show correct name of location
            if (advertDetail.getLocation() != null) {
                showLocation(advertDetail.getLocation());
            }
        }

        // A new adapter is built on every call, from the copied ad and the pager size.
        customPagerAdapter = new CustomPagerAdapter(advertDetail, detailImageSize.x, detailImageSize.y);
        customPagerAdapter.setOnImageSelectedListener(position -> {
            AdvertDetail adDetail = this.advertDetail;
            // No gallery opens when the ad has no full-size images.
            if (adDetail.getFullsizeImages() == null) {
                return;
            }

            List<String> urls = new ArrayList<>();

            for (Images image : adDetail.getFullsizeImages()) {
                urls.add(image.getUrl());
            }
            // The pager position is passed as the gallery's starting index into this URL list.
            startActivity(GalleryActivity.newInstance(getActivity(), urls, position));
        });

        viewPager.setAdapter(customPagerAdapter);
        // Runs after setAdapter, so the indicator count matches the new adapter.
        updateIndicator();
    }

    private Map<String, String> getMetadataHashMap() {
        // LinkedHashMap keeps the attribute order; a repeated label keeps its first position but
        // takes the last value.
        Map<String, String> metadataHashMap = new LinkedHashMap<>();
        for (AdAttribute adAttribute : advertDetail.getMetadata()) {
            metadataHashMap.put(adAttribute.getLabel(), adAttribute.getDisplayValue());
        }
        return metadataHashMap;
    }

    /**
     * Try to show the correct location in the overview
     * If we have regions data and a subdivision ID use that, otherwise use the user formatted string
     *
     * @param location the location object to get the subdivision or custom string from.
     */
    private void showLocation(PinLocation location) {
        // When regions are enabled, the region name for the subdivision id takes priority over the
        // free-text address.
        if (Constants.REGIONS_ENABLED && !TextUtils.isEmpty(location.getSubdivisionId())) {
            Region region = DataManager.getRegionMap().get(location.getSubdivisionId());
            adLocationText.setText(region.getName());

        } else if (Constants.LOCATION_ENABLED && !location.isEmpty() && location.getAddress() != null) {
            // The address is shown only when location is enabled, the location isn't empty and an
            // address exists.
            adLocationText.setText(location.getAddress());
        }

        checkAndShowLocationIcon(location);
    }

    /**
     * Checks if location is enabled and if the location is not empty
     *
     * @param location current ad location as PinLocation
     * @return true, if the location icon applies
     */
    private boolean checkAndShowLocationIcon(PinLocation location) {
        // True only when location is enabled and the location is non-null and not empty.
        return Constants.LOCATION_ENABLED
                && location != null
                && !location.isEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets the bound view fields to null once the view is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Check if we don't need this anymore.
        RocketApplication.getRefWatcher(getActivity()).watch(this);

    }
}
