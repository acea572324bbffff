/*
 * Shows a user's reply time as a text and an optional icon, fed by UserStats models. Each
 * constructor creates callbacks that turn a loaded UserProfile into UserStats through
 * setViewModel, binds the two child views lazily by id, records a theme, then calls init. init
 * inflates the layout, applies the chosen theme and, outside edit mode, binds a placeholder model.
 * bind and applyViewTheme both end in updateReplyTimeIcon, which needs both a loaded model and a
 * theme icon before it shows the icon.
 */
package com.fenlelia.trust.profile.communication;

import app.ui.theme.TextTheme;
import app.ui.widget.CallbackViewModelView;
import app.res.ids.LayoutIds;
import app.res.Styleables;
import app.res.ids.ViewIds;
import app.user.profile.UserProfile;
import app.user.profile.UserProfileRepository;
import app.user.stats.UserStats;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import ui.extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * View showing a user's stats: the reply time text and its icon.
 *
 * The "Reply time" section is only shown if the view model has a reply time.
 */

public final class StatsProfileView extends CallbackViewModelView<String, UserProfile, UserStats> {

    /**
     * Resolved on first access through getReplyTimeIcon and getReplyTimeText.
     */
    public final Lazy replyTimeIconRef;
    public final Lazy replyTimeTextRef;
    /**
     * Theme last applied; updateReplyTimeIcon reads its iconRes.
     */
    public ViewTheme viewTheme;

    /**
     * defaultTheme comes from XML attributes, initialTheme from the theme constructor; init
     * prefers initialTheme.
     */
    public ViewTheme defaultTheme;
    public ViewTheme initialTheme;
    /**
     * Callbacks for profile loading, returned by getCallbacks.
     */
    public final UserProfileRepository viewCallbacks;

    /**
     * Stores the theme and applies its font style and icon; being public, it can be called again
     * later to restyle.
     */
    public final void applyViewTheme(ViewTheme vt) {
        if (vt == null) {
            Intrinsics.checkParameterIsNotNull(null, "vt");
            throw null;
        }


        viewTheme = vt;

        // Texts
        TextTheme textTheme;
        // A theme without text passes a null font style.
        ViewExtensions.applyFontStyle(
                getReplyTimeText(),
                ((textTheme = vt.text) != null) ? textTheme.bodyFontStyle : null
        );

        // Icon
        Number iconRes = vt.iconRes;
        // Without an icon resource the icon keeps whatever image it had; updateReplyTimeIcon then
        // hides it.
        if (iconRes != null) {
            int replyTimeIconRes = iconRes.intValue();
            getReplyTimeIcon().setImageResource(replyTimeIconRes);
        }
        updateReplyTimeIcon();
    }

    @Override
    public void bind(UserStats viewModel) {
        if (viewModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewModel");
            throw null;
        }
        // Children visibility follows whether the model has finished loading.
        setChildrenVisible(!viewModel.loading, 4);
        // While loading, the visibility of the whole view and of the text, and the text itself,
        // keep their previous state.
        if (!viewModel.loading) {
            // [Replies Section]
            ViewExtensions.setVisible(this, viewModel.hasReplyTime, 0, 2); // show data if replyTime present

            TextView replyTimeText = getReplyTimeText();
            replyTimeText.setText(viewModel.replyTime);
            ViewExtensions.setVisible(replyTimeText, viewModel.hasReplyTime, 0, 2);
        }

        // Icon visibility is derived from getViewModel() and the theme, not from the argument.
        updateReplyTimeIcon();
    }

    @Override
    public UserProfileRepository getCallbacks() {
        return viewCallbacks;
    }

    @Override
    public void unbind() {
        // Binds a fresh UserStats built from fixed arguments in place of real data.
        bind(new UserStats(null, true, 1));
    }

    public final void init() {
        // Inflation comes first so the lazily bound views exist when applyViewTheme reaches them.
        LayoutInflater.from(getContext()).inflate(LayoutIds.trust_stats_profile_view,
                this, true);
        // Falls back from initialTheme to defaultTheme to an empty theme, so this call never
        // passes null.
        ViewTheme theme = initialTheme;
        if (theme == null) {
            theme = defaultTheme;
        }
        applyViewTheme(theme == null ? new ViewTheme(null, null) : theme);

        // Skipped in edit mode, so the layout editor shows the children without a placeholder
        // model.
        if (!isInEditMode()) {
            unbind(); // hide view
        }
    }

    public final void updateReplyTimeIcon() {
        ImageView replyTimeIcon = getReplyTimeIcon();
        UserStats model = getViewModel();
        // The icon appears only for a non-null, non-loading model and a theme with iconRes; for
        // example, loaded stats with a theme lacking iconRes still hide it.
        boolean showReplyTimeIcon = model != null && !model.loading
                && (viewTheme != null ? viewTheme.iconRes : null) != null;
        ViewExtensions.setVisible(replyTimeIcon, showReplyTimeIcon, 0, 2);
    }

    public final ViewTheme getViewTheme() {
        return viewTheme;
    }

    private final ImageView getReplyTimeIcon() {
        return (ImageView) replyTimeIconRef.getValue();
    }

    private final TextView getReplyTimeText() {
        return (TextView) replyTimeTextRef.getValue();
    }

    /**
     * Immutable pair of optional text styling and icon resource; either part may be null.
     */
    public static final class ViewTheme {
        public final TextTheme text;
        public final Integer iconRes;

        public ViewTheme(TextTheme text, Integer iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }

        public static final class Companion {
            public final ViewTheme fromAttributes(Context context, AttributeSet attrs) {
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                // A null attribute set yields no theme rather than an empty one.
                if (attrs == null) {
                    return null;
                }

                TypedArray a = context.getTheme().obtainStyledAttributes(
                        attrs, Styleables.TrustStatsProfileView, 0, 0);
                // Text styling is read from attrs separately by TextTheme, not from this
                // TypedArray.
                TextTheme text = TextTheme.Companion.fromAttributes(context, attrs);
                // The icon id is read before recycle, since a recycled TypedArray must not be
                // used.
                Integer iconRes = ViewExtensions.getResourceIdOrNull(a,
                        Styleables.TrustStatsProfileView_trust_replyTimeIcon, null, 2);
                a.recycle();

                return new ViewTheme(text, iconRes);
            }
        }

        /**
         * Shared instance through which fromAttributes is called.
         */
        public static final Companion companion = new Companion();
    }


    /**
     * Reflection descriptors for the two lazily bound view properties: replyTimeIcon at index 0,
     * replyTimeText at 1.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] array = new KProperty[2];
        PropertyReference1Impl replyTimeIconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StatsProfileView.class), "replyTimeIcon", "getReplyTimeIcon()Landroid/widget/ImageView;");
        Reflection.property1(replyTimeIconProperty);
        array[0] = replyTimeIconProperty;
        PropertyReference1Impl replyTimeTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StatsProfileView.class), "replyTimeText", "getReplyTimeText()Landroid/widget/TextView;");
        Reflection.property1(replyTimeTextProperty);
        array[1] = replyTimeTextProperty;
        properties = array;
    }

    /**
     * For creation in code: the theme is given directly instead of being read from XML.
     */
    public StatsProfileView(Context context, ViewTheme initialTheme) {
        super(context);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }

        // A loaded profile is converted into the view model; a null profile fails the null check.
        this.viewCallbacks =  new UserProfileRepository() {
            @Override
            public void onSuccess(UserProfile data) {
                UserProfile userProfile = data;
                if (userProfile == null) {
                    Intrinsics.checkParameterIsNotNull(null, "data");
                    throw null;
                }
                setViewModel(UserStats.Companion.fromProfile(userProfile));
            }

            @Override
            public void onFailure(boolean cancelled) {
                // Any failure drops the model, cancelled or not.
                setViewModel(null);
            }
        };
        this.replyTimeIconRef = ViewExtensions.bindView(this, ViewIds.reply_time_icon);
        this.replyTimeTextRef = ViewExtensions.bindView(this, ViewIds.reply_time_text);
        // initialTheme must be set before init, which reads it to pick the theme.
        this.initialTheme = initialTheme;
        init();
    }

    public StatsProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
           throw null;
        }
        // Same callbacks as the theme constructor.
        this.viewCallbacks = new UserProfileRepository() {
            @Override
            public void onSuccess(UserProfile data) {
                UserProfile userProfile = data;
                if (userProfile == null) {
                    Intrinsics.checkParameterIsNotNull(null, "data");
                    throw null;
                }
                setViewModel(UserStats.Companion.fromProfile(userProfile));
            }

            @Override
            public void onFailure(boolean cancelled) {
                setViewModel(null);
            }
        };
        this.replyTimeIconRef = ViewExtensions.bindView(this, ViewIds.reply_time_icon);
        this.replyTimeTextRef = ViewExtensions.bindView(this, ViewIds.reply_time_text);
        // defaultTheme is read from XML before init so init can apply it; initialTheme stays null
        // here.
        this.defaultTheme = ViewTheme.companion.fromAttributes(context, attrs);
        init();
    }

    public StatsProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
            throw null;
        }
        this.viewCallbacks = new UserProfileRepository() {
            @Override
            public void onSuccess(UserProfile data) {
                UserProfile userProfile = data;
                if (userProfile == null) {
                    Intrinsics.checkParameterIsNotNull(null, "data");
                    throw null;
                }
                setViewModel(UserStats.Companion.fromProfile(userProfile));
            }

            @Override
            public void onFailure(boolean cancelled) {
                setViewModel(null);
            }
        };
        this.replyTimeIconRef = ViewExtensions.bindView(this, ViewIds.reply_time_icon);
        this.replyTimeTextRef = ViewExtensions.bindView(this, ViewIds.reply_time_text);
        // Theme handling matches the two-argument constructor.
        this.defaultTheme = ViewTheme.companion.fromAttributes(context, attrs);
        init();
    }
}
