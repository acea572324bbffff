/*
 * Shows a centered progress bar with an optional title as a full-size vertical layout.
 * Constructors inflate the layout and set vertical orientation, match-parent size and center
 * gravity. When XML attributes are given, they then read the title text and the bar size. The
 * title hides itself when empty, and the bar falls back to a default size resource when no
 * positive size is provided.
 */
package com.oblera.android.rocket.northstarui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.oblera.android.rocket.northstarui.R;

public class LoadingScreen extends LinearLayout {

  public ProgressBar progressBar;
  public TextView progressTextView;

  public LoadingScreen(Context context) {
    super(context);
    init(context);
  }

  public LoadingScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    loadAttributes(context, attrs, 0);
  }

  public LoadingScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
    loadAttributes(context, attrs, defStyleAttr);
  }

  private void init(Context context) {
    inflate(context, R.layout.layout_loading_screen, this);
    progressTextView = (TextView) findViewById(R.id.loading_screen_title_textview);
    progressBar = (ProgressBar) findViewById(R.id.loading_screen_progressbar);
    setOrientation(VERTICAL);
    // Match-parent in both directions makes the screen cover its parent's area.
    setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setGravity(Gravity.CENTER);
  }

  private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, R.styleable.LoadingScreen, defStyleAttr, 0);
    final String loadingText =
        attributes.getString(R.styleable.LoadingScreen_loadingTitleText);
    // getDimension returns pixels as a float and the cast truncates, so 0.6 becomes 0. An unset
    // attribute also reads as 0, which makes resizeProgressBar use the default size.
    final int progressBarSize = (int) attributes.getDimension(R.styleable.LoadingScreen_progressBarSize, 0);
    attributes.recycle();
    updateLoadingText(loadingText);
    resizeProgressBar(progressBarSize);
  }

  private void updateLoadingText(String text) {
    progressTextView.setText(text);

    // An empty or null title leaves the length at zero, so the title is hidden and takes no space.
    if (progressTextView.length() != 0) {
      progressTextView.setVisibility(VISIBLE);
    } else {
      progressTextView.setVisibility(GONE);
    }
  }

  private void resizeProgressBar(int px) {
    // Any value below 1, such as 0 or a negative number, is replaced by the default dimension
    // resource in pixels.
    if (px < 1){
      px = getResources().getDimensionPixelSize(R.dimen.northstar_loading_screen_progressbar_size);
    }

    // Reuses the bar's existing layout params from the inflated layout and sets width and height
    // to the same value so the bar stays square. Calling setLayoutParams again applies the new
    // size.
    ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
    layoutParams.width = px;
    layoutParams.height = px;
    progressBar.setLayoutParams(layoutParams);
  }

  public void setLoadingText(String text) {
    updateLoadingText(text);
  }

  /**
   * Takes pixels, not dp; any value under 1 restores the default size.
   */
  public void setProgressBarSize(int px) {
    resizeProgressBar(px);
  }
}
