package com.oblera.pulse.tracker.internal.repository;

public final class R {
  public static final class attr {
    public static final int buttonSize = 0x7f04006f;

    public static final int circleCrop = 0x7f04009d;

    public static final int colorScheme = 0x7f0400bd;

    public static final int font = 0x7f040131;

    public static final int fontProviderAuthority = 0x7f040133;

    public static final int fontProviderCerts = 0x7f040134;

    public static final int fontProviderFetchStrategy = 0x7f040135;

    public static final int fontProviderFetchTimeout = 0x7f040136;

    public static final int fontProviderPackage = 0x7f040137;

    public static final int fontProviderQuery = 0x7f040138;

    public static final int fontStyle = 0x7f040139;

    public static final int fontWeight = 0x7f04013b;

    public static final int imageAspectRatio = 0x7f04016e;

    public static final int imageAspectRatioAdjust = 0x7f04016f;

    public static final int scopeUris = 0x7f0402b0;
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int pulse_is_tablet_environment = 0x7f05000d;
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 0x7f060099;

    public static final int common_google_signin_btn_text_dark_default = 0x7f06009a;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06009b;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f06009c;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06009d;

    public static final int common_google_signin_btn_text_light = 0x7f06009e;

    public static final int common_google_signin_btn_text_light_default = 0x7f06009f;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600a0;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0600a1;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600a2;

    public static final int common_google_signin_btn_tint = 0x7f0600a3;

    public static final int notification_action_color_filter = 0x7f060169;

    public static final int notification_icon_bg_color = 0x7f06016a;

    public static final int ripple_material_light = 0x7f0602e7;

    public static final int secondary_text_default_material_light = 0x7f0602f5;
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f0700c6;

    public static final int compat_button_inset_vertical_material = 0x7f0700c7;

    public static final int compat_button_padding_horizontal_material = 0x7f0700c8;

    public static final int compat_button_padding_vertical_material = 0x7f0700c9;

    public static final int compat_control_corner_material = 0x7f0700ca;

    public static final int notification_action_icon_size = 0x7f07025e;

    public static final int notification_action_text_size = 0x7f07025f;

    public static final int notification_big_circle_margin = 0x7f070260;

    public static final int notification_content_margin_start = 0x7f070261;

    public static final int notification_large_icon_height = 0x7f070262;

    public static final int notification_large_icon_width = 0x7f070263;

    public static final int notification_main_column_padding_top = 0x7f070264;

    public static final int notification_media_narrow_margin = 0x7f070265;

    public static final int notification_right_icon_size = 0x7f070266;

    public static final int notification_right_side_padding_top = 0x7f070267;

    public static final int notification_small_icon_background_padding = 0x7f070268;

    public static final int notification_small_icon_size_as_large = 0x7f070269;

    public static final int notification_subtext_size = 0x7f07026a;

    public static final int notification_top_pad = 0x7f07026b;

    public static final int notification_top_pad_large_text = 0x7f07026c;
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f0800c0;

    public static final int common_google_signin_btn_icon_dark = 0x7f0800c1;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800c2;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800c3;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800c4;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0800c5;

    public static final int common_google_signin_btn_icon_light = 0x7f0800c6;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800c7;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800c8;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800c9;

    public static final int common_google_signin_btn_text_dark = 0x7f0800ca;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800cb;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800cc;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800cd;

    public static final int common_google_signin_btn_text_disabled = 0x7f0800ce;

    public static final int common_google_signin_btn_text_light = 0x7f0800cf;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0800d0;

    public static final int common_google_signin_btn_text_light_normal = 0x7f0800d1;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800d2;

    public static final int googleg_disabled_color_18 = 0x7f0800e1;

    public static final int googleg_standard_color_18 = 0x7f0800e2;

    public static final int notification_action_background = 0x7f0801a6;

    public static final int notification_bg = 0x7f0801a7;

    public static final int notification_bg_low = 0x7f0801a8;

    public static final int notification_bg_low_normal = 0x7f0801a9;

    public static final int notification_bg_low_pressed = 0x7f0801aa;

    public static final int notification_bg_normal = 0x7f0801ab;

    public static final int notification_bg_normal_pressed = 0x7f0801ac;

    public static final int notification_icon_background = 0x7f0801ad;

    public static final int notification_template_icon_bg = 0x7f0801ae;

    public static final int notification_template_icon_low_bg = 0x7f0801af;

    public static final int notification_tile_bg = 0x7f0801b0;

    public static final int notify_panel_notification_icon_bg = 0x7f0801b1;
  }

  public static final class id {
    public static final int action_container = 0x7f090033;

    public static final int action_divider = 0x7f090035;

    public static final int action_image = 0x7f090036;

    public static final int action_text = 0x7f09003c;

    public static final int actions = 0x7f09003d;

    public static final int adjust_height = 0x7f090052;

    public static final int adjust_width = 0x7f090053;

    public static final int async = 0x7f090067;

    public static final int auto = 0x7f090068;

    public static final int blocking = 0x7f09007d;

    public static final int chronometer = 0x7f0900cf;

    public static final int dark = 0x7f09015a;

    public static final int forever = 0x7f0901b5;

    public static final int icon = 0x7f0901d1;

    public static final int icon_group = 0x7f0901d4;

    public static final int icon_only = 0x7f0901d5;

    public static final int info = 0x7f0901ea;

    public static final int italic = 0x7f0901f4;

    public static final int light = 0x7f090212;

    public static final int line1 = 0x7f090214;

    public static final int line3 = 0x7f090215;

    public static final int none = 0x7f0902d6;

    public static final int normal = 0x7f0902d7;

    public static final int notification_background = 0x7f0902de;

    public static final int notification_main_column = 0x7f0902df;

    public static final int notification_main_column_container = 0x7f0902e0;

    public static final int right_icon = 0x7f09034b;

    public static final int right_side = 0x7f09034c;

    public static final int standard = 0x7f0903a0;

    public static final int text = 0x7f0903c2;

    public static final int text2 = 0x7f0903c4;

    public static final int time = 0x7f0903e6;

    public static final int title = 0x7f0903e7;

    public static final int wide = 0x7f090463;
  }

  public static final class integer {
    public static final int google_play_services_version = 0x7f0a000c;

    public static final int status_bar_notification_info_maxnum = 0x7f0a002a;
  }

  public static final class layout {
    public static final int notification_action = 0x7f0c00e6;

    public static final int notification_action_tombstone = 0x7f0c00e7;

    public static final int notification_template_custom_big = 0x7f0c00ee;

    public static final int notification_template_icon_group = 0x7f0c00ef;

    public static final int notification_template_part_chronometer = 0x7f0c00f3;

    public static final int notification_template_part_time = 0x7f0c00f4;
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 0x7f1100ac;

    public static final int common_google_play_services_enable_text = 0x7f1100ad;

    public static final int common_google_play_services_enable_title = 0x7f1100ae;

    public static final int common_google_play_services_install_button = 0x7f1100af;

    public static final int common_google_play_services_install_text = 0x7f1100b0;

    public static final int common_google_play_services_install_title = 0x7f1100b1;

    public static final int common_google_play_services_notification_channel_name = 0x7f1100b2;

    public static final int common_google_play_services_notification_ticker = 0x7f1100b3;

    public static final int common_google_play_services_unknown_issue = 0x7f1100b4;

    public static final int common_google_play_services_unsupported_text = 0x7f1100b5;

    public static final int common_google_play_services_update_button = 0x7f1100b6;

    public static final int common_google_play_services_update_text = 0x7f1100b7;

    public static final int common_google_play_services_update_title = 0x7f1100b8;

    public static final int common_google_play_services_updating_text = 0x7f1100b9;

    public static final int common_google_play_services_wear_update_text = 0x7f1100ba;

    public static final int common_open_on_phone = 0x7f1100bb;

    public static final int common_signin_button_text = 0x7f1100bc;

    public static final int common_signin_button_text_long = 0x7f1100bd;

    public static final int status_bar_notification_info_overflow = 0x7f11026f;
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f12026c;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f12026d;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f12026f;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f120272;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f120274;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f12032e;

    public static final int Widget_Compat_NotificationActionText = 0x7f12032f;
  }

  public static final class styleable {
    public static final int[] FontFamily = { 0x7f040133, 0x7f040134, 0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040131, 0x7f040139, 0x7f04013a, 0x7f04013b, 0x7f040386 };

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

    public static final int[] LoadingImageView = { 0x7f04009d, 0x7f04016e, 0x7f04016f };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = { 0x7f04006f, 0x7f040074, 0x7f0400bd, 0x7f0402b0, 0x7f04031e };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_button_style = 1;

    public static final int SignInButton_colorScheme = 2;

    public static final int SignInButton_scopeUris = 3;

    public static final int SignInButton_text = 4;
  }
}
