package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.view.View;

import com.oblera.domain.messaging.ui.R;

/**
 * Shows at most one highlight at a time, above the view it points at. A touch anywhere closes it.
 */
public class HighlightViewManager {

    public Highlight.HighlightView highlightView;

    public static HighlightViewManager create() {
        return new HighlightViewManager();
    }

    /**
     * style is the style resource of the highlight; 0 keeps the default style.
     */
    public void showHighlightForView(View view, int style, Highlight.Callback callback) {
        removeHighlightForView();
        Highlight.Builder builder = new Highlight.Builder()
                .anchor(view, Highlight.Gravity.TOP)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 0)
                .text(view.getResources(), R.string.mc_integration_highlight_text)
                .withArrow(true)
                .withOverlay(true)
                .withCallback(callback);
        if (style != 0) {
            builder.withStyleId(style);
        }
        highlightView = Highlight.make(view.getContext(), builder.build());
        highlightView.show();
    }

    public void hideHighlightIfShown() {
        // hide() checks itself whether the highlight shows, and also cancels a show still pending.
        if (highlightView != null) {
            highlightView.hide();
        }
    }

    public void removeHighlightForView() {
        if (highlightView != null) {
            highlightView.remove();
            highlightView = null;
        }
    }
}
