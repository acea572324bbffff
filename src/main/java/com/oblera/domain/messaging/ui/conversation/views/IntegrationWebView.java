/*
 * A WebViewClient for an integration page. When a page finishes loading, it reveals the web view
 * and hides the progress bar. It also intercepts navigation to the configured callback URL to
 * close the fragment and run the integration listener manager.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

public class IntegrationWebView extends WebViewClient {

    public final ProgressBar progressBar;
    public final IntegrationWebViewFragment integrationWebViewFragment;
    public final String integrationCallbackUrl;

    public IntegrationListenerManager integrationListenerManager;

    public IntegrationWebView(IntegrationWebViewFragment integrationWebViewFragment, ProgressBar progressBar, String integrationCallbackUrl) {
        this.integrationWebViewFragment=integrationWebViewFragment;
        this.progressBar = progressBar;
        this.integrationCallbackUrl = integrationCallbackUrl;
        // The listener manager is fetched once here and reused for every callback match.
        integrationListenerManager = MessagingUI.INSTANCE.getObjectLocator().provideIntegrationListenerManager();
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An exact string match is required, so a callback URL with an extra query or trailing
        // slash does not match. On a match the fragment is closed first and then the manager
        // executes. Returning true stops the WebView from loading the URL.
        if (ObjectsUtilsKt.areEquals(url, this.integrationCallbackUrl)) {
            integrationWebViewFragment.onClosedClicked();
            integrationListenerManager.execute();
            return true;
        }
        // Any other URL hides the view and returns false so the WebView loads it itself.
        // onPageFinished shows the view again once loading ends.
        view.setVisibility(View.GONE);
        return false;
    }
}
