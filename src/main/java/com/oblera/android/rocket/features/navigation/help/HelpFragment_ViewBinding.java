/*
 * Binds a HelpFragment's web view, version text, loading block and swipe refresh layout from its
 * inflated layout, and later clears them. Each lookup fails at once if the view id is missing or
 * the view has another type. unbind may run only once per binding.
 */
package com.oblera.android.rocket.features.navigation.help;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
        target.loadingBlock = Utils.findRequiredViewAsType(source, R.id.loadingBlock, "field 'loadingBlock'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the check above
        // instead of writing to the fragment again.
        this.target = null;

        target.webView = null;
        target.appVersion = null;
        target.loadingBlock = null;
        target.swipeRefreshLayout = null;
    }
}
