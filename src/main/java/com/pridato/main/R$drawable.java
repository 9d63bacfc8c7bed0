/*
 * Maps each named drawable to a fixed int, with no methods, no mutable state and no required call
 * order; other code refers to a drawable by the field name and receives that number.
 */
package com.pridato.main;

/**
 * Final, with only static final int fields, so nothing can subclass it or change a value. Its
 * binary name R$drawable is also the binary name a nested class drawable inside a class R of this
 * package would get, so the two would both need the class file R$drawable.class.
 */
public final class R$drawable
{
    /**
     * This is the smallest value in the class. The largest is 2130838045, a span of 541, and it
     * sits 16645602 below Integer.MAX_VALUE, so every value fits in an int. These are static final
     * primitives with constant initialisers, so Java copies the number into each class that reads
     * one at compile time, and editing a value here does not reach callers that were already
     * compiled.
     */
    public static final int ab_transparent_themeday = 2130837504;
    /**
     * The abc_ run goes from 2130837505 to 2130837574 with one number skipped, so these 69
     * constants fill 70 slots.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
    public static final int abc_action_bar_item_background_material = 2130837506;
    public static final int abc_btn_borderless_material = 2130837507;
    public static final int abc_btn_check_material = 2130837508;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
    public static final int abc_btn_colored_material = 2130837511;
    public static final int abc_btn_default_mtrl_shape = 2130837512;
    public static final int abc_btn_radio_material = 2130837513;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837516;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837517;
    /**
     * 2130837518 is skipped between the star_on value (2130837517) and this one, so adding 1 to a
     * constant does not always give another constant in this class.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837519;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837520;
    public static final int abc_cab_background_internal_bg = 2130837521;
    public static final int abc_cab_background_top_material = 2130837522;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837523;
    public static final int abc_control_background_material = 2130837524;
    public static final int abc_dialog_material_background_dark = 2130837525;
    public static final int abc_dialog_material_background_light = 2130837526;
    public static final int abc_edit_text_material = 2130837527;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_clear_mtrl_alpha = 2130837529;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837532;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837535;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837536;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837537;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837538;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837539;
    public static final int abc_item_background_holo_dark = 2130837540;
    public static final int abc_item_background_holo_light = 2130837541;
    public static final int abc_list_divider_mtrl_alpha = 2130837542;
    public static final int abc_list_focused_holo = 2130837543;
    public static final int abc_list_longpressed_holo = 2130837544;
    public static final int abc_list_pressed_holo_dark = 2130837545;
    public static final int abc_list_pressed_holo_light = 2130837546;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837547;
    public static final int abc_list_selector_background_transition_holo_light = 2130837548;
    public static final int abc_list_selector_disabled_holo_dark = 2130837549;
    public static final int abc_list_selector_disabled_holo_light = 2130837550;
    public static final int abc_list_selector_holo_dark = 2130837551;
    public static final int abc_list_selector_holo_light = 2130837552;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837553;
    public static final int abc_popup_background_mtrl_mult = 2130837554;
    public static final int abc_ratingbar_full_material = 2130837555;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837556;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837557;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837558;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837559;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837560;
    public static final int abc_seekbar_thumb_material = 2130837561;
    public static final int abc_seekbar_track_material = 2130837562;
    public static final int abc_spinner_mtrl_am_alpha = 2130837563;
    public static final int abc_spinner_textfield_background_material = 2130837564;
    public static final int abc_switch_thumb_material = 2130837565;
    public static final int abc_switch_track_mtrl_alpha = 2130837566;
    public static final int abc_tab_indicator_material = 2130837567;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837568;
    public static final int abc_text_cursor_material = 2130837569;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837570;
    public static final int abc_textfield_default_mtrl_alpha = 2130837571;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837572;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837573;
    public static final int abc_textfield_search_material = 2130837574;
    /**
     * The five numbers 2130837575 to 2130837579 lie between the last abc_ value (2130837574) and
     * bg_menu, and no field here holds them.
     */
    public static final int bg_menu = 2130837580;
    public static final int border = 2130837582;
    public static final int border2 = 2130837583;
    public static final int border3 = 2130837584;
    public static final int border_gray = 2130837585;
    public static final int border_stroke = 2130837586;
    /**
     * The numbers 2130837587 to 2130837591 are absent between border_stroke (2130837586) and this
     * value, so the border_ names are not one consecutive block.
     */
    public static final int border_white = 2130837592;
    public static final int border_white_thin = 2130837593;
    public static final int border_white_thin_0_25 = 2130837594;
    /**
     * 2130837595 is absent, and from here to button_normal the values rise by 1 per line.
     */
    public static final int btn_cling_normal = 2130837596;
    public static final int btn_cling_pressed = 2130837597;
    public static final int btn_press = 2130837598;
    public static final int btn_selector = 2130837599;
    public static final int btn_unpress = 2130837600;
    public static final int button = 2130837601;
    public static final int button_gray_signed = 2130837602;
    public static final int button_normal = 2130837603;
    public static final int button_orange_signin = 2130837604;
    /**
     * 2130837605 is skipped between button_orange_signin (2130837604) and this constant.
     */
    public static final int button_stroke = 2130837606;
    public static final int button_stroke_1 = 2130837607;
    public static final int button_theme = 2130837608;
    public static final int button_theme_blue = 2130837609;
    public static final int button_theme_gray = 2130837610;
    public static final int button_theme_gray1 = 2130837611;
    public static final int button_theme_green = 2130837612;
    public static final int button_theme_green1 = 2130837613;
    /**
     * 2130837614 is skipped after button_theme_green1 (2130837613), so button_theme_orange is 2
     * above its predecessor, not 1.
     */
    public static final int button_theme_orange = 2130837615;
    public static final int button_theme_white = 2130837616;
    public static final int button_theme_white1 = 2130837617;
    /**
     * These four switch constants are consecutive, 2130837618 to 2130837621, in the order
     * left_down, left_up, right_down, right_up.
     */
    public static final int button_top_switch_left_down = 2130837618;
    public static final int button_top_switch_left_up = 2130837619;
    public static final int button_top_switch_right_down = 2130837620;
    public static final int button_top_switch_right_up = 2130837621;
    public static final int checkbox_report = 2130837626;
    /**
     * Each down constant and the up constant with the same suffix differ by exactly 8. For
     * example, down_blue 2130837629 plus 8 gives up_blue 2130837637, and down_orange 2130837635
     * plus 8 gives up_orange 2130837643. The slots 2130837634 and 2130837642 are empty in both
     * runs.
     */
    public static final int circular_button_down = 2130837628;
    public static final int circular_button_down_blue = 2130837629;
    public static final int circular_button_down_gray = 2130837630;
    public static final int circular_button_down_gray1 = 2130837631;
    public static final int circular_button_down_green = 2130837632;
    public static final int circular_button_down_green1 = 2130837633;
    public static final int circular_button_down_orange = 2130837635;
    public static final int circular_button_up = 2130837636;
    public static final int circular_button_up_blue = 2130837637;
    public static final int circular_button_up_gray = 2130837638;
    public static final int circular_button_up_gray1 = 2130837639;
    public static final int circular_button_up_green = 2130837640;
    public static final int circular_button_up_green1 = 2130837641;
    public static final int circular_button_up_orange = 2130837643;
    /**
     * The three cling values are consecutive (2130837645 to 2130837647), and 2130837644 is absent
     * just before them.
     */
    public static final int cling = 2130837645;
    public static final int cling_bleached = 2130837646;
    public static final int cling_button_bg = 2130837647;
    public static final int color_progressbar = 2130837655;
    public static final int design_fab_background = 2130837665;
    public static final int design_snackbar_background = 2130837666;
    public static final int dialog_bg = 2130837667;
    public static final int edittext_white_line = 2130837673;
    public static final int frame = 2130837676;
    public static final int hand = 2130837682;
    public static final int ic_android = 2130837683;
    public static final int ic_search = 2130837685;
    public static final int icon_commodity_time = 2130837689;
    public static final int icon_en = 2130837691;
    public static final int icon_img_failed = 2130837693;
    /**
     * The four checked constants (2130837704 to 2130837707) are followed directly by the four
     * unchecked ones (2130837708 to 2130837711), so checked_n plus 4 equals unchecked_n for n from
     * 1 to 4.
     */
    public static final int icon_menu_checked_1 = 2130837704;
    public static final int icon_menu_checked_2 = 2130837705;
    public static final int icon_menu_checked_3 = 2130837706;
    public static final int icon_menu_checked_4 = 2130837707;
    public static final int icon_menu_unchecked_1 = 2130837708;
    public static final int icon_menu_unchecked_2 = 2130837709;
    public static final int icon_menu_unchecked_3 = 2130837710;
    public static final int icon_menu_unchecked_4 = 2130837711;
    /**
     * icon_next and icon_prev are adjacent, 2130837713 and 2130837714, and 2130837712 is absent
     * before them.
     */
    public static final int icon_next = 2130837713;
    public static final int icon_prev = 2130837714;
    public static final int listitem_highlight_theme = 2130837745;
    public static final int listitem_normal = 2130837746;
    public static final int listview_item_style_theme = 2130837747;
    public static final int listview_item_style_theme_main = 2130837748;
    public static final int load_error_img = 2130837749;
    public static final int loading = 2130837750;
    public static final int loading_befor = 2130837751;
    /**
     * loading_niunai1 to loading_niunai6 take the consecutive values 2130837752 to 2130837757, so
     * niunai1 plus 5 equals niunai6 numerically. loading and loading_befor sit directly below, at
     * 2130837750 and 2130837751.
     */
    public static final int loading_niunai1 = 2130837752;
    public static final int loading_niunai2 = 2130837753;
    public static final int loading_niunai3 = 2130837754;
    public static final int loading_niunai4 = 2130837755;
    public static final int loading_niunai5 = 2130837756;
    public static final int loading_niunai6 = 2130837757;
    public static final int main_list_item_line = 2130837798;
    public static final int niunai_mark_150x150 = 2130837826;
    /**
     * Every other value rises with its place in the listing, but this one is 2130838045, the
     * largest in the class and 2 above the last declared field. Declaration order is therefore not
     * numeric order, and this is the only field out of sequence. No other field has this value,
     * and no two fields in the class share one.
     */
    public static final int notification_template_icon_bg = 2130838045;
    /**
     * Numbering picks up again from niunai_mark_150x150 (2130837826). The values 2130837827 and
     * 2130837828 are absent, so picture_selet is 3 above it.
     */
    public static final int picture_selet = 2130837829;
    public static final int picture_take = 2130837830;
    /**
     * The qrcode_ constants run consecutively from 2130837836 to 2130837841, and the two report_
     * values continue the sequence at 2130837842 and 2130837843.
     */
    public static final int qrcode_back = 2130837836;
    public static final int qrcode_back1 = 2130837837;
    public static final int qrcode_button = 2130837838;
    public static final int qrcode_button_color_down2 = 2130837839;
    public static final int qrcode_button_color_up = 2130837840;
    public static final int qrcode_scan_line = 2130837841;
    public static final int report_check = 2130837842;
    public static final int report_checked = 2130837843;
    public static final int rotate_left = 2130837851;
    public static final int rotate_right = 2130837852;
    public static final int search_detail_edittext_f = 2130837853;
    public static final int search_detail_edittext_nof = 2130837854;
    /**
     * The orange and white selector triples fill 2130837857 to 2130837862 with no gaps, each in
     * the order base, down, up.
     */
    public static final int selector_button_orange = 2130837857;
    public static final int selector_button_orange_down = 2130837858;
    public static final int selector_button_orange_up = 2130837859;
    public static final int selector_rect_white = 2130837860;
    public static final int selector_rect_white_down = 2130837861;
    public static final int selector_rect_white_up = 2130837862;
    public static final int shadow = 2130837863;
    public static final int shadow_icon = 2130837864;
    public static final int shadow_line_icon = 2130837865;
    public static final int shape_gray_gradient = 2130837870;
    public static final int shape_rounded_angle = 2130837876;
    /**
     * The 114 numbers from 2130837877 to 2130837990 have no field in this class, the largest gap
     * between neighbouring declared values.
     */
    public static final int sticky_shadow_default = 2130837991;
    public static final int tb_munion_icon = 2130837992;
    public static final int tb_munion_item_selector = 2130837993;
    /**
     * The eleven top_bar_ constants cover 2130837996 to 2130838006 with no gaps, and 2130838007 is
     * absent before the umeng_ run.
     */
    public static final int top_bar_button = 2130837996;
    public static final int top_bar_button1 = 2130837997;
    public static final int top_bar_button_color_down = 2130837998;
    public static final int top_bar_button_color_down1 = 2130837999;
    public static final int top_bar_button_color_down2 = 2130838000;
    public static final int top_bar_button_color_down_white1 = 2130838001;
    public static final int top_bar_button_color_up = 2130838002;
    public static final int top_bar_button_color_up_white = 2130838003;
    public static final int top_bar_button_color_up_white1 = 2130838004;
    public static final int top_bar_icon_back = 2130838005;
    public static final int top_bar_icon_doubt = 2130838006;
    /**
     * The twenty-four umeng_ constants fill 2130838008 to 2130838031 with no gaps, so each one is
     * exactly 1 above the line before it.
     */
    public static final int umeng_common_gradient_green = 2130838008;
    public static final int umeng_common_gradient_orange = 2130838009;
    public static final int umeng_common_gradient_red = 2130838010;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130838011;
    public static final int umeng_update_btn_check_off_holo_light = 2130838012;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838013;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130838014;
    public static final int umeng_update_btn_check_on_holo_light = 2130838015;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838016;
    public static final int umeng_update_button_cancel_bg_focused = 2130838017;
    public static final int umeng_update_button_cancel_bg_normal = 2130838018;
    public static final int umeng_update_button_cancel_bg_selector = 2130838019;
    public static final int umeng_update_button_cancel_bg_tap = 2130838020;
    public static final int umeng_update_button_check_selector = 2130838021;
    public static final int umeng_update_button_close_bg_selector = 2130838022;
    public static final int umeng_update_button_ok_bg_focused = 2130838023;
    public static final int umeng_update_button_ok_bg_normal = 2130838024;
    public static final int umeng_update_button_ok_bg_selector = 2130838025;
    public static final int umeng_update_button_ok_bg_tap = 2130838026;
    public static final int umeng_update_close_bg_normal = 2130838027;
    public static final int umeng_update_close_bg_tap = 2130838028;
    public static final int umeng_update_dialog_bg = 2130838029;
    public static final int umeng_update_title_bg = 2130838030;
    public static final int umeng_update_wifi_disable = 2130838031;
    /**
     * The four numbers 2130838032 to 2130838035 are absent between the last umeng_ value and
     * wheel_bg.
     */
    public static final int wheel_bg = 2130838036;
    public static final int wheel_val = 2130838037;
    public static final int xlistview_arrow = 2130838038;
    public static final int xu_popwindows_bg = 2130838039;
    public static final int xu_widget_shape_grayborder = 2130838040;
    public static final int xu_widget_shape_grayborder_corner = 2130838041;
    public static final int xu_widget_shape_greenborder_corner_white = 2130838042;
    /**
     * This is the last field declared and the second largest value (2130838043). 2130838044 is
     * absent, and only notification_template_icon_bg holds a larger number.
     */
    public static final int xu_widget_shape_themeborder_corner_white = 2130838043;
}
