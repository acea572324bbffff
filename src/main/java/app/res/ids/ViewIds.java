/*
 * Publishes identifiers as public int constants and holds no other state or methods. Two kinds of
 * initializer are mixed: most fields are integer literals, while a smaller set copy the same-named
 * field of R.id. A literal keeps its number whatever R.id holds, so only the R.id-backed fields
 * follow a change there. Anyone adding a field must choose which kind it is. Both kinds are
 * interleaved in largely alphabetical order rather than kept in separate groups.
 */
package app.res.ids;

/**
 * As in the other constant classes, the annotation only affects compiler warnings, not any value.
 */
@SuppressWarnings("ALL")
public final class ViewIds {

  /**
   * Literal values climb as the names advance, but with gaps. After accessibility_custom_action_9
   * at 2131296297, the next field, action_bar, is 2131296300, so a value cannot be worked out from
   * its neighbours.
   */
  public final static int accessibility_action_clickable_span = 2131296265;

  public final static int accessibility_custom_action_0 = 2131296266;

  public final static int accessibility_custom_action_1 = 2131296267;

  /**
   * Ordering is by string, so accessibility_custom_action_1 (2131296267) is followed by _10
   * (2131296268), and _2 only appears at 2131296278; the numeric suffix is not the offset from _0.
   */
  public final static int accessibility_custom_action_10 = 2131296268;

  public final static int accessibility_custom_action_11 = 2131296269;

  public final static int accessibility_custom_action_12 = 2131296270;

  public final static int accessibility_custom_action_13 = 2131296271;

  public final static int accessibility_custom_action_14 = 2131296272;

  public final static int accessibility_custom_action_15 = 2131296273;

  public final static int accessibility_custom_action_16 = 2131296274;

  public final static int accessibility_custom_action_17 = 2131296275;

  public final static int accessibility_custom_action_18 = 2131296276;

  public final static int accessibility_custom_action_19 = 2131296277;

  public final static int accessibility_custom_action_2 = 2131296278;

  public final static int accessibility_custom_action_20 = 2131296279;

  public final static int accessibility_custom_action_21 = 2131296280;

  public final static int accessibility_custom_action_22 = 2131296281;

  public final static int accessibility_custom_action_23 = 2131296282;

  public final static int accessibility_custom_action_24 = 2131296283;

  public final static int accessibility_custom_action_25 = 2131296284;

  public final static int accessibility_custom_action_26 = 2131296285;

  public final static int accessibility_custom_action_27 = 2131296286;

  public final static int accessibility_custom_action_28 = 2131296287;

  public final static int accessibility_custom_action_29 = 2131296288;

  public final static int accessibility_custom_action_3 = 2131296289;

  public final static int accessibility_custom_action_30 = 2131296290;

  public final static int accessibility_custom_action_31 = 2131296291;

  public final static int accessibility_custom_action_4 = 2131296292;

  public final static int accessibility_custom_action_5 = 2131296293;

  public final static int accessibility_custom_action_6 = 2131296294;

  public final static int accessibility_custom_action_7 = 2131296295;

  public final static int accessibility_custom_action_8 = 2131296296;

  /**
   * _9 ends the run at 2131296297. Together with _0 at 2131296266, that is 32 consecutive values
   * for suffixes 0 through 31, with no gap inside.
   */
  public final static int accessibility_custom_action_9 = 2131296297;

  public final static int action_bar = 2131296300;

  public final static int action_bar_activity_content = 2131296301;

  public final static int action_bar_container = 2131296302;

  public final static int action_bar_root = 2131296303;

  public final static int action_bar_spinner = 2131296304;

  public final static int action_bar_subtitle = 2131296305;

  public final static int action_bar_title = 2131296306;

  public final static int action_container = 2131296307;

  public final static int action_context_bar = 2131296308;

  public final static int action_divider = 2131296309;

  public final static int action_image = 2131296310;

  public final static int action_menu_divider = 2131296311;

  public final static int action_menu_presenter = 2131296312;

  public final static int action_mode_bar = 2131296313;

  public final static int action_mode_bar_stub = 2131296314;

  public final static int action_mode_close_button = 2131296315;

  public final static int action_text = 2131296316;

  public final static int actions = 2131296317;

  public final static int activity_chooser_view_content = 2131296318;

  public final static int add = 2131296337;

  public final static int alertTitle = 2131296341;

  public final static int async = 2131296359;

  /**
   * badge_icon and badge_title read R.id while their neighbours async and badges are literals.
   * Name order is kept across both kinds, so position alone does not tell which kind a field is.
   */
  public final static int badge_icon = R.id.badge_icon;

  public final static int badge_title = R.id.badge_title;

  public final static int badges = 2131296369;

  public final static int barrier = 2131296377;

  public final static int bars = 2131296378;

  public final static int bar_background = R.id.bar_background;

  public final static int bar_fill = R.id.bar_fill;

  public final static int blocking = 2131296381;

  public final static int bottom = 2131296383;

  public final static int buttonPanel = 2131296424;

  public final static int categories_container = R.id.categories_container;

  public final static int checkbox = 2131296458;

  public final static int checked = 2131296460;

  public final static int chronometer = 2131296463;

  /**
   * chronometer (2131296463) to content (2131296582) is a step of 119, and list_item (2131296797)
   * to message (2131296955) one of 158, so neighbouring literals can be far apart.
   */
  public final static int content = 2131296582;

  public final static int contentPanel = 2131296584;

  public final static int custom = 2131296593;

  public final static int customPanel = 2131296594;

  public final static int decor_content_parent = 2131296604;

  public final static int default_activity_button = 2131296605;

  public final static int default_layout = 2131296606;

  public final static int default_profile_image = R.id.default_profile_image;

  public final static int description = R.id.description;

  public final static int dialog_button = 2131296631;

  public final static int edit_avatar_icon = R.id.edit_avatar_icon;

  public final static int edit_layout = 2131296645;

  public final static int edit_query = 2131296647;

  /**
   * email is one of the R.id-backed fields spread through the list; it takes whatever R.id.email
   * holds when the class initializes, unlike the literal fields around it.
   */
  public final static int email = R.id.email;

  public final static int end = 2131296651;

  public final static int expand_activities_button = 2131296661;

  public final static int expanded_menu = 2131296665;

  public final static int fill_guideline = R.id.fill_guideline;

  public final static int forever = 2131296693;

  public final static int gone = 2131296707;

  public final static int group_divider = 2131296709;

  public final static int home = 2131296716;

  public final static int icon = 2131296721;

  public final static int icon_group = 2131296724;

  public final static int image = 2131296731;

  public final static int info = 2131296746;

  public final static int information_icon = 2131296747;

  public final static int invisible = 2131296755;

  public final static int italic = 2131296756;

  public final static int left = 2131296785;

  /**
   * line1 and line3 hold consecutive literals, 2131296788 and 2131296789, so the digits in a name
   * do not map to a step in the value.
   */
  public final static int line1 = 2131296788;

  public final static int line3 = 2131296789;

  public final static int listMode = 2131296794;

  public final static int list_item = 2131296797;

  public final static int member_since = R.id.member_since;

  public final static int message = 2131296955;

  public final static int multiply = 2131296971;

  public final static int name = R.id.name;

  public final static int none = 2131296982;

  public final static int normal = 2131296983;

  public final static int notification_background = 2131296990;

  public final static int notification_main_column = 2131296991;

  public final static int notification_main_column_container = 2131296992;

  /**
   * number_of_reviews shares its base name with TrustCountResources.trust_number_of_reviews. This
   * one reads R.id and that one reads R.plurals, so the two values are not interchangeable.
   */
  public final static int number_of_reviews = R.id.number_of_reviews;

  public final static int off = 2131297006;

  public final static int on = 2131297010;

  public final static int packed = 2131297034;

  public final static int parent = 2131297037;

  public final static int parentPanel = 2131297038;

  public final static int percent = 2131297044;

  public final static int profile_image = R.id.profile_image;

  public final static int progress_circular = 2131297078;

  public final static int progress_horizontal = 2131297079;

  public final static int radio = 2131297082;

  public final static int reply_time_icon = R.id.reply_time_icon;

  public final static int reply_time_text = R.id.reply_time_text;

  public final static int right = 2131297098;

  public final static int right_icon = 2131297099;

  public final static int right_side = 2131297100;

  public final static int score = R.id.score;

  public final static int score_container = R.id.score_container;

  public final static int screen = 2131297126;

  public final static int scrollIndicatorDown = 2131297128;

  public final static int scrollIndicatorUp = 2131297129;

  public final static int scrollView = 2131297130;

  /**
   * The search_ constants from search_badge to search_voice_btn are ten consecutive literals,
   * 2131297133 through 2131297142.
   */
  public final static int search_badge = 2131297133;

  public final static int search_bar = 2131297134;

  public final static int search_button = 2131297135;

  public final static int search_close_btn = 2131297136;

  public final static int search_edit_frame = 2131297137;

  public final static int search_go_btn = 2131297138;

  public final static int search_mag_icon = 2131297139;

  public final static int search_plate = 2131297140;

  public final static int search_src_text = 2131297141;

  public final static int search_voice_btn = 2131297142;

  public final static int select_dialog_listview = 2131297150;

  public final static int shortcut = 2131297160;

  public final static int spacer = 2131297173;

  public final static int split_action_bar = 2131297175;

  public final static int spread = 2131297176;

  public final static int spread_inside = 2131297177;

  public final static int src_atop = 2131297179;

  public final static int src_in = 2131297180;

  public final static int src_over = 2131297181;

  public final static int stars_view = 2131297185;

  public final static int start = 2131297186;

  public final static int submenuarrow = 2131297194;

  public final static int submit_area = 2131297196;

  public final static int tabMode = 2131297200;

  /**
   * The tag_ constants are not a dense range: tag_accessibility_pane_title is 2131297205, yet the
   * next, tag_screen_reader_focusable, is 2131297208, and tag_transition_group jumps to
   * 2131297210.
   */
  public final static int tag_accessibility_actions = 2131297202;

  public final static int tag_accessibility_clickable_spans = 2131297203;

  public final static int tag_accessibility_heading = 2131297204;

  public final static int tag_accessibility_pane_title = 2131297205;

  public final static int tag_screen_reader_focusable = 2131297208;

  public final static int tag_transition_group = 2131297210;

  public final static int tag_unhandled_key_event_manager = 2131297211;

  public final static int tag_unhandled_key_listeners = 2131297212;

  public final static int text = 2131297218;

  public final static int text2 = 2131297220;

  public final static int textSpacerNoButtons = 2131297223;

  public final static int textSpacerNoTitle = 2131297224;

  public final static int time = 2131297254;

  public final static int title = 2131297255;

  public final static int titleDividerNoCustom = 2131297256;

  public final static int title_template = 2131297262;

  public final static int top = 2131297270;

  public final static int topPanel = 2131297271;

  public final static int unchecked = 2131297348;

  public final static int uniform = 2131297349;

  public final static int up = 2131297351;

  /**
   * user_level, user_score and verified_icon are the last R.id-backed fields; like every such
   * field here, each is copied once when the class initializes.
   */
  public final static int user_level = R.id.user_level;

  public final static int user_score = R.id.user_score;

  public final static int verified_icon = R.id.verified_icon;

  /**
   * wrap and wrap_content are the last literals, 2131297381 and 2131297382. A field added after
   * them keeps the list in name order only if its name sorts later than wrap_content.
   */
  public final static int wrap = 2131297381;

  public final static int wrap_content = 2131297382;
}
