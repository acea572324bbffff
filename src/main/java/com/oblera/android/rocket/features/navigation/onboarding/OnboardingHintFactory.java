/*
 * Builds the onboarding dialogs: a get-started dialog that cannot be cancelled, and two hint
 * bubbles labelled 1/2 (filters) and 2/2 (location) that are pinned to an anchor view. The hint
 * setters only store resource ids and text. init() applies them from onCreate, which runs when the
 * dialog is first shown, so each setter and alignToView must be called before show(). Button
 * presses and cancellation are reported through HintListener or GetStartedListener.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;

public class OnboardingHintFactory {

  /**
   * Counts only the two anchored hints; the get-started dialog is not numbered.
   */
  public static final int TOTAL_HINT_COUNT = 2;

  public Dialog createGetStartedDialog(Context context, GetStartedListener listener) {
    return new GetStartedOnboardingDialog(context, listener);
  }

  public Dialog createFilterHint(View anchor, HintListener listener) {
    OnboardingHint hint = new OnboardingHint(anchor.getContext(), listener);
    hint.setHeader(R.string.onboarding_filters_header);
    hint.setBody(R.string.onboarding_filters_body);
    hint.setCount(1, TOTAL_HINT_COUNT);
    hint.setButtonText(R.string.onboarding_nexthint_button);
    // Right mode measures from the window's left edge and picks the right-pointing background; the
    // location hint below uses the left-edge variant.
    hint.alignToView(anchor, true);
    return hint;
  }

  public Dialog createLocationHint(View anchor, HintListener listener) {
    OnboardingHint hint = new OnboardingHint(anchor.getContext(), listener);
    hint.setHeader(R.string.onboarding_location_header);
    hint.setBody(R.string.onboarding_location_body);
    hint.setCount(2, TOTAL_HINT_COUNT);
    hint.setButtonText(R.string.onboarding_gotit_button);
    hint.alignToView(anchor, false);
    return hint;
  }

  /**
   * Only its two buttons close it, because setCancelable(false) stops back presses and outside
   * touches from dismissing it.
   */
  public static class GetStartedOnboardingDialog extends Dialog {

    public final GetStartedListener listener;

    public GetStartedOnboardingDialog(Context context, GetStartedListener listener) {
      super(context);
      this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Must come before setContentView, because Android rejects window features requested after
      // content has been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      setContentView(R.layout.view_onboarding_get_started);
      initViews();

      setCancelable(false);
    }

    private void initViews() {
      // Each button dismisses first and then tells the listener, so the listener may show the next
      // dialog at once.
      findViewById(R.id.onboarding_button).setOnClickListener(v -> {
        this.dismiss();
        listener.onGetStarted();
      });
      findViewById(R.id.onboarding_close).setOnClickListener(v -> {
        this.dismiss();
        listener.onClose();
      });
    }
  }

  /**
   * Transparent, non-dimming bubble. Back or an outside touch cancels it and calls
   * listener.onClose, while the button calls dismiss, which does not trigger the cancel listener,
   * and then reports onNextHint.
   */
  public static class OnboardingHint extends Dialog implements DialogInterface.OnCancelListener {

    public TextView body;
    public int bodyResourceId;
    public Button button;
    public int buttonResourceId;
    public TextView count;
    public String countText;
    public TextView header;
    public int headerResourceId;
    public boolean rightMode;
    public LinearLayout rootView;
    public final HintListener listener;

    public OnboardingHint(Context context, HintListener listener) {
      super(context);
      this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The window background and dim are removed so only the layout's bubble drawable is visible
      // over the screen.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

      setContentView(R.layout.view_onboarding_hint);
      // initViews has to run before init, which writes through the view fields it sets.
      initViews();

      setOnCancelListener(this);
      setCancelable(true);
      init();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      listener.onClose();
    }

    public void setHeader(int headerResourceId) {
      this.headerResourceId = headerResourceId;
    }

    public void setBody(int bodyResourceId) {
      this.bodyResourceId = bodyResourceId;
    }

    public void setButtonText(int buttonResourceId) {
      this.buttonResourceId = buttonResourceId;
    }

    /**
     * For example, (1, 2) gives "1/2".
     */
    public void setCount(int current, int total) {
      countText = current + "/" + total;
    }

    // positions the hint at the center of the anchor view
    public void alignToView(View anchor, boolean rightMode) {
      this.rightMode = rightMode;
      // The Dialog constructor creates its window, so the attributes can be set here before the
      // dialog is shown.
      WindowManager.LayoutParams attributes = getWindow().getAttributes();
      int[] location = new int[2];
      anchor.getLocationInWindow(location);
      // The anchor must already be laid out. For an anchor at (100, 200) that is 40 wide and 60
      // high, x = 20 + 100 = 120 and y = 30 + 200 = 230.
      attributes.x = anchor.getWidth() / 2 + location[0];
      attributes.y = anchor.getHeight() / 2 + location[1];
      if (rightMode) {
        attributes.gravity = Gravity.TOP | Gravity.START;
      } else {
        // With end gravity x is an offset from the right edge of the window.
        attributes.x = anchor.getRootView().getWidth() - attributes.x;
        attributes.gravity = Gravity.TOP | Gravity.END;
      }
    }

    private void initViews() {
      header = (TextView) findViewById(R.id.onboarding_header);
      body = (TextView) findViewById(R.id.onboarding_body);
      count = (TextView) findViewById(R.id.onboarding_count);
      button = (Button) findViewById(R.id.onboarding_button);
      rootView = (LinearLayout) findViewById(R.id.onboarding_root);
      button.setOnClickListener(v -> {
        this.dismiss();
        listener.onNextHint();
      });
    }

    private void init() {
      header.setText(headerResourceId);
      body.setText(bodyResourceId);
      count.setText(countText);
      button.setText(buttonResourceId);
      // The background side follows the mode stored by alignToView, which defaults to false and so
      // to the left background when alignToView was never called.
      if (rightMode) {
        rootView.setBackgroundResource(R.drawable.bg_onboarding_hint_right);
      } else {
        rootView.setBackgroundResource(R.drawable.bg_onboarding_hint_left);
      }
    }
  }

  /**
   * onClose is raised on cancel and onNextHint on the button; a hint never raises both.
   */
  public interface HintListener {
    void onClose();

    void onNextHint();
  }

  public interface GetStartedListener {
    void onGetStarted();

    void onClose();
  }
}
