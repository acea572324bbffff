/*
 * Shows a help page in a WebView inside a swipe-to-refresh layout, with a loading block that is
 * hidden when the WebViewClient reports the page finished or when a 10-second timeout runs out,
 * whichever comes first. The host activity must supply back-press routing and status-bar
 * colouring, and back presses walk the web history before the host handles them. houstonConfigs
 * and helpWebViewClient are filled in by HelpFragment_MembersInjector and must be set before the
 * view is created, because onViewCreated loads the configured URL through that client. While the
 * fragment is stopped, the page-loaded listener and any pending timeout are removed, and onResume
 * restores them if the page is still loading.
 */
package com.oblera.android.rocket.features.navigation.help;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.navigation.BackButtonPressContract;
import com.oblera.android.rocket.features.navigation.discovery.StatusBarColorChanger;
import com.oblera.android.rocket.houston.HoustonConfigs;

public class HelpFragment extends BaseFragment implements BackButtonPressContract.Listener, PageLoadedListener {

  /**
   * 10000 ms is 10 s, counted from view setup and again from each resume that finds the loading
   * block still visible.
   */
  public static final long TIMEOUT_PAGELOAD_MS = 10000;

  /**
   * Shared with the web view; this fragment is its page-loaded listener from setup until onStop
   * and again after each onResume.
   */
  public HelpWebViewClient helpWebViewClient;
  public WebView webView;
  public SwipeRefreshLayout swipeRefreshLayout;
  public LinearLayout loadingBlock;
  public BackButtonPressContract.Handler navigateBackContract;
  public StatusBarColorChanger statusBarColorChangerListener;
  public HoustonConfigs houstonConfigs;
  /**
   * Created in onViewCreated, so onResume and onStop depend on the view having been created first;
   * every timeout is posted here, so removeCallbacksAndMessages(null) cancels all of them at once.
   */
  public Handler handler;

  public static HelpFragment newInstance() {
    return new HelpFragment();
  }

  /**
   * Fails fast with ClassCastException when the host lacks either interface; the back-press
   * registration made here is released in onDetach.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BackButtonPressContract.Handler) {
      navigateBackContract = (BackButtonPressContract.Handler) context;
      navigateBackContract.setBackButtonPressListener(this);
    } else {
      throw new ClassCastException(
          "Context must implement " + BackButtonPressContract.class.getSimpleName() + " interface!");
    }
    if (context instanceof StatusBarColorChanger) {
      statusBarColorChangerListener = (StatusBarColorChanger) context;
    } else {
      throw new ClassCastException(
          "Context must implement " + StatusBarColorChanger.class.getSimpleName() + " interface!");
    }
  }

  /**
   * The listener dropped in onStop is registered again. A page that finished while the fragment
   * was stopped produced no callback, so a loading block that is still visible gets a fresh 10 s
   * timeout instead of staying up forever. The earlier timeout is cleared first so only one stays
   * pending.
   */
  @Override public void onResume() {
    super.onResume();
    setStatusBarColor(R.color.northstarStatusBarTemporary);
    helpWebViewClient.setOnPageLoadedListener(this);
    if (loadingBlock.getVisibility() == View.VISIBLE) {
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(this::hideLoadingAndStopRefreshing, TIMEOUT_PAGELOAD_MS);
    }
  }

  /**
   * Puts the status bar back to colorPrimary and stops all page-load callbacks, so nothing touches
   * the views while the fragment is not visible.
   */
  @Override public void onStop() {
    super.onStop();
    setStatusBarColor(R.color.colorPrimary);
    helpWebViewClient.setOnPageLoadedListener(null);
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void onDetach() {
    super.onDetach();
    if (navigateBackContract != null) {
      navigateBackContract.setBackButtonPressListener(null);
    }
  }

  /**
   * Returns true when the web view used the press to go back in its own history; false lets the
   * host handle it, for example on the first page.
   */
  @Override public boolean onBackPressed() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_help, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must exist before setupUi, which posts the first timeout on it.
    handler = new Handler();
    setupUi(view);
    setupWebView();
  }

  private void setupUi(@NonNull View rootView) {
    webView = rootView.findViewById(R.id.webview);
    TextView appVersion = rootView.findViewById(R.id.appVersion);
    loadingBlock = rootView.findViewById(R.id.loadingBlock);
    swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    appVersion.setText("1.0.1");
    // Raises the version label in its parent's drawing order so it is drawn above its sibling
    // views.
    appVersion.bringToFront();
    appVersion.invalidate();
    loadingBlock.setVisibility(View.VISIBLE);

    // hide the loading state even if the page never reports that it finished
    handler.postDelayed(this::hideLoadingAndStopRefreshing, TIMEOUT_PAGELOAD_MS);

    // A pull reloads the current page; the spinner is stopped by the same onPageLoaded or timeout
    // path as the first load.
    swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
  }

  private void setupWebView() {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(helpWebViewClient);
    helpWebViewClient.setOnPageLoadedListener(this);
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    // The version parameter is appended only when the URL lacks it, with the separator chosen by
    // whether a query exists: "/help" becomes "/help?version=", "/help?lang=en" becomes
    // "/help?lang=en&version=", and a URL already holding "version=" is loaded unchanged.
    String contentHelpUrl = houstonConfigs.getContentHelpUrl();
    String url =
        contentHelpUrl + (contentHelpUrl.contains("version=") ? ""
            : (contentHelpUrl.contains("?") ? "&" : "?") + "version=");
    webView.loadUrl(url);
  }

  /**
   * This callback and the timeout can both run for the same load, so the hide below has to
   * tolerate being called twice.
   */
  @Override public void onPageLoaded() {
    hideLoadingAndStopRefreshing();
  }

  /**
   * Each change is guarded, so a second call, such as the timeout firing after the page finished,
   * does nothing.
   */
  private void hideLoadingAndStopRefreshing() {
    if (loadingBlock.getVisibility() == View.VISIBLE) {
      loadingBlock.setVisibility(View.GONE);
    }
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Does nothing until onAttach has stored the host as the colour changer.
   */
  private void setStatusBarColor(@ColorRes int color) {
    if (statusBarColorChangerListener != null) {
      statusBarColorChangerListener.changeStatusBarColor(color);
    }
  }
}
