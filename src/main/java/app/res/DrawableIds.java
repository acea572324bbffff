/*
 * Maps drawable names to int constants. Most are compile-time constants from decimal or
 * hexadecimal literals, which Java inlines into every class that reads them, so changing a value
 * here needs those classes recompiled. trust_star_empty and trust_star_full are instead assigned
 * in a static block, so reads go through the field, trigger class initialisation, and cannot serve
 * as switch case labels or annotation values.
 */
package app.res;

public final class DrawableIds {
   /**
    * Values in this run rise by exactly one per line, from 2131230761 to 2131230846, in the same
    * order as the names.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
   public static final int abc_action_bar_item_background_material = 2131230762;
   public static final int abc_btn_borderless_material = 2131230763;
   public static final int abc_btn_check_material = 2131230764;
   public static final int abc_btn_check_material_anim = 2131230765;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
   public static final int abc_btn_colored_material = 2131230768;
   public static final int abc_btn_default_mtrl_shape = 2131230769;
   public static final int abc_btn_radio_material = 2131230770;
   public static final int abc_btn_radio_material_anim = 2131230771;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
   public static final int abc_cab_background_internal_bg = 2131230776;
   public static final int abc_cab_background_top_material = 2131230777;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
   public static final int abc_control_background_material = 2131230779;
   public static final int abc_dialog_material_background = 2131230780;
   public static final int abc_edit_text_material = 2131230781;
   public static final int abc_ic_ab_back_material = 2131230782;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
   public static final int abc_ic_clear_material = 2131230784;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
   public static final int abc_ic_go_search_api_material = 2131230786;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
   public static final int abc_ic_menu_overflow_material = 2131230789;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
   public static final int abc_ic_search_api_material = 2131230793;
   public static final int abc_ic_star_black_16dp = 2131230794;
   public static final int abc_ic_star_black_36dp = 2131230795;
   public static final int abc_ic_star_black_48dp = 2131230796;
   public static final int abc_ic_star_half_black_16dp = 2131230797;
   public static final int abc_ic_star_half_black_36dp = 2131230798;
   public static final int abc_ic_star_half_black_48dp = 2131230799;
   public static final int abc_ic_voice_search_api_material = 2131230800;
   public static final int abc_item_background_holo_dark = 2131230801;
   public static final int abc_item_background_holo_light = 2131230802;
   public static final int abc_list_divider_material = 2131230803;
   public static final int abc_list_divider_mtrl_alpha = 2131230804;
   public static final int abc_list_focused_holo = 2131230805;
   public static final int abc_list_longpressed_holo = 2131230806;
   public static final int abc_list_pressed_holo_dark = 2131230807;
   public static final int abc_list_pressed_holo_light = 2131230808;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230809;
   public static final int abc_list_selector_background_transition_holo_light = 2131230810;
   public static final int abc_list_selector_disabled_holo_dark = 2131230811;
   public static final int abc_list_selector_disabled_holo_light = 2131230812;
   public static final int abc_list_selector_holo_dark = 2131230813;
   public static final int abc_list_selector_holo_light = 2131230814;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230815;
   public static final int abc_popup_background_mtrl_mult = 2131230816;
   public static final int abc_ratingbar_indicator_material = 2131230817;
   public static final int abc_ratingbar_material = 2131230818;
   public static final int abc_ratingbar_small_material = 2131230819;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230820;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230823;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230824;
   public static final int abc_seekbar_thumb_material = 2131230825;
   public static final int abc_seekbar_tick_mark_material = 2131230826;
   public static final int abc_seekbar_track_material = 2131230827;
   public static final int abc_spinner_mtrl_am_alpha = 2131230828;
   public static final int abc_spinner_textfield_background_material = 2131230829;
   public static final int abc_switch_thumb_material = 2131230830;
   public static final int abc_switch_track_mtrl_alpha = 2131230831;
   public static final int abc_tab_indicator_material = 2131230832;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230833;
   public static final int abc_text_cursor_material = 2131230834;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230835;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230836;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230837;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230838;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230839;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230840;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230841;
   public static final int abc_textfield_default_mtrl_alpha = 2131230842;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;
   public static final int abc_textfield_search_material = 2131230845;
   public static final int abc_vector_test = 2131230846;

    /**
     * Hexadecimal and decimal literals yield the same int type, so the mixed notation in this
     * class changes no value or behaviour.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f08009f;
   /**
    * These three follow one another; the next group resumes two higher, and no constant in this
    * class takes 2131230883.
    */
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230880;
   public static final int btn_checkbox_unchecked_mtrl = 2131230881;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230882;
   /**
    * This four-entry run rises by one from 2131230884 to 2131230887.
    */
   public static final int btn_radio_off_mtrl = 2131230884;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230885;
   public static final int btn_radio_on_mtrl = 2131230886;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230887;

    /**
     * Written in hexadecimal while its neighbours below are decimal; it is still a compile-time
     * constant like them.
     */
    public final static int notification_action_background = 0x7f0801a6;
   /**
    * Consecutive run from 2131231143 to 2131231153, one value per name in the order listed.
    */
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

    /**
     * One of this pair is written in hexadecimal and the other in decimal; both are inlined
     * compile-time constants.
     */
    public final static int tooltip_frame_dark = 0x7f0801dd;
   public static final int tooltip_frame_light = 2131231198;

    /**
     * Each hexadecimal value from here through trust_rating_bar_fill is exactly one more than the
     * line before, across the blank line.
     */
    public final static int trust_ic_as_advertised_24dp = 0x7f0801df;
    public final static int trust_ic_beenhere_black_24dp = 0x7f0801e0;
    public final static int trust_ic_communication_24dp = 0x7f0801e1;
    public final static int trust_ic_payment_24dp = 0x7f0801e2;

    public final static int trust_ic_reputation_24dp = 0x7f0801e3;
    public final static int trust_ic_transaction_24dp = 0x7f0801e4;
    public final static int trust_rating_bar_background = 0x7f0801e5;
    public final static int trust_rating_bar_fill = 0x7f0801e6;
   /**
    * Decimal again after the hexadecimal run; nothing in the literal form changes how it is used.
    */
   public static final int trust_score_background = 2131231207;

   /**
    * Blank finals: with no initializer, each must be assigned exactly once in a static
    * initialiser, which the block below does; omitting or repeating an assignment is a compile
    * error.
    */
   public static final int trust_star_empty;
   public static final int trust_star_full;

   static {
      // The two values are one apart, 2131231208 then 2131231209, and are fixed once class
      // initialisation runs.
      trust_star_empty = 2131231208;
      trust_star_full = 2131231209;
   }

    /**
     * This and the two hexadecimal values below each step up by one, separated only by blank
     * lines.
     */
    public final static int trust_test_ic_edit = 0x7f0801ea;

    public final static int trust_test_ic_reply_time = 0x7f0801eb;

    public final static int trust_test_ic_verified = 0x7f0801ec;

   /**
    * A plain decimal compile-time constant, inlined into readers like the others.
    */
   public static final int trust_widget_background = 2131231213;
}
