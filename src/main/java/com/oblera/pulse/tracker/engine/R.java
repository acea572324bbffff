package com.oblera.pulse.tracker.engine;

public final class R {

    public static final class styleable {
        public static final int[] FontFamily = {2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968881, 2130968889, 2130968890, 2130968891, 2130969478};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] LoadingImageView = {2130968733, 2130968942, 2130968943};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {2130968687, 2130968692, 2130968765, 2130969264, 2130969374};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_button_style = 1;
        public static final int SignInButton_colorScheme = 2;
        public static final int SignInButton_scopeUris = 3;
        public static final int SignInButton_text = 4;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886700;
        public static final int TextAppearance_Compat_Notification_Info = 2131886701;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886703;
        public static final int TextAppearance_Compat_Notification_Time = 2131886706;
        public static final int TextAppearance_Compat_Notification_Title = 2131886708;
        public static final int Widget_Compat_NotificationActionContainer = 2131886894;
        public static final int Widget_Compat_NotificationActionText = 2131886895;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131820716;
        public static final int common_google_play_services_enable_text = 2131820717;
        public static final int common_google_play_services_enable_title = 2131820718;
        public static final int common_google_play_services_install_button = 2131820719;
        public static final int common_google_play_services_install_text = 2131820720;
        public static final int common_google_play_services_install_title = 2131820721;
        public static final int common_google_play_services_notification_channel_name = 2131820722;
        public static final int common_google_play_services_notification_ticker = 2131820723;
        public static final int common_google_play_services_unknown_issue = 2131820724;
        public static final int common_google_play_services_unsupported_text = 2131820725;
        public static final int common_google_play_services_update_button = 2131820726;
        public static final int common_google_play_services_update_text = 2131820727;
        public static final int common_google_play_services_update_title = 2131820728;
        public static final int common_google_play_services_updating_text = 2131820729;
        public static final int common_google_play_services_wear_update_text = 2131820730;
        public static final int common_open_on_phone = 2131820731;
        public static final int common_signin_button_text = 2131820732;
        public static final int common_signin_button_text_long = 2131820733;
        public static final int status_bar_notification_info_overflow = 2131821167;
    }

    public static final class layout {
        public static final int notification_action = 2131493094;
        public static final int notification_action_tombstone = 2131493095;
        public static final int notification_template_custom_big = 2131493102;
        public static final int notification_template_icon_group = 2131493103;
        public static final int notification_template_part_chronometer = 2131493107;
        public static final int notification_template_part_time = 2131493108;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361804;
        public static final int status_bar_notification_info_maxnum = 2131361834;
    }

    public static final class id {
        public static final int action_container = 2131296307;
        public static final int action_divider = 2131296309;
        public static final int action_image = 2131296310;
        public static final int action_text = 2131296316;
        public static final int actions = 2131296317;
        public static final int adjust_height = 2131296338;
        public static final int adjust_width = 2131296339;
        public static final int async = 2131296359;
        public static final int auto = 2131296360;
        public static final int blocking = 2131296381;
        public static final int chronometer = 2131296463;
        public static final int dark = 2131296602;
        public static final int forever = 2131296693;
        public static final int icon = 2131296721;
        public static final int icon_group = 2131296724;
        public static final int icon_only = 2131296725;
        public static final int info = 2131296746;
        public static final int italic = 2131296756;
        public static final int light = 2131296786;
        public static final int line1 = 2131296788;
        public static final int line3 = 2131296789;
        public static final int none = 2131296982;
        public static final int normal = 2131296983;
        public static final int notification_background = 2131296990;
        public static final int notification_main_column = 2131296991;
        public static final int notification_main_column_container = 2131296992;
        public static final int right_icon = 2131297099;
        public static final int right_side = 2131297100;
        public static final int standard = 2131297184;
        public static final int text = 2131297218;
        public static final int text2 = 2131297220;
        public static final int time = 2131297254;
        public static final int title = 2131297255;
        public static final int wide = 2131297379;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230912;
        public static final int common_google_signin_btn_icon_dark = 2131230913;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230914;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230915;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230916;
        public static final int common_google_signin_btn_icon_disabled = 2131230917;
        public static final int common_google_signin_btn_icon_light = 2131230918;
        public static final int common_google_signin_btn_icon_light_focused = 2131230919;
        public static final int common_google_signin_btn_icon_light_normal = 2131230920;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230921;
        public static final int common_google_signin_btn_text_dark = 2131230922;
        public static final int common_google_signin_btn_text_dark_focused = 2131230923;
        public static final int common_google_signin_btn_text_dark_normal = 2131230924;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230925;
        public static final int common_google_signin_btn_text_disabled = 2131230926;
        public static final int common_google_signin_btn_text_light = 2131230927;
        public static final int common_google_signin_btn_text_light_focused = 2131230928;
        public static final int common_google_signin_btn_text_light_normal = 2131230929;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230930;
        public static final int googleg_disabled_color_18 = 2131230945;
        public static final int googleg_standard_color_18 = 2131230946;
        public static final int notification_action_background = 2131231142;
        public static final int notification_bg = 2131231143;
        public static final int notification_bg_low = 2131231144;
        public static final int notification_bg_low_normal = 2131231145;
        public static final int notification_bg_low_pressed = 2131231146;
        public static final int notification_bg_normal = 2131231147;
        public static final int notification_bg_normal_pressed = 2131231148;
        public static final int notification_icon_background = 2131231149;
        public static final int notification_template_icon_bg = 2131231150;
        public static final int notification_template_icon_low_bg = 2131231151;
        public static final int notification_tile_bg = 2131231152;
        public static final int notify_panel_notification_icon_bg = 2131231153;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165382;
        public static final int compat_button_inset_vertical_material = 2131165383;
        public static final int compat_button_padding_horizontal_material = 2131165384;
        public static final int compat_button_padding_vertical_material = 2131165385;
        public static final int compat_control_corner_material = 2131165386;
        public static final int notification_action_icon_size = 2131165790;
        public static final int notification_action_text_size = 2131165791;
        public static final int notification_big_circle_margin = 2131165792;
        public static final int notification_content_margin_start = 2131165793;
        public static final int notification_large_icon_height = 2131165794;
        public static final int notification_large_icon_width = 2131165795;
        public static final int notification_main_column_padding_top = 2131165796;
        public static final int notification_media_narrow_margin = 2131165797;
        public static final int notification_right_icon_size = 2131165798;
        public static final int notification_right_side_padding_top = 2131165799;
        public static final int notification_small_icon_background_padding = 2131165800;
        public static final int notification_small_icon_size_as_large = 2131165801;
        public static final int notification_subtext_size = 2131165802;
        public static final int notification_top_pad = 2131165803;
        public static final int notification_top_pad_large_text = 2131165804;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099801;
        public static final int common_google_signin_btn_text_dark_default = 2131099802;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099803;
        public static final int common_google_signin_btn_text_dark_focused = 2131099804;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099805;
        public static final int common_google_signin_btn_text_light = 2131099806;
        public static final int common_google_signin_btn_text_light_default = 2131099807;
        public static final int common_google_signin_btn_text_light_disabled = 2131099808;
        public static final int common_google_signin_btn_text_light_focused = 2131099809;
        public static final int common_google_signin_btn_text_light_pressed = 2131099810;
        public static final int common_google_signin_btn_tint = 2131099811;
        public static final int notification_action_color_filter = 2131100009;
        public static final int notification_icon_bg_color = 2131100010;
        public static final int ripple_material_light = 2131100391;
        public static final int secondary_text_default_material_light = 2131100405;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int pulse_is_tablet_environment = 2131034125;
    }

    public static final class attr {
        public static final int buttonSize = 2130968687;
        public static final int circleCrop = 2130968733;
        public static final int colorScheme = 2130968765;
        public static final int font = 2130968881;
        public static final int fontProviderAuthority = 2130968883;
        public static final int fontProviderCerts = 2130968884;
        public static final int fontProviderFetchStrategy = 2130968885;
        public static final int fontProviderFetchTimeout = 2130968886;
        public static final int fontProviderPackage = 2130968887;
        public static final int fontProviderQuery = 2130968888;
        public static final int fontStyle = 2130968889;
        public static final int fontWeight = 2130968891;
        public static final int imageAspectRatio = 2130968942;
        public static final int imageAspectRatioAdjust = 2130968943;
        public static final int scopeUris = 2130969264;
    }
}
