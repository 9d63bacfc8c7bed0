/*
 * Maps each drawable name the app can refer to onto a fixed int resource identifier, as a flat
 * table of compile-time constants with no methods and no mutable state. Every value shares the
 * high half 0x7f02, and the low 16 bits run from 0x0000 to 0x021d, each used exactly once across
 * the 542 fields. Callers read a field and hand the number on wherever an int drawable identifier
 * is expected; nothing here is computed at run time. Apart from one entry, values climb by one in
 * ascending name order, so a field's position in the list predicts its number.
 */
package com.pridato.niunaiand;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java still supplies a
 * public no-argument one, but every member is static and an instance would carry nothing. Each
 * field is a static final int set from a literal, which makes it a constant variable: javac copies
 * the number into every class that reads it, and the field can serve as a switch case label. A
 * value changed here therefore reaches other classes only when they are recompiled; until then
 * they keep the old number.
 */
public final class R$drawable {
  /**
   * The lowest value in the table. In decimal, 0x7f020000 is 127 × 16,777,216 + 2 × 65,536 =
   * 2,130,706,432 + 131,072 = 2,130,837,504. The top byte 0x7f is below 0x80, so the sign bit is
   * clear and this field, like every other one, is a positive int. None of the fields equals 0, so
   * 0 is never mistaken for one of these identifiers.
   */
  public static final int ab_transparent_themeday = 0x7f020000;
  /**
   * From here the low 16 bits climb by exactly one per field: this one is 0x0001, the next is
   * 0x0002, and so on. A field's value is therefore 0x7f020000 plus its zero-based index in the
   * list, for every field up to the single exception further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020001;
  public static final int abc_action_bar_item_background_material = 0x7f020002;
  public static final int abc_btn_borderless_material = 0x7f020003;
  public static final int abc_btn_check_material = 0x7f020004;
  /**
   * Names are ordered character by character, not numerically. The suffix 000 sorts before 015
   * because '0' precedes '1' at the first place they differ, which gives 0x7f020005 and
   * 0x7f020006. The same comparison puts a name ahead of any longer name that begins with it:
   * abc_btn_switch_to_on_mtrl at 0x0e precedes abc_btn_switch_to_on_mtrl_00001 at 0x0f.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020005;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020006;
  public static final int abc_btn_colored_material = 0x7f020007;
  public static final int abc_btn_default_mtrl_shape = 0x7f020008;
  public static final int abc_btn_radio_material = 0x7f020009;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000a;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000b;
  public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f02000c;
  public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000d;
  public static final int abc_btn_switch_to_on_mtrl = 0x7f02000e;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000f;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f020010;
  public static final int abc_cab_background_internal_bg = 0x7f020011;
  public static final int abc_cab_background_top_material = 0x7f020012;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f020013;
  public static final int abc_control_background_material = 0x7f020014;
  public static final int abc_dialog_material_background_dark = 0x7f020015;
  public static final int abc_dialog_material_background_light = 0x7f020016;
  public static final int abc_edit_text_material = 0x7f020017;
  public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020018;
  public static final int abc_ic_clear_mtrl_alpha = 0x7f020019;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f02001a;
  public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f02001b;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001c;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001d;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f02001e;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001f;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020020;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020021;
  public static final int abc_ic_search_api_mtrl_alpha = 0x7f020022;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f020023;
  public static final int abc_item_background_holo_dark = 0x7f020024;
  public static final int abc_item_background_holo_light = 0x7f020025;
  public static final int abc_list_divider_mtrl_alpha = 0x7f020026;
  public static final int abc_list_focused_holo = 0x7f020027;
  public static final int abc_list_longpressed_holo = 0x7f020028;
  public static final int abc_list_pressed_holo_dark = 0x7f020029;
  public static final int abc_list_pressed_holo_light = 0x7f02002a;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002b;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f02002c;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f02002d;
  public static final int abc_list_selector_disabled_holo_light = 0x7f02002e;
  public static final int abc_list_selector_holo_dark = 0x7f02002f;
  public static final int abc_list_selector_holo_light = 0x7f020030;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020031;
  public static final int abc_popup_background_mtrl_mult = 0x7f020032;
  public static final int abc_ratingbar_full_material = 0x7f020033;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020034;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f020035;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f020036;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020037;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f020038;
  public static final int abc_seekbar_thumb_material = 0x7f020039;
  public static final int abc_seekbar_track_material = 0x7f02003a;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f02003b;
  public static final int abc_spinner_textfield_background_material = 0x7f02003c;
  public static final int abc_switch_thumb_material = 0x7f02003d;
  public static final int abc_switch_track_mtrl_alpha = 0x7f02003e;
  public static final int abc_tab_indicator_material = 0x7f02003f;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f020040;
  public static final int abc_text_cursor_material = 0x7f020041;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f020042;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f020043;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020044;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020045;
  /**
   * This is the last of the 71 fields whose names start with abc_. Together they fill the
   * contiguous range 0x0000 to 0x0046; 0x46 is 70, and counting from zero gives 71 values.
   */
  public static final int abc_textfield_search_material = 0x7f020046;
  /**
   * about_niunai sorts directly after the abc_ run because 'c' precedes 'o' in the third
   * character. Its value, 0x0047, continues the count without a gap.
   */
  public static final int about_niunai = 0x7f020047;
  public static final int account_bind = 0x7f020048;
  public static final int auth_follow_cb_chd = 0x7f020049;
  public static final int auth_follow_cb_unc = 0x7f02004a;
  public static final int auth_title_back = 0x7f02004b;
  public static final int bg_menu = 0x7f02004c;
  public static final int blue_point = 0x7f02004d;
  public static final int border = 0x7f02004e;
  /**
   * border2 lands at 0x4f, ahead of border_gray at 0x51, because the digit '2' (code 0x32) is
   * lower than the underscore (code 0x5f). In this ordering a digit suffix comes before an
   * underscore suffix on the same stem. border itself is a prefix of both, so it comes first at
   * 0x4e.
   */
  public static final int border2 = 0x7f02004f;
  public static final int border3 = 0x7f020050;
  public static final int border_gray = 0x7f020051;
  public static final int border_stroke = 0x7f020052;
  public static final int border_stroke_gray = 0x7f020053;
  public static final int border_stroke_qq = 0x7f020054;
  public static final int border_stroke_theme = 0x7f020055;
  public static final int border_stroke_theme_capsule = 0x7f020056;
  public static final int border_stroke_weibo = 0x7f020057;
  public static final int border_white = 0x7f020058;
  public static final int border_white_thin = 0x7f020059;
  public static final int border_white_thin_0_25 = 0x7f02005a;
  public static final int btn_back_nor = 0x7f02005b;
  public static final int btn_cling_normal = 0x7f02005c;
  public static final int btn_cling_pressed = 0x7f02005d;
  public static final int btn_press = 0x7f02005e;
  public static final int btn_selector = 0x7f02005f;
  public static final int btn_unpress = 0x7f020060;
  public static final int button = 0x7f020061;
  public static final int button_gray_signed = 0x7f020062;
  public static final int button_normal = 0x7f020063;
  public static final int button_orange_signin = 0x7f020064;
  public static final int button_rim_theme = 0x7f020065;
  public static final int button_stroke = 0x7f020066;
  public static final int button_stroke_1 = 0x7f020067;
  public static final int button_theme = 0x7f020068;
  public static final int button_theme_blue = 0x7f020069;
  public static final int button_theme_gray = 0x7f02006a;
  public static final int button_theme_gray1 = 0x7f02006b;
  public static final int button_theme_green = 0x7f02006c;
  public static final int button_theme_green1 = 0x7f02006d;
  public static final int button_theme_green2 = 0x7f02006e;
  public static final int button_theme_orange = 0x7f02006f;
  public static final int button_theme_white = 0x7f020070;
  public static final int button_theme_white1 = 0x7f020071;
  /**
   * These four fields share a stem and differ only in their last words. Sorting on those words
   * puts down before up and left before right, which produces the sequence 0x72, 0x73, 0x74, 0x75.
   */
  public static final int button_top_switch_left_down = 0x7f020072;
  public static final int button_top_switch_left_up = 0x7f020073;
  public static final int button_top_switch_right_down = 0x7f020074;
  public static final int button_top_switch_right_up = 0x7f020075;
  public static final int camera = 0x7f020076;
  public static final int category_icon_smart = 0x7f020077;
  public static final int checkbox_normal = 0x7f020078;
  public static final int checkbox_pressed = 0x7f020079;
  public static final int checkbox_report = 0x7f02007a;
  public static final int checkbox_style = 0x7f02007b;
  /**
   * The down group runs from 0x7c to 0x83 and the up group from 0x84 to 0x8b. Each group has eight
   * fields with matching suffixes in the same order, so every up value equals its down counterpart
   * plus 8. For example, circular_button_down_blue is 0x7d and circular_button_up_blue is 0x85.
   */
  public static final int circular_button_down = 0x7f02007c;
  public static final int circular_button_down_blue = 0x7f02007d;
  public static final int circular_button_down_gray = 0x7f02007e;
  public static final int circular_button_down_gray1 = 0x7f02007f;
  public static final int circular_button_down_green = 0x7f020080;
  public static final int circular_button_down_green1 = 0x7f020081;
  public static final int circular_button_down_green2 = 0x7f020082;
  public static final int circular_button_down_orange = 0x7f020083;
  public static final int circular_button_up = 0x7f020084;
  public static final int circular_button_up_blue = 0x7f020085;
  public static final int circular_button_up_gray = 0x7f020086;
  public static final int circular_button_up_gray1 = 0x7f020087;
  public static final int circular_button_up_green = 0x7f020088;
  public static final int circular_button_up_green1 = 0x7f020089;
  public static final int circular_button_up_green2 = 0x7f02008a;
  public static final int circular_button_up_orange = 0x7f02008b;
  public static final int classic_platform_corners_bg = 0x7f02008c;
  public static final int cling = 0x7f02008d;
  public static final int cling_bleached = 0x7f02008e;
  public static final int cling_button_bg = 0x7f02008f;
  public static final int close = 0x7f020090;
  public static final int collect_amin_icon = 0x7f020091;
  public static final int collect_icon_empty = 0x7f020092;
  public static final int collect_icon_item = 0x7f020093;
  public static final int collect_icon_item1 = 0x7f020094;
  public static final int collect_icon_item2 = 0x7f020095;
  public static final int collected_amin_icon = 0x7f020096;
  public static final int color_progressbar = 0x7f020097;
  public static final int comment_amin_icon = 0x7f020098;
  public static final int comment_icon = 0x7f020099;
  public static final int comment_icon_empty = 0x7f02009a;
  public static final int comment_icon_item = 0x7f02009b;
  public static final int contribute_icon_empty = 0x7f02009c;
  public static final int copy_icon = 0x7f02009d;
  public static final int cover_icon = 0x7f02009e;
  public static final int d_rim = 0x7f02009f;
  public static final int deserve_icon = 0x7f0200a0;
  public static final int design_fab_background = 0x7f0200a1;
  public static final int design_snackbar_background = 0x7f0200a2;
  public static final int dialog_bg = 0x7f0200a3;
  public static final int disclose_icon_empty = 0x7f0200a4;
  public static final int edit_report_icon = 0x7f0200a5;
  public static final int edit_report_icon2 = 0x7f0200a6;
  public static final int edittext_back = 0x7f0200a7;
  public static final int edittext_theme_line = 0x7f0200a8;
  public static final int edittext_white_line = 0x7f0200a9;
  public static final int email = 0x7f0200aa;
  public static final int filter_check = 0x7f0200ab;
  public static final int frame = 0x7f0200ac;
  public static final int go_green_icon = 0x7f0200ad;
  public static final int go_r_icon = 0x7f0200ae;
  public static final int go_top_r_icon = 0x7f0200af;
  public static final int goback_icon = 0x7f0200b0;
  public static final int gradual_icon = 0x7f0200b1;
  public static final int hand = 0x7f0200b2;
  /**
   * The ic_ names sort before icon_boy because the underscore (0x5f) is lower than 'o' (0x6f) in
   * the third character. That gives ic_android, ic_launcher and ic_search the values 0xb3 to 0xb5,
   * and icon_boy follows at 0xb6.
   */
  public static final int ic_android = 0x7f0200b3;
  public static final int ic_launcher = 0x7f0200b4;
  public static final int ic_search = 0x7f0200b5;
  public static final int icon_boy = 0x7f0200b6;
  public static final int icon_category = 0x7f0200b7;
  public static final int icon_comment = 0x7f0200b8;
  public static final int icon_commodity_time = 0x7f0200b9;
  public static final int icon_cwhy = 0x7f0200ba;
  public static final int icon_en = 0x7f0200bb;
  public static final int icon_girl = 0x7f0200bc;
  public static final int icon_img_failed = 0x7f0200bd;
  public static final int icon_leaf = 0x7f0200be;
  public static final int icon_member_collect = 0x7f0200bf;
  public static final int icon_member_comment = 0x7f0200c0;
  public static final int icon_member_contribute = 0x7f0200c1;
  public static final int icon_member_integral = 0x7f0200c2;
  public static final int icon_member_message = 0x7f0200c3;
  public static final int icon_member_setting = 0x7f0200c4;
  public static final int icon_member_signin = 0x7f0200c5;
  public static final int icon_member_try = 0x7f0200c6;
  public static final int icon_member_tryreport = 0x7f0200c7;
  /**
   * The four checked fields take 0xc8 to 0xcb and the four unchecked fields take 0xcc to 0xcf, so
   * each unchecked_n equals checked_n plus 4. For example, icon_menu_checked_2 is 0xc9 and
   * icon_menu_unchecked_2 is 0xcd.
   */
  public static final int icon_menu_checked_1 = 0x7f0200c8;
  public static final int icon_menu_checked_2 = 0x7f0200c9;
  public static final int icon_menu_checked_3 = 0x7f0200ca;
  public static final int icon_menu_checked_4 = 0x7f0200cb;
  public static final int icon_menu_unchecked_1 = 0x7f0200cc;
  public static final int icon_menu_unchecked_2 = 0x7f0200cd;
  public static final int icon_menu_unchecked_3 = 0x7f0200ce;
  public static final int icon_menu_unchecked_4 = 0x7f0200cf;
  public static final int icon_my_try = 0x7f0200d0;
  public static final int icon_next = 0x7f0200d1;
  public static final int icon_prev = 0x7f0200d2;
  public static final int icon_score_activity = 0x7f0200d3;
  public static final int icon_share = 0x7f0200d4;
  public static final int icon_sign_in = 0x7f0200d5;
  public static final int icon_sqcg = 0x7f0200d6;
  public static final int icon_sqsy = 0x7f0200d7;
  public static final int icon_tjbg = 0x7f0200d8;
  public static final int icon_try_report = 0x7f0200d9;
  public static final int icon_weekly_heart = 0x7f0200da;
  public static final int icon_weekly_price = 0x7f0200db;
  public static final int icon_welfare = 0x7f0200dc;
  public static final int icon_zjf = 0x7f0200dd;
  public static final int img_cancel = 0x7f0200de;
  public static final int item_share_bg = 0x7f0200df;
  public static final int jbshape = 0x7f0200e0;
  /**
   * l1 through l9 are consecutive at 0xe1 to 0xe9. With single-digit suffixes, text order and
   * numeric order agree. Under the character-by-character rule, a longer numeral such as l10 would
   * fall between l1 and l2, so numeric suffixes keep numeric order only up to nine.
   */
  public static final int l1 = 0x7f0200e1;
  public static final int l2 = 0x7f0200e2;
  public static final int l3 = 0x7f0200e3;
  public static final int l4 = 0x7f0200e4;
  public static final int l5 = 0x7f0200e5;
  public static final int l6 = 0x7f0200e6;
  public static final int l7 = 0x7f0200e7;
  public static final int l8 = 0x7f0200e8;
  public static final int l9 = 0x7f0200e9;
  public static final int launcher_anim_bg = 0x7f0200ea;
  public static final int launcher_anim_botton = 0x7f0200eb;
  public static final int launcher_anim_img1 = 0x7f0200ec;
  public static final int launcher_anim_img2 = 0x7f0200ed;
  public static final int launcher_anim_logo = 0x7f0200ee;
  public static final int launcher_anim_title = 0x7f0200ef;
  public static final int light_blue_point = 0x7f0200f0;
  public static final int listitem_highlight_theme = 0x7f0200f1;
  public static final int listitem_normal = 0x7f0200f2;
  public static final int listview_item_style_theme = 0x7f0200f3;
  public static final int listview_item_style_theme_main = 0x7f0200f4;
  public static final int load_error_img = 0x7f0200f5;
  public static final int loading = 0x7f0200f6;
  public static final int loading_befor = 0x7f0200f7;
  /**
   * The six numbered fields are consecutive at 0xf8 to 0xfd. loading_niunai1 plus k, for k from 0
   * to 5, equals the field numbered k + 1. That arithmetic holds only as long as no other name
   * sorts between them.
   */
  public static final int loading_niunai1 = 0x7f0200f8;
  public static final int loading_niunai2 = 0x7f0200f9;
  public static final int loading_niunai3 = 0x7f0200fa;
  public static final int loading_niunai4 = 0x7f0200fb;
  public static final int loading_niunai5 = 0x7f0200fc;
  public static final int loading_niunai6 = 0x7f0200fd;
  public static final int login_btn_icon = 0x7f0200fe;
  public static final int login_qq_icon = 0x7f0200ff;
  public static final int login_weibo_icon = 0x7f020100;
  /**
   * The logo_ run spans 0x101 to 0x125. That is 0x24, or 36, steps, and counting both ends gives
   * 37 fields in strict name order.
   */
  public static final int logo_bluetooth = 0x7f020101;
  public static final int logo_douban = 0x7f020102;
  public static final int logo_dropbox = 0x7f020103;
  public static final int logo_email = 0x7f020104;
  public static final int logo_evernote = 0x7f020105;
  public static final int logo_facebook = 0x7f020106;
  public static final int logo_facebookmessenger = 0x7f020107;
  public static final int logo_flickr = 0x7f020108;
  public static final int logo_foursquare = 0x7f020109;
  public static final int logo_googleplus = 0x7f02010a;
  public static final int logo_instagram = 0x7f02010b;
  public static final int logo_instapaper = 0x7f02010c;
  public static final int logo_kaixin = 0x7f02010d;
  public static final int logo_kakaostory = 0x7f02010e;
  public static final int logo_kakaotalk = 0x7f02010f;
  public static final int logo_line = 0x7f020110;
  public static final int logo_linkedin = 0x7f020111;
  public static final int logo_mingdao = 0x7f020112;
  public static final int logo_pinterest = 0x7f020113;
  public static final int logo_pocket = 0x7f020114;
  public static final int logo_qq = 0x7f020115;
  public static final int logo_qzone = 0x7f020116;
  public static final int logo_renren = 0x7f020117;
  public static final int logo_shortmessage = 0x7f020118;
  public static final int logo_sinaweibo = 0x7f020119;
  public static final int logo_sohusuishenkan = 0x7f02011a;
  public static final int logo_tencentweibo = 0x7f02011b;
  public static final int logo_tumblr = 0x7f02011c;
  public static final int logo_twitter = 0x7f02011d;
  public static final int logo_vkontakte = 0x7f02011e;
  public static final int logo_wechat = 0x7f02011f;
  public static final int logo_wechatfavorite = 0x7f020120;
  public static final int logo_wechatmoments = 0x7f020121;
  public static final int logo_whatsapp = 0x7f020122;
  public static final int logo_yixin = 0x7f020123;
  public static final int logo_yixinmoments = 0x7f020124;
  public static final int logo_youdao = 0x7f020125;
  public static final int main_list_item_line = 0x7f020126;
  public static final int main_top_title = 0x7f020127;
  public static final int member_comment = 0x7f020128;
  public static final int member_comment_icon = 0x7f020129;
  public static final int member_contribute_icon = 0x7f02012a;
  public static final int member_icon_camera = 0x7f02012b;
  public static final int member_icon_clear = 0x7f02012c;
  public static final int member_icon_collect = 0x7f02012d;
  public static final int member_icon_comment = 0x7f02012e;
  public static final int member_icon_contact = 0x7f02012f;
  public static final int member_icon_contribute = 0x7f020130;
  public static final int member_icon_copyright = 0x7f020131;
  public static final int member_icon_disclose = 0x7f020132;
  public static final int member_icon_feedback = 0x7f020133;
  public static final int member_icon_grade = 0x7f020134;
  public static final int member_icon_mycollect = 0x7f020135;
  public static final int member_icon_push = 0x7f020136;
  public static final int member_icon_share = 0x7f020137;
  public static final int member_icon_update = 0x7f020138;
  public static final int member_manage = 0x7f020139;
  public static final int member_probation_icon = 0x7f02013a;
  public static final int member_score = 0x7f02013b;
  public static final int mtrl_arrows = 0x7f02013c;
  public static final int navigation_btn = 0x7f02013d;
  public static final int navigation_icon_1 = 0x7f02013e;
  public static final int navigation_icon_2 = 0x7f02013f;
  public static final int navigation_icon_3 = 0x7f020140;
  public static final int niunai_btn_green = 0x7f020141;
  public static final int niunai_mark_150x150 = 0x7f020142;
  /**
   * This is the one field whose value does not follow its place in the name order. At 0x7f02021d
   * it is the largest value in the table, one above year_icon_smart at 0x7f02021c. Its neighbours
   * here, niunai_mark_150x150 at 0x142 and password at 0x143, are adjacent numbers, so the
   * sequence runs around it.
   */
  public static final int notification_template_icon_bg = 0x7f02021d;
  /**
   * password resumes the count at 0x143, directly after 0x142 above. Every field from here to the
   * end therefore keeps the rule: value equals 0x7f020000 plus its index minus one, where the
   * minus one accounts for the field above that sits outside the sequence.
   */
  public static final int password = 0x7f020143;
  public static final int picture = 0x7f020144;
  public static final int picture_selet = 0x7f020145;
  public static final int picture_take = 0x7f020146;
  public static final int pin = 0x7f020147;
  public static final int praise_icon = 0x7f020148;
  public static final int praised_icon = 0x7f020149;
  public static final int qr_code_icon = 0x7f02014a;
  public static final int qr_code_icon_gay = 0x7f02014b;
  public static final int qrcode_back = 0x7f02014c;
  public static final int qrcode_back1 = 0x7f02014d;
  public static final int qrcode_button = 0x7f02014e;
  public static final int qrcode_button_color_down2 = 0x7f02014f;
  public static final int qrcode_button_color_up = 0x7f020150;
  public static final int qrcode_scan_line = 0x7f020151;
  public static final int report_check = 0x7f020152;
  public static final int report_checked = 0x7f020153;
  public static final int report_collect = 0x7f020154;
  public static final int report_comment = 0x7f020155;
  public static final int report_default = 0x7f020156;
  public static final int report_load_error = 0x7f020157;
  public static final int report_loading = 0x7f020158;
  public static final int report_share = 0x7f020159;
  public static final int rotate = 0x7f02015a;
  public static final int rotate_left = 0x7f02015b;
  public static final int rotate_right = 0x7f02015c;
  public static final int search_detail_edittext_f = 0x7f02015d;
  public static final int search_detail_edittext_nof = 0x7f02015e;
  public static final int search_detail_edittext_theme_f = 0x7f02015f;
  public static final int search_icon_top1 = 0x7f020160;
  /**
   * selector_button_orange at 0x161 comes before its _down and _up variants at 0x162 and 0x163.
   * The same prefix rule orders selector_rect_white at 0x164, then _down at 0x165, then _up at
   * 0x166.
   */
  public static final int selector_button_orange = 0x7f020161;
  public static final int selector_button_orange_down = 0x7f020162;
  public static final int selector_button_orange_up = 0x7f020163;
  public static final int selector_rect_white = 0x7f020164;
  public static final int selector_rect_white_down = 0x7f020165;
  public static final int selector_rect_white_up = 0x7f020166;
  public static final int shadow = 0x7f020167;
  public static final int shadow_icon = 0x7f020168;
  public static final int shadow_line_icon = 0x7f020169;
  public static final int shape = 0x7f02016a;
  public static final int shape_commodity_bg = 0x7f02016b;
  public static final int shape_commodity_tag = 0x7f02016c;
  public static final int shape_fuzzy = 0x7f02016d;
  public static final int shape_gray_gradient = 0x7f02016e;
  public static final int shape_h_report_item_bg = 0x7f02016f;
  public static final int shape_mark_blue = 0x7f020170;
  public static final int shape_mark_gray = 0x7f020171;
  public static final int shape_mark_green = 0x7f020172;
  public static final int shape_report = 0x7f020173;
  public static final int shape_rounded_angle = 0x7f020174;
  public static final int shape_rounded_bg = 0x7f020175;
  public static final int shape_rounded_bg_gray = 0x7f020176;
  public static final int shape_rounded_bg_gray1 = 0x7f020177;
  public static final int shape_rounded_bg_green = 0x7f020178;
  public static final int shape_sale_head_bg = 0x7f020179;
  public static final int shape_sale_tab_bg = 0x7f02017a;
  public static final int shape_try = 0x7f02017b;
  public static final int shape_try_bg = 0x7f02017c;
  public static final int shape_try_empty = 0x7f02017d;
  public static final int shape_try_gray = 0x7f02017e;
  public static final int shape_weekly_bg = 0x7f02017f;
  public static final int shape_weekly_details = 0x7f020180;
  public static final int shape_weekly_tab = 0x7f020181;
  public static final int shape_yellow = 0x7f020182;
  public static final int share_amin_icon = 0x7f020183;
  public static final int share_list_icon = 0x7f020184;
  public static final int shopping_cart_icon = 0x7f020185;
  public static final int skyblue_actionbar_back_btn = 0x7f020186;
  public static final int skyblue_actionbar_ok_btn = 0x7f020187;
  public static final int skyblue_editpage_bg = 0x7f020188;
  public static final int skyblue_editpage_close = 0x7f020189;
  public static final int skyblue_editpage_divider = 0x7f02018a;
  public static final int skyblue_editpage_image_bg = 0x7f02018b;
  public static final int skyblue_editpage_image_remove = 0x7f02018c;
  /**
   * The skyblue_logo_ fields come in pairs: a plain name followed by the same name ending in
   * _checked. A name always sorts before its own longer form, so each checked value is the plain
   * value plus 1. Because the pairs start at the odd value 0x18d and advance by two, every plain
   * value in this run is odd and every checked value is even, for example bluetooth at 0x18d and
   * bluetooth_checked at 0x18e.
   */
  public static final int skyblue_logo_bluetooth = 0x7f02018d;
  public static final int skyblue_logo_bluetooth_checked = 0x7f02018e;
  public static final int skyblue_logo_douban = 0x7f02018f;
  public static final int skyblue_logo_douban_checked = 0x7f020190;
  public static final int skyblue_logo_dropbox = 0x7f020191;
  public static final int skyblue_logo_dropbox_checked = 0x7f020192;
  public static final int skyblue_logo_email = 0x7f020193;
  public static final int skyblue_logo_email_checked = 0x7f020194;
  public static final int skyblue_logo_evernote = 0x7f020195;
  public static final int skyblue_logo_evernote_checked = 0x7f020196;
  public static final int skyblue_logo_facebook = 0x7f020197;
  public static final int skyblue_logo_facebook_checked = 0x7f020198;
  public static final int skyblue_logo_facebookmessenger = 0x7f020199;
  public static final int skyblue_logo_facebookmessenger_checked = 0x7f02019a;
  public static final int skyblue_logo_flickr = 0x7f02019b;
  public static final int skyblue_logo_flickr_checked = 0x7f02019c;
  public static final int skyblue_logo_foursquare = 0x7f02019d;
  public static final int skyblue_logo_foursquare_checked = 0x7f02019e;
  public static final int skyblue_logo_googleplus = 0x7f02019f;
  public static final int skyblue_logo_googleplus_checked = 0x7f0201a0;
  public static final int skyblue_logo_instagram = 0x7f0201a1;
  public static final int skyblue_logo_instagram_checked = 0x7f0201a2;
  public static final int skyblue_logo_instapaper = 0x7f0201a3;
  public static final int skyblue_logo_instapaper_checked = 0x7f0201a4;
  public static final int skyblue_logo_kaixin = 0x7f0201a5;
  public static final int skyblue_logo_kaixin_checked = 0x7f0201a6;
  public static final int skyblue_logo_kakaostory = 0x7f0201a7;
  public static final int skyblue_logo_kakaostory_checked = 0x7f0201a8;
  public static final int skyblue_logo_kakaotalk = 0x7f0201a9;
  public static final int skyblue_logo_kakaotalk_checked = 0x7f0201aa;
  public static final int skyblue_logo_line = 0x7f0201ab;
  public static final int skyblue_logo_line_checked = 0x7f0201ac;
  public static final int skyblue_logo_linkedin = 0x7f0201ad;
  public static final int skyblue_logo_linkedin_checked = 0x7f0201ae;
  public static final int skyblue_logo_mingdao = 0x7f0201af;
  public static final int skyblue_logo_mingdao_checked = 0x7f0201b0;
  /**
   * The run holds 39 pairs, or 78 fields, against the 37 fields of the plain logo_ run. A stem can
   * therefore appear in one run and not the other; neteasemicroblog, for instance, appears only
   * here. The two runs should not be assumed to line up index for index.
   */
  public static final int skyblue_logo_neteasemicroblog = 0x7f0201b1;
  public static final int skyblue_logo_neteasemicroblog_checked = 0x7f0201b2;
  public static final int skyblue_logo_pinterest = 0x7f0201b3;
  public static final int skyblue_logo_pinterest_checked = 0x7f0201b4;
  public static final int skyblue_logo_pocket = 0x7f0201b5;
  public static final int skyblue_logo_pocket_checked = 0x7f0201b6;
  public static final int skyblue_logo_qq = 0x7f0201b7;
  public static final int skyblue_logo_qq_checked = 0x7f0201b8;
  public static final int skyblue_logo_qzone = 0x7f0201b9;
  public static final int skyblue_logo_qzone_checked = 0x7f0201ba;
  public static final int skyblue_logo_renren = 0x7f0201bb;
  public static final int skyblue_logo_renren_checked = 0x7f0201bc;
  public static final int skyblue_logo_shortmessage = 0x7f0201bd;
  public static final int skyblue_logo_shortmessage_checked = 0x7f0201be;
  public static final int skyblue_logo_sinaweibo = 0x7f0201bf;
  public static final int skyblue_logo_sinaweibo_checked = 0x7f0201c0;
  public static final int skyblue_logo_sohumicroblog = 0x7f0201c1;
  public static final int skyblue_logo_sohumicroblog_checked = 0x7f0201c2;
  public static final int skyblue_logo_sohusuishenkan = 0x7f0201c3;
  public static final int skyblue_logo_sohusuishenkan_checked = 0x7f0201c4;
  public static final int skyblue_logo_tencentweibo = 0x7f0201c5;
  public static final int skyblue_logo_tencentweibo_checked = 0x7f0201c6;
  public static final int skyblue_logo_tumblr = 0x7f0201c7;
  public static final int skyblue_logo_tumblr_checked = 0x7f0201c8;
  public static final int skyblue_logo_twitter = 0x7f0201c9;
  public static final int skyblue_logo_twitter_checked = 0x7f0201ca;
  public static final int skyblue_logo_vkontakte = 0x7f0201cb;
  public static final int skyblue_logo_vkontakte_checked = 0x7f0201cc;
  public static final int skyblue_logo_wechat = 0x7f0201cd;
  public static final int skyblue_logo_wechat_checked = 0x7f0201ce;
  public static final int skyblue_logo_wechatfavorite = 0x7f0201cf;
  public static final int skyblue_logo_wechatfavorite_checked = 0x7f0201d0;
  public static final int skyblue_logo_wechatmoments = 0x7f0201d1;
  public static final int skyblue_logo_wechatmoments_checked = 0x7f0201d2;
  public static final int skyblue_logo_whatsapp = 0x7f0201d3;
  public static final int skyblue_logo_whatsapp_checked = 0x7f0201d4;
  public static final int skyblue_logo_yixin = 0x7f0201d5;
  public static final int skyblue_logo_yixin_checked = 0x7f0201d6;
  public static final int skyblue_logo_yixinmoments = 0x7f0201d7;
  public static final int skyblue_logo_yixinmoments_checked = 0x7f0201d8;
  public static final int skyblue_logo_youdao = 0x7f0201d9;
  public static final int skyblue_logo_youdao_checked = 0x7f0201da;
  /**
   * The skyblue_platform_ fields continue the count at 0x1db, right after the pair run ends at
   * 0x1da. From 0x18d to 0x1da is 0x4d, or 77, steps, which matches the 78 logo fields counted
   * inclusively.
   */
  public static final int skyblue_platform_checked = 0x7f0201db;
  public static final int skyblue_platform_checked_disabled = 0x7f0201dc;
  public static final int skyblue_platform_list_item = 0x7f0201dd;
  public static final int skyblue_platform_list_item_selected = 0x7f0201de;
  public static final int skyblue_platform_list_selector = 0x7f0201df;
  public static final int ssdk_auth_title_back = 0x7f0201e0;
  public static final int ssdk_back_arr = 0x7f0201e1;
  public static final int ssdk_logo = 0x7f0201e2;
  public static final int ssdk_oks_ptr_ptr = 0x7f0201e3;
  public static final int ssdk_oks_shake_to_share_back = 0x7f0201e4;
  public static final int ssdk_oks_yaoyiyao = 0x7f0201e5;
  public static final int ssdk_title_div = 0x7f0201e6;
  public static final int sticky_shadow_default = 0x7f0201e7;
  public static final int tb_munion_icon = 0x7f0201e8;
  public static final int tb_munion_item_selector = 0x7f0201e9;
  public static final int title_back = 0x7f0201ea;
  public static final int title_shadow = 0x7f0201eb;
  /**
   * top_bar_button1 at 0x1ed precedes every top_bar_button_color_ field because '1' sorts below
   * the underscore. Within color_down, the bare name at 0x1ee precedes its numbered forms at 0x1ef
   * and 0x1f0, and those precede _white1 at 0x1f1. The three color_up fields then take 0x1f2 to
   * 0x1f4.
   */
  public static final int top_bar_button = 0x7f0201ec;
  public static final int top_bar_button1 = 0x7f0201ed;
  public static final int top_bar_button_color_down = 0x7f0201ee;
  public static final int top_bar_button_color_down1 = 0x7f0201ef;
  public static final int top_bar_button_color_down2 = 0x7f0201f0;
  public static final int top_bar_button_color_down_white1 = 0x7f0201f1;
  public static final int top_bar_button_color_up = 0x7f0201f2;
  public static final int top_bar_button_color_up_white = 0x7f0201f3;
  public static final int top_bar_button_color_up_white1 = 0x7f0201f4;
  public static final int top_bar_icon_back = 0x7f0201f5;
  public static final int top_bar_icon_doubt = 0x7f0201f6;
  public static final int try_goto = 0x7f0201f7;
  /**
   * The 24 umeng_ fields fill 0x1f8 to 0x20f. 0x20f minus 0x1f8 is 0x17, or 23, and counting both
   * ends gives 24.
   */
  public static final int umeng_common_gradient_green = 0x7f0201f8;
  public static final int umeng_common_gradient_orange = 0x7f0201f9;
  public static final int umeng_common_gradient_red = 0x7f0201fa;
  public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0201fb;
  public static final int umeng_update_btn_check_off_holo_light = 0x7f0201fc;
  public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0201fd;
  public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0201fe;
  public static final int umeng_update_btn_check_on_holo_light = 0x7f0201ff;
  public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020200;
  public static final int umeng_update_button_cancel_bg_focused = 0x7f020201;
  public static final int umeng_update_button_cancel_bg_normal = 0x7f020202;
  public static final int umeng_update_button_cancel_bg_selector = 0x7f020203;
  public static final int umeng_update_button_cancel_bg_tap = 0x7f020204;
  public static final int umeng_update_button_check_selector = 0x7f020205;
  public static final int umeng_update_button_close_bg_selector = 0x7f020206;
  public static final int umeng_update_button_ok_bg_focused = 0x7f020207;
  public static final int umeng_update_button_ok_bg_normal = 0x7f020208;
  public static final int umeng_update_button_ok_bg_selector = 0x7f020209;
  public static final int umeng_update_button_ok_bg_tap = 0x7f02020a;
  public static final int umeng_update_close_bg_normal = 0x7f02020b;
  public static final int umeng_update_close_bg_tap = 0x7f02020c;
  public static final int umeng_update_dialog_bg = 0x7f02020d;
  public static final int umeng_update_title_bg = 0x7f02020e;
  public static final int umeng_update_wifi_disable = 0x7f02020f;
  public static final int user = 0x7f020210;
  public static final int wechat = 0x7f020211;
  public static final int weekly_divide_bg = 0x7f020212;
  public static final int weekly_tab_bg = 0x7f020213;
  public static final int wheel_bg = 0x7f020214;
  public static final int wheel_val = 0x7f020215;
  public static final int xlistview_arrow = 0x7f020216;
  public static final int xu_popwindows_bg = 0x7f020217;
  public static final int xu_widget_shape_grayborder = 0x7f020218;
  public static final int xu_widget_shape_grayborder_corner = 0x7f020219;
  public static final int xu_widget_shape_greenborder_corner_white = 0x7f02021a;
  public static final int xu_widget_shape_themeborder_corner_white = 0x7f02021b;
  /**
   * This is the last field in name order, at 0x7f02021c, which is 2,130,837,504 + 540 =
   * 2,130,838,044 in decimal. Only notification_template_icon_bg, at 0x7f02021d, is larger. With
   * it, the 542 fields cover 0x0000 to 0x021d with no gaps and no repeats.
   */
  public static final int year_icon_smart = 0x7f02021c;
}
