/*
 * Builds a collapsing app bar from an inflated layout and keeps a small title in the toolbar in
 * step with the bar's scroll position. The attribute constructor reads the title and the
 * expandable flag, and onFinishInflate then binds child views and applies the title. The code-only
 * constructor binds at once, with isExpandable still false. In expandable mode the header listens
 * to its own offset changes: it slides the collapsed title in at full collapse and out again at
 * offset zero. Otherwise the bar is forced collapsed, with the collapsed title shown and the
 * expanded one hidden.
 */
package com.oblera.android.rocket.northstarui.components.header;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.rocket.northstarui.R;

public class AppBarHeader extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Elevation value, in pixels as View.setElevation takes it, that getStateListAnimator holds
     * for every state.
     */
    public static final float STANDARD_ELEVATION = 6f;

    public String title;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public TextView collapsedTitle;
    public TextView expandedTitle;
    /**
     * Set once the collapsed title has slid in, so onOffsetChanged slides it out only after that,
     * when the bar returns to offset zero.
     */
    public boolean isHeaderTitleHidden;
    public boolean isExpandable;
    /**
     * Last offset seen by isAppBarCollapsed, so a repeated offset at full collapse does not replay
     * the slide-in.
     */
    public int previousOffset = 0;
    /**
     * Result of inflate with attachToRoot true, which is this header itself, so bind searches the
     * header's children.
     */
    public View view;

    /**
     * Built from code, where onFinishInflate is not called, so views are bound here; isExpandable
     * is still false, which puts the bar into fixed collapsed mode.
     */
    public AppBarHeader(Context context) {
        super(context);
        init();
        bindViews();
    }

    /**
     * Inflated from XML: views are bound later in onFinishInflate, after isExpandable has been
     * read from the attributes.
     */
    public AppBarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initStyledAttributes(attrs);
    }

    /**
     * Plays slide_up or slide_down on the collapsed title; only slide_up leaves it VISIBLE, and
     * any other id hides it with GONE.
     */
    private void animate(int animation) {
        Animation slideIn = AnimationUtils.loadAnimation(getContext(), getAnimation(animation));
        collapsedTitle.startAnimation(slideIn);
        collapsedTitle.setVisibility(animation == R.anim.slide_up ? VISIBLE : GONE);
    }

    private void bindViews() {
        collapsingToolbarLayout = bind(R.id.collapsing_toolbar_layout);
        toolbar = bind(R.id.toolbar);
        collapsedTitle = bind(R.id.title_collapsed);
        expandedTitle = bind(R.id.title_expand);
        // The listener is registered only in expandable mode, so the title animation never runs
        // for a fixed bar.
        if (isExpandable) {
            addOnOffsetChangedListener(this);
        } else {
            disableExpandableMode();
        }
    }

    private void disableExpandableMode() {
        setExpanded(false);
        // Reapplies the overridden animator, which keeps elevation at STANDARD_ELEVATION in every
        // state; StateListAnimator needs API 21.
        if (isCompatibleWithLollipop()) {
            StateListAnimator stateListAnimator = getStateListAnimator();
            setStateListAnimator(stateListAnimator);
        }
        collapsedTitle.setVisibility(VISIBLE);
        expandedTitle.setVisibility(GONE);
    }

    private int getAnimation(int animation) {
        return (animation == R.anim.slide_up) ? animation : R.anim.slide_down;
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_app_bar_header, this, true);
    }

    private void initStyledAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AppBarHeader, 0, 0);
        // A missing headerExpandable attribute means expandable; the finally block recycles the
        // TypedArray even if reading throws.
        try {
            title = typedArray.getString(R.styleable.AppBarHeader_headerTitle);
            isExpandable = typedArray.getBoolean(R.styleable.AppBarHeader_headerExpandable, true);
        } finally {
            typedArray.recycle();
        }
    }

    private void initWithTitle(String title) {
        // A null title leaves both text views unchanged.
        if (title != null) {
            collapsedTitle.setText(title);
            expandedTitle.setText(title);
        }
    }

    private boolean isAppBarCollapsed(AppBarLayout appBarLayout, int offset) {
        // Example: with a total scroll range of 300, moving from -250 to -300 gives true, and a
        // second -300 gives false because the offset did not change; previousOffset is updated on
        // every call.
        boolean changed = previousOffset != offset && Math.abs(offset) >= appBarLayout.getTotalScrollRange();
        previousOffset = offset;
        return changed;
    }

    private boolean isCompatibleWithLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Generic so callers get the view type inferred; returns null when no child has the id.
     */
    public <T extends View> T bind(int id) {
        return view.findViewById(id);
    }

    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return collapsingToolbarLayout;
    }

    @Override
    public StateListAnimator getStateListAnimator() {
        // The empty state set matches every state, so each newly built animator holds elevation at
        // STANDARD_ELEVATION.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", STANDARD_ELEVATION));
        return stateListAnimator;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
        initWithTitle(title);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Full collapse slides the small title in, and only a return to offset 0 while it is
        // showing slides it out, so partial scrolls change nothing.
        if (isAppBarCollapsed(appBarLayout, offset)) {
            isHeaderTitleHidden = true;
            animate(R.anim.slide_up);
        } else if (isHeaderTitleHidden && offset == 0) {
            animate(R.anim.slide_down);
            isHeaderTitleHidden = false;
        }
    }

    public void setTitle(String title) {
        initWithTitle(title);
        // New text can change the size, so the view is redrawn and laid out again.
        invalidate();
        requestLayout();
    }
}
