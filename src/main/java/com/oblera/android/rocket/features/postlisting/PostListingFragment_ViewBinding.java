/*
 * Looks up the fragment's form views in a source view hierarchy, stores them in the fragment's
 * fields, and attaches click listeners that forward to the fragment's handler methods. The
 * constructor does all of the binding in one pass. unbind() reverses it by nulling the fragment's
 * fields and detaching every listener, and a second call throws. Each view that receives a
 * listener is also kept in a field of this class so that unbind() can reach it later.
 */
package com.oblera.android.rocket.features.postlisting;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.PreviewMapView;

public class PostListingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value afterwards marks the bindings as cleared.
   */
  private PostListingFragment target;

  /**
   * This field and the view fields below exist only so unbind() can remove the listener each view
   * was given.
   */
  private View previewButtonView;

  private View categoryView;

  private View locationTextView;

  private View locationSectionView;

  private View categoryTextInputLayoutView;

  private View categoryImageView;

  public PostListingFragment_ViewBinding(final PostListingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in the source hierarchy. The description
    // string names the field and the method that need the view, so that the error message points
    // at them.
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'mPreviewButton' and method 'onClickPreviewAd'");
    target.mPreviewButton = Utils.castView(view, R.id.preview_btn, "field 'mPreviewButton'", Button.class);
    previewButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickPreviewAd once. The anonymous class captures target, which keeps the fragment
    // reachable from the view until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviewAd();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.multi_list_group_title, "field 'mCategory' and method 'onClickCategories'");
    target.mCategory = Utils.castView(view, R.id.multi_list_group_title, "field 'mCategory'", AppCompatEditText.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategories();
      }
    });
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", AppCompatEditText.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", AppCompatEditText.class);
    // The location text field and its enclosing section both route to onClickLocation, so a tap
    // anywhere in the section behaves the same.
    view = Utils.findRequiredView(source, R.id.location_text, "field 'mLocation' and method 'onClickLocation'");
    target.mLocation = Utils.castView(view, R.id.location_text, "field 'mLocation'", AppCompatEditText.class);
    locationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_section, "field 'mLocationLayout' and method 'onClickLocation'");
    target.mLocationLayout = Utils.castView(view, R.id.location_section, "field 'mLocationLayout'", RelativeLayout.class);
    locationSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.mLocationTextLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout_input_text, "field 'mLocationTextLayout'", TextInputLayout.class);
    target.mImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImagesRecyclerView'", RecyclerView.class);
    target.mLocationProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.location_progressbar, "field 'mLocationProgressBarLayout'", LinearLayout.class);
    target.mCategoryProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.category_progressbar, "field 'mCategoryProgressBarLayout'", LinearLayout.class);
    target.mPreviewMap = Utils.findRequiredViewAsType(source, R.id.map_preview, "field 'mPreviewMap'", PreviewMapView.class);
    target.mSubcategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.subcategories, "field 'mSubcategoriesRecyclerView'", RecyclerView.class);
    // This view is bound only for its click and fills no fragment field.
    view = Utils.findRequiredView(source, R.id.category_text_input_layout, "method 'onClickCategories'");
    categoryTextInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategories();
      }
    });
    // Together with the category field and its input layout, this makes three views that open the
    // category picker.
    view = Utils.findRequiredView(source, R.id.category_image, "method 'onClickCategories'");
    categoryImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategories();
      }
    });
  }

  @Override
  public void unbind() {
    PostListingFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind() fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to the hierarchy
    // being unbound.
    target.mPreviewButton = null;
    target.mTitle = null;
    target.mCategory = null;
    target.mDesc = null;
    target.mPrice = null;
    target.mLocation = null;
    target.mLocationLayout = null;
    target.mLocationTextLayout = null;
    target.mImagesRecyclerView = null;
    target.mLocationProgressBarLayout = null;
    target.mCategoryProgressBarLayout = null;
    target.mPreviewMap = null;
    target.mSubcategoriesRecyclerView = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // captured target.
    previewButtonView.setOnClickListener(null);
    previewButtonView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    locationTextView.setOnClickListener(null);
    locationTextView = null;
    locationSectionView.setOnClickListener(null);
    locationSectionView = null;
    categoryTextInputLayoutView.setOnClickListener(null);
    categoryTextInputLayoutView = null;
    categoryImageView.setOnClickListener(null);
    categoryImageView = null;
  }
}
