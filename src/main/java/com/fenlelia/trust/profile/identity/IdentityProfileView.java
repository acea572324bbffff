/*
 * Shows a user's identity profile (name, email, description, avatar, verified badge, member-since
 * year and edit-avatar icon) in a custom Android view. Each constructor settles on a ViewTheme: an
 * explicit override first, then one read from XML attributes, then built-in defaults. initLayout
 * inflates one of two layouts according to the theme's layoutType, styles the new children, and
 * outside the layout editor binds a placeholder model through unbind. Profile results come back
 * through ViewCallbacks, which calls setViewModel with a model from IdentityViewModel.factory, or
 * with null on failure. bind copies model fields into the lazily bound children, and the theme's
 * showDescription can hide the description whatever the model says.
 */
package com.fenlelia.trust.profile.identity;

import app.config.ClientConfig;
import app.config.DefaultLocaleProvider;
import app.config.LocaleSource;
import app.ui.theme.FontStyle;
import app.ui.theme.TextTheme;
import app.ui.widget.CallbackViewModelView;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.Styleables;
import app.res.ids.ViewIds;
import app.user.profile.UserProfile;
import app.user.profile.UserProfileRepository;
import trust.sdk.core.profile.identity.IdentityClickListener;
import trust.sdk.core.profile.identity.IdentityViewModel;
import util.text.Strings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.trust.common.ui.TrustProfileImageView;

import ui.extensions.ViewExtensions;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class IdentityProfileView extends CallbackViewModelView<String, UserProfile, IdentityViewModel> {
    /**
     * One property reference per view delegate below, in field order from nameText at index 0 to
     * editAvatarIcon at index 7. It is filled once by the static initializer.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Each Lazy resolves its child view on the first getValue and caches it. The getters are
     * therefore only useful after initLayout has inflated a layout, and which ids resolve depends
     * on the layout chosen.
     */
    public final Lazy nameText$delegate = ViewExtensions.bindView(this, ViewIds.name);
    public final Lazy emailText$delegate = ViewExtensions.bindView(this, ViewIds.email);
    public final Lazy descriptionText$delegate = ViewExtensions.bindView(this, ViewIds.description);
    public final Lazy profileImage$delegate = ViewExtensions.bindView(this, ViewIds.profile_image);
    public final Lazy defaultProfileImage$delegate = ViewExtensions.bindView(this, ViewIds.default_profile_image);
    public final Lazy verifiedIcon$delegate = ViewExtensions.bindView(this, ViewIds.verified_icon);
    public final Lazy memberSinceText$delegate = ViewExtensions.bindView(this, ViewIds.member_since);
    public final Lazy editAvatarIcon$delegate = ViewExtensions.bindView(this, ViewIds.edit_avatar_icon);
    /**
     * Receives profile data and failures for this view, and keeps a reference back to it.
     */
    public final UserProfileRepository callbacks = new ViewCallbacks(this);
    /**
     * Theme read from XML attributes by the two attribute constructors. It stays null for the
     * programmatic constructor.
     */
    public IdentityProfileView.ViewTheme defaultTheme;
    /**
     * Theme given to the programmatic constructor. It may be null, and when set it wins over
     * defaultTheme in initLayout.
     */
    public IdentityProfileView.ViewTheme themeOverride;
    /**
     * Theme in effect. initLayout sets it and applyViewTheme replaces it. While it is null, every
     * read throws an uninitialized-property error.
     */
    public IdentityProfileView.ViewTheme viewTheme;

    // Property metadata for the lazily bound child views.
    static {
        KProperty[] properties = new KProperty[8];
        // Each reference records a property name and its getter's JVM signature. The array index
        // follows the order of the delegate fields above.
        PropertyReference1Impl nameTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "nameText", "getNameText()Landroid/widget/TextView;");
        Reflection.property1(nameTextProperty);
        properties[0] = nameTextProperty;
        PropertyReference1Impl emailTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "emailText", "getEmailText()Landroid/widget/TextView;");
        Reflection.property1(emailTextProperty);
        properties[1] = emailTextProperty;
        PropertyReference1Impl descriptionTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "descriptionText", "getDescriptionText()Landroid/widget/TextView;");
        Reflection.property1(descriptionTextProperty);
        properties[2] = descriptionTextProperty;
        PropertyReference1Impl profileImageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "profileImage", "getProfileImage()Lcom/fenlelia/trust/common/ui/TrustProfileImageView;");
        Reflection.property1(profileImageProperty);
        properties[3] = profileImageProperty;
        PropertyReference1Impl defaultProfileImageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "defaultProfileImage", "getDefaultProfileImage()Lcom/fenlelia/trust/common/ui/TrustProfileImageView;");
        Reflection.property1(defaultProfileImageProperty);
        properties[4] = defaultProfileImageProperty;
        PropertyReference1Impl verifiedIconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "verifiedIcon", "getVerifiedIcon()Landroid/widget/ImageView;");
        Reflection.property1(verifiedIconProperty);
        properties[5] = verifiedIconProperty;
        PropertyReference1Impl memberSinceTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "memberSinceText", "getMemberSinceText()Landroid/widget/TextView;");
        Reflection.property1(memberSinceTextProperty);
        properties[6] = memberSinceTextProperty;
        PropertyReference1Impl editAvatarIconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IdentityProfileView.class), "editAvatarIcon", "getEditAvatarIcon()Landroid/widget/ImageView;");
        Reflection.property1(editAvatarIconProperty);
        properties[7] = editAvatarIconProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Used when the view is inflated from XML. super runs before the null checks, so a null
     * context or attrs fails only after the parent constructor has run. The theme then comes from
     * attrs, and initLayout runs with no override.
     */
    public IdentityProfileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
            throw null;
        } else {
            // attributeSet was just checked, so fromAttributes returns a theme here and not its
            // null case.
            IdentityProfileView.ViewTheme attributeTheme = ViewTheme.DEFAULT_INSTANCE_HOLDER.fromAttributes(context, attributeSet);
            this.defaultTheme = attributeTheme;
            initLayout();
        }
    }

    /**
     * Same as the two-argument constructor except that defStyleAttr is forwarded to the parent.
     * fromAttributes still reads with default style 0, so defStyleAttr has no effect on the
     * ViewTheme.
     */
    public IdentityProfileView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
            throw null;
        } else {
            IdentityProfileView.ViewTheme attributeTheme = ViewTheme.DEFAULT_INSTANCE_HOLDER.fromAttributes(context, attributeSet);
            this.defaultTheme = attributeTheme;
            initLayout();
        }
    }

    // Default-argument constructor: bit 2 of the mask leaves the theme unset.
    public IdentityProfileView(Context context, IdentityProfileView.ViewTheme theme, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested. With mask 3, 3 & 2 = 2, so null is passed, and because
        // defaultTheme is never set on this path, initLayout uses the built-in default theme.
        this(context, (mask & 2) != 0 ? null : theme);
    }

    /**
     * Precedence is themeOverride, then defaultTheme, then a built-in default. The chosen layout
     * is inflated and attached to this view, and only then is the theme applied, because
     * applyViewTheme looks up the children that inflation creates.
     */
    public final void initLayout() {
        IdentityProfileView.ViewTheme selectedTheme = this.themeOverride;
        if (selectedTheme == null) {
            selectedTheme = this.defaultTheme;
        }
        // The fallback has the same values as ViewTheme(): layoutType 1, showDescription true, and
        // every other field null.
        this.viewTheme = selectedTheme != null ? selectedTheme : new IdentityProfileView.ViewTheme(null, 1, null, null, null, null, null, null, null, true);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        IdentityProfileView.ViewTheme currentTheme = this.viewTheme;
        if (currentTheme != null) {
            int layoutType = currentTheme.layoutType;
            // layoutType 1 inflates the default layout and 2 the edit layout. Any other value, for
            // example 3 from the trust_layoutType attribute, throws IllegalStateException with the
            // message "Invalid layout type 3".
            if (layoutType == 1) {
                inflater.inflate(LayoutIds.trust_identity_profile_view_default, this, true);
            } else if (layoutType != 2) {
                StringBuilder sb = Strings.builder("Invalid layout type ");
                IdentityProfileView.ViewTheme theme = this.viewTheme;
                if (theme != null) {
                    sb.append(theme.layoutType);
                    throw new IllegalStateException(sb.toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                throw null;
            } else {
                inflater.inflate(LayoutIds.trust_identity_profile_view_edit, this, true);
            }
            IdentityProfileView.ViewTheme appliedTheme = this.viewTheme;
            if (appliedTheme != null) {
                // viewTheme already holds appliedTheme, so the layout-type check in applyViewTheme
                // passes.
                applyViewTheme(appliedTheme);
                // In the IDE layout editor the inflated content is left as designed. At runtime
                // unbind immediately binds a placeholder model to the fresh views.
                if (!isInEditMode()) {
                    unbind();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
        throw null;
    }

    /**
     * Restyles the already inflated children, so the new theme must keep the current layoutType.
     * For example, current 1 and new 2 throws IllegalArgumentException ending "(current type: 1,
     * new type: 2". A null theme fails the parameter check, and calling this before initLayout
     * hits the uninitialized viewTheme.
     */
    public final void applyViewTheme(IdentityProfileView.ViewTheme newViewTheme) {
        if (newViewTheme != null) {
            IdentityProfileView.ViewTheme currentTheme = this.viewTheme;
            if (currentTheme == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                throw null;
            } else if (currentTheme.layoutType == newViewTheme.layoutType) {
                // The theme is stored before any styling, so the later reads of viewTheme in this
                // method see the new theme.
                this.viewTheme = newViewTheme;
                TextView nameText = getNameText();
                FontStyle bodyFontStyle = newViewTheme.textTheme != null ? newViewTheme.textTheme.bodyFontStyle : null;
                IdentityProfileView.ViewTheme appliedTheme = this.viewTheme;
                if (appliedTheme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                    throw null;
                }
                // The name takes the text theme's body style merged with a FontStyle that carries
                // the theme's name font and name colour. When textTheme is null, only the
                // name-specific style contributes.
                ViewExtensions.applyFontStyle(nameText, FontStyle.Companion.merge(bodyFontStyle, new FontStyle(appliedTheme.nameLabelFont, null, newViewTheme.nameLabelColor, 2)));
                // Email and member-since take the detail style, and the description takes the body
                // style. With no textTheme, null is passed as the style for all three.
                TextView emailText = getEmailText();
                if (emailText != null) {
                    IdentityProfileView.ViewTheme emailTheme = this.viewTheme;
                    if (emailTheme == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                        throw null;
                    }
                    TextTheme textTheme = emailTheme.textTheme;
                    ViewExtensions.applyFontStyle(emailText, textTheme != null ? textTheme.detailFontStyle : null);
                }
                TextView memberSinceText = getMemberSinceText();
                if (memberSinceText != null) {
                    ViewExtensions.applyFontStyle(memberSinceText, newViewTheme.textTheme != null ? newViewTheme.textTheme.detailFontStyle : null);
                }
                TextView descriptionText = getDescriptionText();
                if (descriptionText != null) {
                    ViewExtensions.applyFontStyle(descriptionText, newViewTheme.textTheme != null ? newViewTheme.textTheme.bodyFontStyle : null);
                }
                // The verified image is replaced only when the theme names one, but the tint call
                // runs even when verifiedIconTint is null.
                if (newViewTheme.verifiedIcon != null) {
                    getVerifiedIcon().setImageResource(newViewTheme.verifiedIcon.intValue());
                }
                ViewExtensions.setTintColor(getVerifiedIcon(), newViewTheme.verifiedIconTint);
                boolean shown = true;
                // The edit-avatar icon is set, made visible and tinted only when the theme
                // supplies an icon. Otherwise its image and visibility stay as inflated.
                if (newViewTheme.editAvatarIcon != null) {
                    ImageView editAvatarIcon = getEditAvatarIcon();
                    if (editAvatarIcon != null) {
                        editAvatarIcon.setImageResource(newViewTheme.editAvatarIcon.intValue());
                    }
                    ImageView editAvatarView = getEditAvatarIcon();
                    if (editAvatarView != null) {
                        ViewExtensions.setVisible(editAvatarView, true, 0, 2);
                    }
                    ImageView editAvatarTintView = getEditAvatarIcon();
                    if (editAvatarTintView != null) {
                        ViewExtensions.setTintColor(editAvatarTintView, newViewTheme.editAvatarIconTint);
                    }
                }
                // profileImageSize, when present, sets both width and height, which makes the
                // image square. requestLayout runs either way.
                View profileImage = getProfileImage();
                Integer size = newViewTheme.profileImageSize;
                if (profileImage != null) {
                    if (size != null) {
                        profileImage.getLayoutParams().width = size.intValue();
                    }
                    if (size != null) {
                        profileImage.getLayoutParams().height = size.intValue();
                    }
                    profileImage.requestLayout();
                    TextView descriptionView = getDescriptionText();
                    if (descriptionView != null) {
                        IdentityViewModel viewModel = getViewModel();
                        // The description shows only if a view model is bound, the model marks it
                        // visible, and the theme's showDescription is true. With no model it is
                        // hidden.
                        ViewExtensions.setVisible(descriptionView, (viewModel == null || !viewModel.descriptionVisible || !newViewTheme.showDescription) ? false : shown, 0, 2);
                        return;
                    }
                    return;
                }
                // Reached only when the layout has no profile image view. The method throws here,
                // so the description visibility is left unchanged.
                Intrinsics.checkParameterIsNotNull(null, "$this$trustSetSize");
                throw null;
            } else {
                StringBuilder message = Strings.concatToBuilder("Cannot bind a ViewTheme with a different layout type ", "(current type: ");
                IdentityProfileView.ViewTheme theme = this.viewTheme;
                if (theme != null) {
                    message.append(theme.layoutType);
                    message.append(", new type: ");
                    message.append(newViewTheme.layoutType);
                    throw new IllegalArgumentException(message.toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "newViewTheme");
            throw null;
        }
    }

    /**
     * Passes !loading to setChildrenVisible. When loading is true nothing else is written, so the
     * children keep their previous text. Otherwise every present child receives its model value
     * and visibility flag.
     */
    @Override
    public void bind(IdentityViewModel viewModel) {
        boolean descriptionShown;
        if (viewModel != null) {
            setChildrenVisible(!viewModel.loading, 4);
            if (!viewModel.loading) {
                getNameText().setText(viewModel.name);
                ViewExtensions.setVisible(getNameText(), Boolean.valueOf(viewModel.nameVisible), 0, 2);
                // The badge needs both verified and nameVisible. For example, a verified user with
                // nameVisible false has both the name and the badge hidden.
                ViewExtensions.setVisible(getVerifiedIcon(), Boolean.valueOf(viewModel.verified && viewModel.nameVisible), 0, 2);
                TextView emailText = getEmailText();
                if (emailText != null) {
                    emailText.setText(viewModel.email);
                }
                TextView emailView = getEmailText();
                if (emailView != null) {
                    ViewExtensions.setVisible(emailView, Boolean.valueOf(viewModel.emailVisible), 0, 2);
                }
                TextView descriptionText = getDescriptionText();
                if (descriptionText != null) {
                    descriptionText.setText(viewModel.description);
                }
                TextView descriptionView = getDescriptionText();
                if (descriptionView != null) {
                    // The same rule as in applyViewTheme: the model flag and the theme's
                    // showDescription must both be true.
                    if (viewModel.descriptionVisible) {
                        IdentityProfileView.ViewTheme currentTheme = this.viewTheme;
                        if (currentTheme != null) {
                            descriptionShown = currentTheme.showDescription;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
                            throw null;
                        }
                    } else {
                        descriptionShown = false;
                    }
                    ViewExtensions.setVisible(descriptionView, Boolean.valueOf(descriptionShown), 0, 2);
                }
                // The year is formatted with the "yyyy" pattern in the configured locale, so a
                // memberSince date in 2019 gives "2019". With no config, no locale source or no
                // date, memberSince stays null and is still passed as the format argument.
                ClientConfig config = getConfig();
                String memberSince = null;
                LocaleSource localeSource = config != null ? config.localeSource : null;
                if (localeSource != null) {
                    Date memberSinceDate = viewModel.memberSince;
                    // The locale source must be a DefaultLocaleProvider, because any other
                    // LocaleSource implementation makes this cast throw ClassCastException.
                    DefaultLocaleProvider localeProvider = (DefaultLocaleProvider) localeSource;
                    if (memberSinceDate != null) {
                        memberSince = new SimpleDateFormat("yyyy", localeProvider.locale).format(memberSinceDate);
                    }
                }
                TextView memberSinceText = getMemberSinceText();
                if (memberSinceText != null) {
                    Context context = getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    memberSinceText.setText(context.getResources().getString(StringResources.trust_member_since, memberSince));
                }
                TextView memberSinceView = getMemberSinceText();
                if (memberSinceView != null) {
                    ViewExtensions.setVisible(memberSinceView, Boolean.valueOf(viewModel.memberSinceVisible), 0, 2);
                }
                // When the config carries a projectId, it is passed as the resource id for the
                // default profile image.
                ClientConfig imageConfig = getConfig();
                if (!(imageConfig == null || imageConfig.projectId == null)) {
                    getDefaultProfileImage().setImageResourceAnimated(imageConfig.projectId.intValue(), false);
                }
                // Unlike the other children, the profile image is not null-checked here, so bind
                // requires a layout that contains it.
                TrustProfileImageView profileImage = getProfileImage();
                getConfig();
                profileImage.loadImage(null, viewModel.profileImageUrl);
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "viewModel");
        throw null;
    }

    /**
     * Binds a placeholder model built from the context alone. initLayout calls this right after
     * inflating a layout.
     */
    @Override
    public void unbind() {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        bind(new IdentityViewModel(context, null, null, null, false, null, null, true, 126));
    }

    /**
     * Each getter casts its lazily bound view. A layout whose view at that id has another type
     * makes the getter throw ClassCastException.
     */
    private final TextView getNameText() {
        return (TextView) this.nameText$delegate.getValue();
    }

    private final TextView getEmailText() {
        return (TextView) this.emailText$delegate.getValue();
    }

    private final TextView getDescriptionText() {
        return (TextView) this.descriptionText$delegate.getValue();
    }

    private final TextView getMemberSinceText() {
        return (TextView) this.memberSinceText$delegate.getValue();
    }

    private final ImageView getVerifiedIcon() {
        return (ImageView) this.verifiedIcon$delegate.getValue();
    }

    private final TrustProfileImageView getProfileImage() {
        return (TrustProfileImageView) this.profileImage$delegate.getValue();
    }

    private final TrustProfileImageView getDefaultProfileImage() {
        return (TrustProfileImageView) this.defaultProfileImage$delegate.getValue();
    }

    /**
     * Every constructor ends in initLayout, so after construction this returns the active theme
     * rather than throwing.
     */
    public final IdentityProfileView.ViewTheme getViewTheme() {
        IdentityProfileView.ViewTheme currentTheme = this.viewTheme;
        if (currentTheme != null) {
            return currentTheme;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewTheme");
        throw null;
    }

    /**
     * Returns the one ViewCallbacks instance, which was created with this view as its target.
     */
    @Override
    public UserProfileRepository getCallbacks() {
        return this.callbacks;
    }

    /**
     * Requires a non-null listener and a layout with the profile image, name and verified icon
     * views. Each call installs new listener objects, which replace any set earlier.
     */
    public final void setClickListener(IdentityClickListener identityClickListener) {
        if (identityClickListener != null) {
            getProfileImage().setOnClickListener(new ProfileImageClickListener());
            getNameText().setOnClickListener(new NameClickListener());
            getVerifiedIcon().setOnClickListener(new VerifiedIconClickListener());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "identityClickListener");
            throw null;
        }
    }

    private final ImageView getEditAvatarIcon() {
        return (ImageView) this.editAvatarIcon$delegate.getValue();
    }

    /**
     * Creates the view in code. A null theme is allowed, and initLayout then falls back to the
     * built-in default because defaultTheme stays null on this path.
     */
    public IdentityProfileView(Context context, IdentityProfileView.ViewTheme theme) {
        super(context);
        if (context != null) {
            this.themeOverride = theme;
            initLayout();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }

    /**
     * Immutable styling options with value equality over all ten fields. layoutType fixes which
     * layout is inflated, and applyViewTheme applies the remaining fields to the children.
     */
    public static final class ViewTheme {
        public static final Companion DEFAULT_INSTANCE_HOLDER = new Companion(null);
        /**
         * 1 selects the default layout and 2 the edit layout. Any other value makes initLayout
         * throw.
         */
        public final int layoutType;
        public final Integer nameLabelColor;
        public final Typeface nameLabelFont;
        /**
         * Used as both width and height of the profile image's layout params. A null value keeps
         * the layout's own size.
         */
        public final Integer profileImageSize;
        /**
         * When this is false, both bind and applyViewTheme hide the description regardless of the
         * model.
         */
        public final boolean showDescription;
        public final TextTheme textTheme;
        public final Integer verifiedIcon;
        public final Integer verifiedIconTint;
        public final Integer editAvatarIcon;
        public final Integer editAvatarIconTint;

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Reads the TrustIdentityProfileView styleable from attrs into a ViewTheme, and
             * returns null when attrs is null. An unset layoutType defaults to 1 and an unset
             * showDescription to true.
             */
            public final ViewTheme fromAttributes(Context context, AttributeSet attributeSet) {
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                } else if (attributeSet == null) {
                    return null;
                } else {
                    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.TrustIdentityProfileView, 0, 0);
                    try {
                        // TextTheme reads its own attributes from the same attrs through its
                        // companion.
                        TextTheme textTheme = TextTheme.Companion.fromAttributes(context, attributeSet);
                        int layoutType = styledAttributes.getInteger(Styleables.TrustIdentityProfileView_trust_layoutType, 1);
                        Intrinsics.checkExpressionValueIsNotNull(styledAttributes, "a");
                        Integer verifiedIcon = ViewExtensions.getResourceIdOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_verifiedIcon, null, 2);
                        Integer verifiedIconTint = ViewExtensions.getColorOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_verifiedIconTint, null, 2);
                        Integer editAvatarIcon = ViewExtensions.getResourceIdOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_editAvatarIcon, null, 2);
                        Integer editAvatarIconTint = ViewExtensions.getColorOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_editAvatarIconTint, null, 2);
                        Integer nameLabelColor = ViewExtensions.getColorOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_nameLabelColor, null, 2);
                        Typeface nameLabelFont = ViewExtensions.getFontOrNull(styledAttributes, context, Styleables.TrustIdentityProfileView_trust_nameLabelFont, null, 4);
                        Integer profileImageSize = ViewExtensions.getDimensionOrNull(styledAttributes, Styleables.TrustIdentityProfileView_trust_profileImageSize, null, 2);
                        boolean showDescription = styledAttributes.getBoolean(Styleables.TrustIdentityProfileView_trust_showDescription, true);
                        styledAttributes.recycle();
                        return new ViewTheme(textTheme, layoutType, nameLabelColor, nameLabelFont, profileImageSize, verifiedIcon, verifiedIconTint, editAvatarIcon, editAvatarIconTint, showDescription);
                    } catch (Throwable th) {
                        styledAttributes.recycle();
                        throw th;
                    }
                }
            }
        }

        public ViewTheme(TextTheme textTheme, int layoutType, Integer nameLabelColor, Typeface nameLabelFont, Integer profileImageSize, Integer verifiedIcon, Integer verifiedIconTint, Integer editAvatarIcon, Integer editAvatarIconTint, boolean showDescription) {
            this.textTheme = textTheme;
            this.layoutType = layoutType;
            this.nameLabelColor = nameLabelColor;
            this.nameLabelFont = nameLabelFont;
            this.profileImageSize = profileImageSize;
            this.verifiedIcon = verifiedIcon;
            this.verifiedIconTint = verifiedIconTint;
            this.editAvatarIcon = editAvatarIcon;
            this.editAvatarIconTint = editAvatarIconTint;
            this.showDescription = showDescription;
        }

        /**
         * Gives the same defaults as initLayout's fallback: layout 1, description shown, every
         * other field null.
         */
        public ViewTheme() {
            this(null, 1, null, null, null, null, null, null, null, true);
        }

        /**
         * Compares all ten fields, with the nullable ones compared through areEqual so that two
         * nulls match.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof IdentityProfileView.ViewTheme) {
                    IdentityProfileView.ViewTheme other = (IdentityProfileView.ViewTheme) obj;
                    if (!Intrinsics.areEqual(this.textTheme, other.textTheme) || this.layoutType != other.layoutType || !Intrinsics.areEqual(this.nameLabelColor, other.nameLabelColor) || !Intrinsics.areEqual(this.nameLabelFont, other.nameLabelFont) || !Intrinsics.areEqual(this.profileImageSize, other.profileImageSize) || !Intrinsics.areEqual(this.verifiedIcon, other.verifiedIcon) || !Intrinsics.areEqual(this.verifiedIconTint, other.verifiedIconTint) || !Intrinsics.areEqual(this.editAvatarIcon, other.editAvatarIcon) || !Intrinsics.areEqual(this.editAvatarIconTint, other.editAvatarIconTint) || this.showDescription != other.showDescription) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Multiplies by 31 over the same fields as equals, counting a null as 0 and
         * showDescription as 1 or 0. For ViewTheme() the result is 31^8 + 1, which wraps in int
         * arithmetic to -1807454462.
         */
        @Override
        public int hashCode() {
            int textThemeHash;
            int nameLabelColorHash;
            int nameLabelFontHash;
            int profileImageSizeHash;
            int verifiedIconHash;
            int verifiedIconTintHash;
            int editAvatarIconHash;
            int editAvatarIconTintHash;
            TextTheme textTheme = this.textTheme;
            if (textTheme != null) {
                textThemeHash = textTheme.hashCode();
            } else {
                textThemeHash = 0;
            }
            int afterLayoutType = ((textThemeHash * 31) + this.layoutType) * 31;
            Integer labelColor = this.nameLabelColor;
            if (labelColor != null) {
                nameLabelColorHash = labelColor.hashCode();
            } else {
                nameLabelColorHash = 0;
            }
            int afterNameLabelColor = (afterLayoutType + nameLabelColorHash) * 31;
            Typeface typeface = this.nameLabelFont;
            if (typeface != null) {
                nameLabelFontHash = typeface.hashCode();
            } else {
                nameLabelFontHash = 0;
            }
            int afterNameLabelFont = (afterNameLabelColor + nameLabelFontHash) * 31;
            Integer imageSize = this.profileImageSize;
            if (imageSize != null) {
                profileImageSizeHash = imageSize.hashCode();
            } else {
                profileImageSizeHash = 0;
            }
            int afterProfileImageSize = (afterNameLabelFont + profileImageSizeHash) * 31;
            Integer icon = this.verifiedIcon;
            if (icon != null) {
                verifiedIconHash = icon.hashCode();
            } else {
                verifiedIconHash = 0;
            }
            int afterVerifiedIcon = (afterProfileImageSize + verifiedIconHash) * 31;
            Integer iconTint = this.verifiedIconTint;
            if (iconTint != null) {
                verifiedIconTintHash = iconTint.hashCode();
            } else {
                verifiedIconTintHash = 0;
            }
            int afterVerifiedIconTint = (afterVerifiedIcon + verifiedIconTintHash) * 31;
            Integer avatarIcon = this.editAvatarIcon;
            if (avatarIcon != null) {
                editAvatarIconHash = avatarIcon.hashCode();
            } else {
                editAvatarIconHash = 0;
            }
            int afterEditAvatarIcon = (afterVerifiedIconTint + editAvatarIconHash) * 31;
            Integer avatarIconTint = this.editAvatarIconTint;
            if (avatarIconTint != null) {
                editAvatarIconTintHash = avatarIconTint.hashCode();
            } else {
                editAvatarIconTintHash = 0;
            }
            int afterEditAvatarIconTint = (afterEditAvatarIcon + editAvatarIconTintHash) * 31;
            int descriptionHash = this.showDescription ? 1 : 0;
            return afterEditAvatarIconTint + descriptionHash;
        }

        /**
         * Lists every field by name, for example ViewTheme(textTheme=null, layoutType=1, ...,
         * showDescription=true).
         */
        @Override
        public String toString() {
            StringBuilder builder = Strings.builder("ViewTheme(textTheme=");
            builder.append(this.textTheme);
            builder.append(", layoutType=");
            builder.append(this.layoutType);
            builder.append(", nameLabelColor=");
            builder.append(this.nameLabelColor);
            builder.append(", nameLabelFont=");
            builder.append(this.nameLabelFont);
            builder.append(", profileImageSize=");
            builder.append(this.profileImageSize);
            builder.append(", verifiedIcon=");
            builder.append(this.verifiedIcon);
            builder.append(", verifiedIconTint=");
            builder.append(this.verifiedIconTint);
            builder.append(", editAvatarIcon=");
            builder.append(this.editAvatarIcon);
            builder.append(", editAvatarIconTint=");
            builder.append(this.editAvatarIconTint);
            builder.append(", showDescription=");
            return Strings.appendAndBuild(builder, this.showDescription, ")");
        }
    }
}
