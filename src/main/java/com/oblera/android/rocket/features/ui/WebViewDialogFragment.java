/*
 * A width-resizable dialog that loads the URL from its "url" argument into a WebView with no title
 * bar.
 */
package com.oblera.android.rocket.features.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblera.android.rocket.R;

public class WebViewDialogFragment extends RocketResizableWidthDialogFragment {

    public String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null arguments. A missing "url" key gives null, which leaves the WebView
        // blank.
        mUrl = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_fragment_webview, container, false);

        WebView webView = view.findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
        return view;
    }

    @Override
    public double getDialogWidth() {
        return 1;
    }
}
