/*
 * Builds the form for creating a listing: title, description, price, category, a subcategory chip
 * grid, an image strip and an optional location preview. Clicks on preview and location, text
 * edits, image deletions and location results go to the presenter received through setPresenter,
 * cast to PostListingPresenter. The presenter drives the form back through the View methods and
 * reads it through the get accessors, which trim whitespace. Lifecycle is relayed in order:
 * onStart may pre-fill location, onResume starts the presenter, onStop stops it, and onDestroy
 * unbinds views and then closes it.
 */
package com.oblera.android.rocket.features.postlisting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets;
import com.oblera.android.rocket.features.navigation.photos.PhotoSelectionFragment;
import com.oblera.android.rocket.features.postlisting.ui.HorizontalScrollingCategoriesAdapter;
import com.oblera.android.rocket.features.ui.PreviewMapView;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PostListingFragment extends BasePostlistingFragment implements AdEditingImagesAdapter.Listener,
    PostListingContract.View {

  /**
   * Rows in the subcategory grid; a horizontal StaggeredGridLayoutManager treats its span count as
   * rows.
   */
  private static final int MAX_NUMBER_OF_ROWS_FOR_SUBCATEGORIES = 2;
  /**
   * How long the category detection banner stays up before the presenter is told the animation
   * ended.
   */
  private static final long CATEGORY_REGOGNITION_ANIMATION_TIME_MS = 1500;

  @BindView(R.id.images) RecyclerView mImagesRecyclerView;
  @BindView(R.id.subcategories) RecyclerView mSubcategoriesRecyclerView;
  @BindView(R.id.category_progressbar) LinearLayout mCategoryProgressBarLayout;
  @BindView(R.id.title) AppCompatEditText mTitle;
  @BindView(R.id.desc) AppCompatEditText mDesc;
  @BindView(R.id.price) AppCompatEditText mPrice;
  @BindView(R.id.multi_list_group_title) AppCompatEditText mCategory;
  @BindView(R.id.location_section) RelativeLayout mLocationLayout;
  @BindView(R.id.location_text) AppCompatEditText mLocation;
  @BindView(R.id.map_preview) PreviewMapView mPreviewMap;
  @BindView(R.id.preview_btn) Button mPreviewButton;
  /**
   * Its hint is cleared while the location progress bar is visible and restored when the bar
   * hides.
   */
  @BindView(R.id.footer_layout_input_text) TextInputLayout mLocationTextLayout;
  @BindView(R.id.location_progressbar) LinearLayout mLocationProgressBarLayout;

  private Unbinder mUnbinder;
  /**
   * Created in onCreateView; it holds the chosen image paths and backs getImagesCount and
   * getImagesList.
   */
  private AdEditingImagesAdapter mImagesAdapter = null;
  private HorizontalScrollingCategoriesAdapter mSubcategoriesAdapter = null;

  public static PostListingFragment newInstance() {
    return new PostListingFragment();
  }

  /**
   * Values are trimmed, so a field holding only spaces reaches the presenter as an empty string.
   */
  @OnClick(R.id.preview_btn) void onClickPreviewAd() {
    ((PostListingPresenter) presenter).previewAd(
        mTitle.getText().toString().trim(),
        mDesc.getText().toString().trim(),
        mPrice.getText().toString().trim());
  }

  /**
   * The category text, its icon and the drop-down arrow all open the same multi-selection dialog
   * without going through the presenter.
   */
  @OnClick({ R.id.multi_list_group_title, R.id.cat_icon, R.id.drop_down_btn }) void onClickCategories() {
    showMultiSelectionDialog();
  }

  @OnClick({ R.id.location_text, R.id.location_trigger }) void onClickLocation() {
    ((PostListingPresenter) presenter).onUserClickedLocation();
  }

  @Override public boolean hasLocationPermissions() {
    return !mUserDeclinedPositionLocationPermission &&
        ActivityCompat.checkSelfPermission(getActivity(),
            android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_postlisting, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    ((RocketApplication) getActivity().getApplication()).getComponent().inject(this);
    mPreviewButton.setVisibility(View.GONE);
    initField(mTitle, Constants.TITLE_MAX_LENGTH);
    initField(mDesc, Constants.DESC_MAX_LENGTH);
    initField(mCategory, 0);
    initField(mPrice, Constants.PRICE_MAX_LENGTH);
    initField(mLocation, 0);
    initImagesRecyclerView();
    initSubcategoriesRecyclerView();
    // The whole location section is shown only when LOCATION_ENABLED is set.
    mLocationLayout.setVisibility(Constants.LOCATION_ENABLED ? View.VISIBLE : View.GONE);
    mLocationTextLayout.setHint(getString(R.string.location));
    // The progress layout's shared text view is relabelled for category detection.
    TextView categoryGuesserText = (TextView) mCategoryProgressBarLayout.findViewById(R.id.text);
    categoryGuesserText.setText(R.string.detecting_category);

    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The map preview needs the activity's fragment manager, so it is set up once the view exists.
    mPreviewMap.init(getActivity().getSupportFragmentManager());
  }

  @Override public void onStart() {
    // Pre-filling is requested before super.onStart, and only when location is enabled.
    if (Constants.LOCATION_ENABLED) {
      presenter.preFillLocationIfPossible();
    }
    super.onStart();
  }

  @Override public void onResume() {
    super.onResume();

    if (presenter != null) {
      presenter.start();
    }
  }

  @Override public void onStop() {
    presenter.stop();
    super.onStop();
  }

  @Override public void onDestroyView() {
    // Detaches this fragment as the adapter's listener so deletions are no longer delivered after
    // the view goes away.
    mImagesAdapter.setListener(null);
    super.onDestroyView();
  }

  private void initImagesRecyclerView() {
    mImagesAdapter = new AdEditingImagesAdapter();
    mImagesAdapter.setListener(this);
    // The 10-image cap matches the slot count computed in openPhotoGallery.
    mImagesAdapter.setMaxCount(10);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mImagesRecyclerView.setLayoutManager(mLayoutManager);
    mImagesRecyclerView.setAdapter(mImagesAdapter);
    final int margin = getResources().getDimensionPixelSize(R.dimen.ad_editing_images_list_card_margin);
    RecyclerView.ItemDecoration itemDecoration = new ItemDecorationWithOffsets(margin, 0, margin, margin);
    mImagesRecyclerView.addItemDecoration(itemDecoration);
    // The minimum height is a quarter of the screen width plus both card margins, e.g. 1080 / 4 +
    // 2 × 8 = 286 px.
    mImagesRecyclerView.setMinimumHeight(
        getResources().getDisplayMetrics().widthPixels / 4 + 2 * getResources().getDimensionPixelSize(R.dimen.ad_editing_images_list_card_margin));
  }

  private void initSubcategoriesRecyclerView() {
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(MAX_NUMBER_OF_ROWS_FOR_SUBCATEGORIES,
        StaggeredGridLayoutManager.HORIZONTAL);
    mSubcategoriesRecyclerView.setLayoutManager(layoutManager);
    mSubcategoriesAdapter = new HorizontalScrollingCategoriesAdapter();
    mSubcategoriesRecyclerView.setAdapter(mSubcategoriesAdapter);
    final int endMargin = getResources().getDimensionPixelSize(R.dimen.ad_creation_subcategories_offset_end);
    final int bottomMargin = getResources().getDimensionPixelSize(R.dimen.ad_creation_subcategories_offset_bottom);
    // Only end and bottom offsets are applied, spacing the chips across and between the two rows.
    RecyclerView.ItemDecoration itemDecoration = new ItemDecorationWithOffsets(0, endMargin, 0, bottomMargin);
    mSubcategoriesRecyclerView.addItemDecoration(itemDecoration);
  }

  @Override public void openPhotoGallery() {
    final FragmentManager fm = getActivity().getSupportFragmentManager();
    final PhotoSelectionFragment viewFragment = PhotoSelectionFragment.newInstance();
    viewFragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

    Bundle bundle = new Bundle();
    // The picker is limited to the free slots: with 3 images already added, it may pick 10 - 3 = 7
    // more.
    bundle.putInt("max_number_of_images_to_choose", 10 - mImagesAdapter.getImagesCount());
    bundle.putBoolean("enable_image_recognition", Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED);
    viewFragment.setArguments(bundle);

    viewFragment.show(fm, "photo_dialog_fragment");
  }

  private void initField(AppCompatEditText field, int maxLength) {
    // Category and location pass a limit of 0; the others use their Constants maximums.
    EditTextUtils.setEditTextLimit(field, null, maxLength, false);
    field.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Any edit in any of the five fields re-evaluates whether the preview button should show;
      // the other two hooks are unused.
      @Override public void afterTextChanged(Editable s) {
        ((PostListingPresenter) presenter).updatePreviewButtonVisibility();
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The guard covers the case where onCreateView never ran and nothing was bound.
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }

    // The presenter is closed after the views are unbound.
    if (presenter != null) {
      ((PostListingPresenter) presenter).close();
    }
  }

  /**
   * No-op; this form shows subcategories through showSubcategories and its recycler instead.
   */
  @Override protected void setupButtons(Spinner mSubcategory) {
    // Intentionally empty
  }

  /**
   * Stored under the base type; every form-specific call casts it to PostListingPresenter, so any
   * other implementation would throw ClassCastException.
   */
  @Override public void setPresenter(BasePostListingContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override protected void getLocation() {
    // The progress bar is shown before the presenter starts locating.
    showLocationProgressBar(true);
    presenter.initLocation();
  }

  @Override public void updateLocation(PinLocation pinLocation) {
    ((PostListingPresenter) presenter).setLastLocation(pinLocation);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 5000 with RESULT_OK is handled: the returned "ad" extra is unwrapped with
    // Parceler and posted. Other results are ignored.
    if (requestCode == 5000) {
      if (resultCode == Activity.RESULT_OK) {
        ((PostListingPresenter) presenter).postAd(Parcels.unwrap(data.getParcelableExtra("ad")));
      }
    }
  }

  /**
   * Called by the activity's onStart; the presenter must already be set, or the cast call fails.
   */
  public void setAd(AdvertDetail ad) {
    ((PostListingPresenter) presenter).setAd(ad);
  }

  @Override public void onLocationPrimerDialogDismissed(boolean isAtLeastOnePermissionGranted) {
    // The base handling runs first, then the presenter learns whether any permission was granted.
    super.onLocationPrimerDialogDismissed(isAtLeastOnePermissionGranted);

    ((PostListingPresenter) presenter).onLocationPermissionsRequested(isAtLeastOnePermissionGranted);
  }

  @Override public void showLocationProgressBar(boolean show) {
    // Skips the update when the bound views are absent, whether before binding or after unbinding.
    if (mLocationProgressBarLayout != null) {
      mLocationProgressBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
      mLocationTextLayout.setHint(show ? "" : getString(R.string.location));
    }
  }

  @Override public void showPreviewButton(boolean enabled) {
    mPreviewButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  @Override protected String getAnalyticsPostlistingType() {
    // Label this form reports to analytics as its posting type.
    return "form";
  }

  @Override public void onImageDeleted(int imageIndex) {
    if (presenter != null) {
      ((PostListingPresenter) presenter).onImageDeleted(imageIndex);
    }
  }

  /**
   * The activity consults this before leaving so it can offer a discard dialog.
   */
  public boolean hasDataBeenEntered() {
    return ((PostListingPresenter) presenter).hasDataBeenEntered();
  }

  @Override public void showImageRecognitionAnimation(int imageCount) {
    // Shows spinners on the given number of images and the detection banner. After 1500 ms on this
    // thread's looper, it hides the banner and notifies the presenter.
    mImagesAdapter.showProgressBars(imageCount);
    mCategoryProgressBarLayout.setVisibility(View.VISIBLE);
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        // Once views are unbound, the callback stops here and the presenter is not notified.
        if (mCategoryProgressBarLayout == null) {
          return;
        }
        mCategoryProgressBarLayout.setVisibility(View.GONE);
        ((PostListingPresenter) presenter).onImageRecognitionAnimationFinished();
      }
    }, CATEGORY_REGOGNITION_ANIMATION_TIME_MS);
  }

  @Override public void showTitle(String title) {
    mTitle.setText(title);
  }

  @Override public void showDesc(String desc) {
    mDesc.setText(desc);
  }

  @Override public void showPrice(String price) {
    mPrice.setText(price);
  }

  @Override public void showCategory(String category) {
    mCategory.setText(category);
  }

  @Override public void showSubcategories(List<Category> subcategories) {
    mSubcategoriesRecyclerView.setVisibility(View.VISIBLE);
    mSubcategoriesAdapter.addData(subcategories);
  }

  @Override public void hideSubcategories() {
    // Clears the adapter's data with null before hiding the list.
    mSubcategoriesAdapter.setData(null);
    mSubcategoriesRecyclerView.setVisibility(View.GONE);
  }

  @Override public void showMap(PinLocation pinLocation) {
    mPreviewMap.setVisibility(View.VISIBLE);
    mPreviewMap.setLocation(pinLocation);
    // Sets the location, then the form-specific security message, on the now visible map preview.
    mPreviewMap.setSecurityMessage(R.string.location_security_message_form);
  }

  @Override public void setLocationText(String location) {
    mLocation.setText(location);
  }

  @Override public void addImages(List<String> photouri) {
    mImagesAdapter.addImages(photouri);
  }

  @Override public String getTitleText() {
    return mTitle.getText().toString().trim();
  }

  @Override public String getDescText() {
    return mDesc.getText().toString().trim();
  }

  @Override public String getCategoryText() {
    return mCategory.getText().toString().trim();
  }

  @Override public String getPriceText() {
    return mPrice.getText().toString().trim();
  }

  /**
   * The location is read from the map preview, not from the editable location field.
   */
  @Override public String getLocationText() {
    return mPreviewMap.getLocationText();
  }

  @Override public int getImagesCount() {
    return mImagesAdapter.getImagesCount();
  }

  @Override public ArrayList<String> getImagesList() {
    return mImagesAdapter.getImages();
  }

  /**
   * Posting completion needs no handling in this form.
   */
  @Override public void onAdPosted(AdvertDetail ad) {
    //Do nothing
  }

  /**
   * Errors reported here are ignored by this form.
   */
  @Override public void onError(@StringRes int errorStringId) {
    //Do nothing
  }
}
