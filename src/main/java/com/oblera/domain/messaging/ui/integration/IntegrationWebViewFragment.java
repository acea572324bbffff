/*
 * Shows an integration's web flow inside a dialog fragment, with a title, a close icon and a
 * progress bar. Callers build it through Companion.create, which stores the name, display name,
 * flow URL and callback URL as argument extras. onCreate reads those extras back and gets a
 * presenter from the MessagingUI object locator, passing this fragment as its Ui. onCreateView
 * then removes the dialog chrome and wires the views in initWebView, after which the presenter
 * loads pages through loadWebView or loadWebViewWithAdditionalHeaders. onStart sizes the window by
 * device type, and both the close icon and a cancel report to the presenter's onViewClosed.
 */
package com.oblera.domain.messaging.ui.integration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.BaseSupportV4DialogFragment;
import com.oblera.domain.messaging.ui.conversation.views.IntegrationWebView;
import com.oblera.domain.messaging.ui.utils.ScreenUtilsKt;

import java.util.Map;

/**
 * Manages the integration webview.
 */
public final class IntegrationWebViewFragment extends BaseSupportV4DialogFragment implements IntegrationWebViewPresenter.Ui {

    /**
     * Holds the factory methods; the static generateIntegrationIntent below delegates to this
     * instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fully qualified class name, also returned by Companion.getTAG.
     */
    public static final String TAG = IntegrationWebViewFragment.class.getName();
    /**
     * Assigned in initWebView during onCreateView and null before then, so state saving, restoring
     * and the load methods all need the view to exist.
     */
    public WebView integrationWebView;
    /**
     * Read from the arguments in onCreate and handed both to the presenter and to the web view
     * client; null if there are no arguments or the key is absent.
     */
    public String integrationCallback;
    public String integrationDisplayName;
    /**
     * Created and registered in onCreate; close events and page loads all pass through it.
     */
    public IntegrationWebViewPresenter integrationWebViewPresenter;


    public static Intent generateIntegrationIntent(String integrationName, String integrationFlowUrl, String integrationCallback, String integrationDisplayName) {
        return Companion.generateIntegrationIntent(integrationName, integrationFlowUrl, integrationCallback, integrationDisplayName);
    }

    public static final class Companion {
        public Companion() {
        }

        public final IntegrationWebViewFragment create(String integrationName, String integrationFlowUrl, String integrationCallback, String integrationDisplayName) {
            IntegrationWebViewFragment integrationWebViewFragment = new IntegrationWebViewFragment();
            // The fragment's arguments are the extras Bundle of the same Intent used for
            // Intent-based launches, so both paths share one set of keys.
            integrationWebViewFragment.setArguments(Companion.generateIntegrationIntent(integrationName, integrationFlowUrl, integrationCallback, integrationDisplayName).getExtras());
            return integrationWebViewFragment;
        }

        /**
         * Each value goes under a fixed key that onCreate reads back by the same name; a null
         * argument is stored as a null String extra.
         */
        public final Intent generateIntegrationIntent(String integrationName, String integrationFlowUrl, String integrationCallback, String integrationDisplayName) {
            Intent integrationIntent = new Intent();
            integrationIntent.putExtra("INTEGRATION_NAME", integrationName);
            integrationIntent.putExtra("INTEGRATION_DISPLAY_NAME", integrationDisplayName);
            integrationIntent.putExtra("INTEGRATION_FLOW_URL", integrationFlowUrl);
            integrationIntent.putExtra("INTEGRATION_CALLBACK_URL", integrationCallback);
            return integrationIntent;
        }

        public final String getTAG() {
            return IntegrationWebViewFragment.TAG;
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        view = layoutInflater.inflate(R.layout.mc_conversation_integration_fragment, viewGroup, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background stops the dialog's default frame from drawing around
                // the inflated layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // It must be requested before the dialog gets its content, which is why it sits here
                // in onCreateView and not in onStart.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // onCreate has already run, so integrationDisplayName and integrationCallback are set when
        // initWebView reads them.
        initWebView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String flowUrl = null;
        // With no arguments both fields stay null, and the title and callback are then null too.
        if (arguments != null) {
            integrationDisplayName = arguments.getString("INTEGRATION_DISPLAY_NAME");
            integrationCallback = arguments.getString("INTEGRATION_CALLBACK_URL");
        }
        MessagingUIObjectLocator objectLocator = MessagingUI.INSTANCE.getObjectLocator();
        Bundle arguments2 = getArguments();
        String integrationName = arguments2 != null ? arguments2.getString("INTEGRATION_NAME") : null;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            flowUrl = arguments3.getString("INTEGRATION_FLOW_URL");
        }
        // The name, flow URL and callback come from the arguments, and this fragment is passed as
        // the Ui the presenter calls back into.
        this.integrationWebViewPresenter = objectLocator.provideIntegrationWebViewPresenter(this, integrationName, flowUrl, integrationCallback);
        addPresenter(this.integrationWebViewPresenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The enter and exit animation style is set on the window attributes before the
                // size is chosen.
                window.getAttributes().windowAnimations = R.style.IntegrationWebViewAnimation;
                if (ScreenUtilsKt.isTablet(getContext())) {
                    // On tablets the dialog gets both dimensions from resource
                    // percentages of the device size. If either value is null, the default layout
                    // is kept.
                    window.setGravity(Gravity.CENTER);
                    Activity activity = getActivity();
                    if (activity != null) {
                        // Each percentage is an integer resource that the helper turns into a
                        // pixel size; the helper's Number result may be null.
                        Number deviceHeightPercentageInPixels = ScreenUtilsKt.getDeviceHeightPercentageInPixels(activity, activity.getResources().getInteger(R.integer.mc_conversation_integration_web_view_height_percentage));
                        Number deviceWidthPercentageInPixels = ScreenUtilsKt.getDeviceWidthPercentageInPixels(activity, activity.getResources().getInteger(R.integer.mc_conversation_integration_web_view_width_percentage));
                        if (deviceHeightPercentageInPixels != null && deviceWidthPercentageInPixels != null) {
                            // setLayout takes width first and height second, the reverse of the
                            // order computed above.
                            window.setLayout(deviceWidthPercentageInPixels.intValue(), deviceHeightPercentageInPixels.intValue());
                        }
                    }
                } else {
                    // On phones only the height comes from the percentage
                    // resource, and the width fills the screen.
                    window.setGravity(Gravity.BOTTOM);
                    Activity activity = getActivity();
                    if (activity != null) {
                        Number deviceHeightPercentageInPixels = ScreenUtilsKt.getDeviceHeightPercentageInPixels(activity, activity.getResources().getInteger(R.integer.mc_conversation_integration_web_view_height_percentage));
                        if (deviceHeightPercentageInPixels != null) {
                            // Any fractional pixel value is truncated by intValue.
                            int intValue = deviceHeightPercentageInPixels.intValue();
                            Dialog dialog2 = getDialog();
                            Window window2 = dialog2.getWindow();
                            if (window2 != null) {
                                // The sheet spans the full width.
                                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, intValue);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Restores the web view's history from the bundle filled in by onSaveInstanceState; the
        // web view exists by now because onCreateView runs before this callback.
        integrationWebView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // WebView.saveState writes its back/forward list into the same bundle the fragment saves.
        integrationWebView.saveState(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initWebView(View view) {
        View findViewById = view.findViewById(R.id.mc_web_view_integration);
        WebView webView = (WebView) findViewById;
        integrationWebView = webView;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.mc_progress_integration);
        TextView textView = (TextView) view.findViewById(R.id.mc_text_view_integration_display_name);
        ImageView imageView = (ImageView) view.findViewById(R.id.mc_image_view_integration_close);
        textView.setText(integrationDisplayName);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                integrationWebViewPresenter.onViewClosed();
            }
        });
        // Both scrollbars are hidden, which changes only their drawing and not the page's
        // scrolling.
        integrationWebView.setVerticalScrollBarEnabled(false);
        integrationWebView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = integrationWebView.getSettings();
        // JavaScript is switched on for the pages loaded into this web view.
        settings.setJavaScriptEnabled(true);
        // The client gets this fragment, the progress bar and the callback URL that onCreate read.
        integrationWebView.setWebViewClient(new IntegrationWebView(this, progressBar, integrationCallback));
        // WebView calls onCreateWindow only when multiple-window support is on, so this line is
        // what lets the chrome client below see those requests.
        integrationWebView.getSettings().setSupportMultipleWindows(true);
        integrationWebView.setWebChromeClient(new WebChromeClient() {
            // Links that ask for a new window are opened outside the web view.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult hitTestResult;
                String extra;
                // The hit test extra holds the URL of the touched element; it stays null when
                // there is no view or no hit result.
                if (view != null && (hitTestResult = view.getHitTestResult()) != null) {
                    extra = hitTestResult.getExtra();
                } else {
                    extra = null;
                }
                if (extra != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // ACTION_VIEW passes the URL to whatever app on the device handles it.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extra)));
                    }
                }
                // Returning false tells WebView that no new window was created, so resultMsg goes
                // unused and the current page stays loaded.
                return false;
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A cancel, such as a back press or a tap outside the dialog, takes the same path as the
        // close icon.
        integrationWebViewPresenter.onViewClosed();
    }

    @Override
    public void loadWebView(String url) {
        integrationWebView.loadUrl(url);
    }

    @Override
    public void loadWebViewWithAdditionalHeaders(String url, Map<String, String> headers) {
        // With null headers the load falls back to the plain loadUrl overload.
        if (headers != null) {
            integrationWebView.loadUrl(url, headers);
        } else {
            integrationWebView.loadUrl(url);
        }
    }

    public final void onClosedClicked() {
        // Forwards to the presenter's onCloseClicked, which is a different method from the
        // onViewClosed that the close icon and onCancel call.
        integrationWebViewPresenter.onCloseClicked();
    }
}
