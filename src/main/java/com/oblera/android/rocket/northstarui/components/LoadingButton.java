/*
 * Wraps a Button and a progress row in one frame so a screen can swap the button for a loading
 * indicator in place. Constructors inflate the layout and look up the child views. When XML
 * attributes are given, they then apply the button text and the loading text. setLoading switches
 * which child is visible, while text, enabled state and click listener calls are passed through to
 * the inner button.
 */
package com.oblera.android.rocket.northstarui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

public class LoadingButton extends FrameLayout {

  public Button button;
  public LinearLayout progressLayout;
  public TextView progressTextView;

  public LoadingButton(Context context) {
    super(context);
    init(context);
  }

  public LoadingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    // loadAttributes must run after init, since it writes into the button and progress text view
    // that init looks up.
    loadAttributes(context, attrs, 0);
  }

  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
    loadAttributes(context, attrs, defStyleAttr);
  }

  private void init(Context context) {
    inflate(context, R.layout.view_loading_button, this);
    button = (Button) findViewById(R.id.button);
    progressLayout = (LinearLayout) findViewById(R.id.ly_progress);
    progressTextView = (TextView) findViewById(R.id.loading_title_textview);
  }

  private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, 0);
    final CharSequence loadingText = attributes.getText(R.styleable.LoadingButton_loadingText);
    final CharSequence text = attributes.getText(R.styleable.LoadingButton_text);
    // Both texts are read before recycle, because a TypedArray must not be used after it is
    // recycled.
    attributes.recycle();
    button.setText(text);
    updateLoadingText(loadingText);
  }

  private void updateLoadingText(CharSequence text) {
    progressTextView.setText(text);

    // An empty or null text leaves the length at zero, so the label is hidden and takes no space
    // instead of showing a blank line.
    if (progressTextView.length() != 0) {
      progressTextView.setVisibility(VISIBLE);
    } else {
      progressTextView.setVisibility(GONE);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Both this frame and the inner button change state, since clicks are handled by the inner
    // button.
    super.setEnabled(enabled);
    button.setEnabled(enabled);
  }

  public void setLoading(boolean isLoading) {
    // The button becomes INVISIBLE rather than GONE, so it keeps its measured size and the frame
    // does not shrink while loading. The progress row is removed from layout when not loading.
    button.setVisibility(isLoading ? INVISIBLE : VISIBLE);
    progressLayout.setVisibility(isLoading ? VISIBLE : GONE);
  }

  public void setLoadingText(int res) {
    setLoadingText(getResources().getString(res));
  }

  public void setLoadingText(CharSequence text) {
    updateLoadingText(text);
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    // The listener goes to the inner button, not to this frame, so it fires only for the button's
    // own clicks.
    button.setOnClickListener(listener);
  }

  public void setText(int res) {
    button.setText(res);
  }

  public void setText(CharSequence text) {
    button.setText(text);
  }
}
