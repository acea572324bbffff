package app.res;

/**
 * These are Android drawable resource IDs in the 0xPPTTEEEE layout. 0x7f is the app package, 0x08
 * is the drawable type shared by every entry, and the low 16 bits are the entry index. For
 * example, trust_star_full = 0x7f0801e9 is entry 0x01e9. Every field is a compile-time constant,
 * so javac copies the number into each class that reads it. A class compiled against an older
 * table keeps the old number until it is rebuilt.
 */
public final class DrawableIds {
    /**
     * The trust_ entries run without a break from 0x1df to 0x1ed. Entry indexes follow name order
     * within the type. That is why this group comes straight after tooltip_frame_light at 0x1de,
     * even though it is listed first here.
     */
    public final static int trust_ic_as_advertised_24dp = 0x7f0801df;
    public final static int trust_ic_beenhere_black_24dp = 0x7f0801e0;
    public final static int trust_ic_communication_24dp = 0x7f0801e1;
    public final static int trust_ic_payment_24dp = 0x7f0801e2;

    public final static int trust_ic_reputation_24dp = 0x7f0801e3;
    public final static int trust_ic_transaction_24dp = 0x7f0801e4;
    public final static int trust_rating_bar_background = 0x7f0801e5;
    public final static int trust_rating_bar_fill = 0x7f0801e6;

    public final static int trust_score_background = 0x7f0801e7;
    /**
     * The empty and full stars are adjacent entries, 0x1e8 and 0x1e9. A drawable whose name sorts
     * between them would push the full star's index up by one.
     */
    public final static int trust_star_empty = 0x7f0801e8;
    public final static int trust_star_full = 0x7f0801e9;
    public final static int trust_test_ic_edit = 0x7f0801ea;

    public final static int trust_test_ic_reply_time = 0x7f0801eb;

    public final static int trust_test_ic_verified = 0x7f0801ec;
    public final static int trust_widget_background = 0x7f0801ed;
    /**
     * The abc_ entries start at index 0x29 and run without a break to abc_vector_test at 0x7e, 86
     * entries in all.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
    public final static int abc_action_bar_item_background_material = 0x7f08002a;

    public final static int abc_btn_borderless_material = 0x7f08002b;
    public final static int abc_btn_check_material = 0x7f08002c;
    public final static int abc_btn_check_material_anim = 0x7f08002d;
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
    public final static int abc_btn_colored_material = 0x7f080030;
    public final static int abc_btn_default_mtrl_shape = 0x7f080031;
    public final static int abc_btn_radio_material = 0x7f080032;
    public final static int abc_btn_radio_material_anim = 0x7f080033;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

    public final static int abc_cab_background_internal_bg = 0x7f080038;
    public final static int abc_cab_background_top_material = 0x7f080039;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
    public final static int abc_control_background_material = 0x7f08003b;
    public final static int abc_dialog_material_background = 0x7f08003c;
    public final static int abc_edit_text_material = 0x7f08003d;

    public final static int abc_ic_ab_back_material = 0x7f08003e;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
    public final static int abc_ic_clear_material = 0x7f080040;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

    public final static int abc_ic_go_search_api_material = 0x7f080042;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
    public final static int abc_ic_menu_overflow_material = 0x7f080045;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
    public final static int abc_ic_search_api_material = 0x7f080049;
    public final static int abc_ic_star_black_16dp = 0x7f08004a;
    public final static int abc_ic_star_black_36dp = 0x7f08004b;
    public final static int abc_ic_star_black_48dp = 0x7f08004c;
    public final static int abc_ic_star_half_black_16dp = 0x7f08004d;
    public final static int abc_ic_star_half_black_36dp = 0x7f08004e;
    public final static int abc_ic_star_half_black_48dp = 0x7f08004f;

    public final static int abc_ic_voice_search_api_material = 0x7f080050;
    public final static int abc_item_background_holo_dark = 0x7f080051;
    public final static int abc_item_background_holo_light = 0x7f080052;
    public final static int abc_list_divider_material = 0x7f080053;
    public final static int abc_list_divider_mtrl_alpha = 0x7f080054;
    public final static int abc_list_focused_holo = 0x7f080055;
    public final static int abc_list_longpressed_holo = 0x7f080056;
    public final static int abc_list_pressed_holo_dark = 0x7f080057;
    public final static int abc_list_pressed_holo_light = 0x7f080058;

    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080059;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f08005a;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f08005b;
    public final static int abc_list_selector_disabled_holo_light = 0x7f08005c;
    public final static int abc_list_selector_holo_dark = 0x7f08005d;
    public final static int abc_list_selector_holo_light = 0x7f08005e;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005f;
    public final static int abc_popup_background_mtrl_mult = 0x7f080060;
    public final static int abc_ratingbar_indicator_material = 0x7f080061;
    public final static int abc_ratingbar_material = 0x7f080062;
    public final static int abc_ratingbar_small_material = 0x7f080063;

    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f080064;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080065;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080066;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080067;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f080068;
    public final static int abc_seekbar_thumb_material = 0x7f080069;
    public final static int abc_seekbar_tick_mark_material = 0x7f08006a;
    public final static int abc_seekbar_track_material = 0x7f08006b;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f08006c;
    public final static int abc_spinner_textfield_background_material = 0x7f08006d;

    public final static int abc_switch_thumb_material = 0x7f08006e;
    public final static int abc_switch_track_mtrl_alpha = 0x7f08006f;
    public final static int abc_tab_indicator_material = 0x7f080070;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f080071;
    public final static int abc_text_cursor_material = 0x7f080072;
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f080073;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f080074;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080075;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080076;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080077;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f080078;

    public final static int abc_textfield_activated_mtrl_alpha = 0x7f080079;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f08007a;

    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;
    public final static int abc_textfield_search_material = 0x7f08007d;
    public final static int abc_vector_test = 0x7f08007e;
    /**
     * These indexes do not continue from the abc_ block: it ends at 0x7e and this one starts at
     * 0x9f. Also, 0xa3 is skipped between the checkbox and radio entries. So an index cannot be
     * worked out from a field's position in this class.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f08009f;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f0800a1;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;

    public final static int btn_radio_off_mtrl = 0x7f0800a4;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0800a5;
    public final static int btn_radio_on_mtrl = 0x7f0800a6;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a7;

    /**
     * The notification_ and notify_ entries occupy 0x1a6 to 0x1b1.
     * notify_panel_notification_icon_bg sorts after every notification_ name because 'y' follows
     * 'i', which gives it the last index.
     */
    public final static int notification_action_background = 0x7f0801a6;
    public final static int notification_bg = 0x7f0801a7;
    public final static int notification_bg_low = 0x7f0801a8;
    public final static int notification_bg_low_normal = 0x7f0801a9;
    public final static int notification_bg_low_pressed = 0x7f0801aa;
    public final static int notification_bg_normal = 0x7f0801ab;
    public final static int notification_bg_normal_pressed = 0x7f0801ac;
    public final static int notification_icon_background = 0x7f0801ad;
    public final static int notification_template_icon_bg = 0x7f0801ae;
    public final static int notification_template_icon_low_bg = 0x7f0801af;
    public final static int notification_tile_bg = 0x7f0801b0;
    public final static int notify_panel_notification_icon_bg = 0x7f0801b1;

    /**
     * The two tooltip frames, 0x1dd and 0x1de, sit directly before the trust_ block.
     */
    public final static int tooltip_frame_dark = 0x7f0801dd;
    public final static int tooltip_frame_light = 0x7f0801de;
}
