/*
 * Publishes a fixed set of string identifiers as public int constants, each one copying the
 * R.string field of the same name, so callers can reach those values through this class instead of
 * R.string directly. The class has no methods and no state beyond these constants, so no call
 * order applies; every field is assigned once during class initialization and cannot be reassigned
 * because it is final.
 */
package app.res.ids;

/**
 * The annotation silences compiler warnings for the class body and has no effect on the values
 * read at runtime.
 */
@SuppressWarnings("ALL")
public final class StringResources {

  /**
   * Each initializer uses the same identifier on both sides. If the R.string counterpart is
   * renamed or removed, this line fails to compile. Renaming only the field here still compiles,
   * but breaks every caller that uses the old name.
   */
  public final static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

  public final static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

  public final static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

  public final static int abc_action_mode_done = R.string.abc_action_mode_done;

  public final static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

  public final static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

  /**
   * abc_capital_off and abc_capital_on are two independent constants; nothing here links their
   * values, so code choosing between them must name the field it wants.
   */
  public final static int abc_capital_off = R.string.abc_capital_off;

  public final static int abc_capital_on = R.string.abc_capital_on;

  /**
   * The abc_menu_*_shortcut_label constants run in alphabetical order by key name, from alt to
   * sym; a new key label should be inserted by name to keep the list sorted.
   */
  public final static int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

  public final static int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

  public final static int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

  public final static int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

  public final static int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

  public final static int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

  public final static int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

  public final static int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

  public final static int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

  public final static int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

  public final static int abc_search_hint = R.string.abc_search_hint;

  public final static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

  public final static int abc_searchview_description_query = R.string.abc_searchview_description_query;

  public final static int abc_searchview_description_search = R.string.abc_searchview_description_search;

  public final static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

  public final static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

  public final static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

  public final static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

  public final static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

  public final static int search_menu_title = R.string.search_menu_title;

  public final static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

  /**
   * From here on the fields carry the trust_ prefix and still follow alphabetical order, so the
   * badge, category, content_desc and score constants each form a contiguous block.
   */
  public final static int trust_badge_communication = R.string.trust_badge_communication;

  public final static int trust_badge_description = R.string.trust_badge_description;

  public final static int trust_badge_good_reviews = R.string.trust_badge_good_reviews;

  public final static int trust_badge_payment = R.string.trust_badge_payment;

  public final static int trust_badge_transaction = R.string.trust_badge_transaction;

  public final static int trust_category_communication = R.string.trust_category_communication;

  public final static int trust_category_payment = R.string.trust_category_payment;

  public final static int trust_category_product = R.string.trust_category_product;

  public final static int trust_category_transaction = R.string.trust_category_transaction;

  public final static int trust_content_desc_avatar = R.string.trust_content_desc_avatar;

  public final static int trust_content_desc_category_overall_rating = R.string.trust_content_desc_category_overall_rating;

  public final static int trust_content_desc_overall_rating = R.string.trust_content_desc_overall_rating;

  public final static int trust_content_desc_rating = R.string.trust_content_desc_rating;

  public final static int trust_content_desc_rating_information = R.string.trust_content_desc_rating_information;

  public final static int trust_content_desc_verified_user = R.string.trust_content_desc_verified_user;

  public final static int trust_locale = R.string.trust_locale;

  public final static int trust_member_since = R.string.trust_member_since;

  public final static int trust_no_reviews = R.string.trust_no_reviews;

  /**
   * The score constants are ordered by name, giving high, highest, low, medium, very_high; that
   * sequence is not a ranking, so code must not rely on declaration order to compare them.
   */
  public final static int trust_score_high = R.string.trust_score_high;

  public final static int trust_score_highest = R.string.trust_score_highest;

  public final static int trust_score_low = R.string.trust_score_low;

  public final static int trust_score_medium = R.string.trust_score_medium;

  public final static int trust_score_very_high = R.string.trust_score_very_high;
}
