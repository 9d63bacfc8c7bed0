/*
 * Holds one public static final int per named dimension entry, in the form Android uses for
 * generated resource identifiers. Code names an entry such as button_h and passes its number to a
 * resource lookup, instead of writing a measurement into the code. The class keeps no state beyond
 * these constants and needs no call order, and nothing here is computed at run time. Every
 * initializer is an int literal, so each field is a compile-time constant that javac copies into
 * any class that reads it. A changed value therefore reaches those classes only after they are
 * recompiled.
 */
package com.pridato.main;

/**
 * The class is final, so it cannot be subclassed, and all its fields are static. Code reads an
 * entry through the class name with no instance: R$dimen.nav_height yields 2131230975. Because the
 * fields are constant expressions, they can also serve as case labels in a switch.
 */
public final class R$dimen {
    /**
     * The public no-argument constructor does nothing. An instance made with it carries no fields
     * of its own, so creating one never changes what any constant reads.
     */
    public R$dimen() {
    }

    /**
     * The abc_ entries are not numbered in name order. This first field holds 2131230733, while
     * abc_action_bar_default_height_material just below holds 2131230721. Code that needs a
     * neighbouring entry must name it rather than add an offset, since position in this list does
     * not predict the value.
     */
    public static final int abc_action_bar_content_inset_material = 2131230733;
    public static final int abc_action_bar_default_height_material = 2131230721;
    public static final int abc_action_bar_default_padding_end_material = 2131230734;
    public static final int abc_action_bar_default_padding_start_material = 2131230735;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230747;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230748;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230749;
    public static final int abc_action_bar_progress_bar_size = 2131230722;
    public static final int abc_action_bar_stacked_max_height = 2131230750;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230751;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230752;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230753;
    public static final int abc_action_button_min_height_material = 2131230754;
    public static final int abc_action_button_min_width_material = 2131230755;
    public static final int abc_action_button_min_width_overflow_material = 2131230756;
    /**
     * abc_alert_dialog_button_bar_height holds 2131230720, the smallest value in the class. The
     * largest, 2131231123, belongs to widget_size_nav_height_space2 at the end. So every value is
     * a positive int well below Integer.MAX_VALUE of 2147483647.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230757;
    public static final int abc_button_inset_vertical_material = 2131230758;
    public static final int abc_button_padding_horizontal_material = 2131230759;
    public static final int abc_button_padding_vertical_material = 2131230760;
    public static final int abc_config_prefDialogWidth = 2131230725;
    public static final int abc_control_corner_material = 2131230761;
    public static final int abc_control_inset_material = 2131230762;
    public static final int abc_control_padding_material = 2131230763;
    /**
     * The four abc_dialog_fixed_ entries run from 2131230726 to 2131230729 in listed order.
     * abc_dialog_min_width_major and _minor follow them numerically at 2131230730 and 2131230731,
     * even though abc_dialog_list_padding_vertical_material, listed between, holds 2131230764.
     */
    public static final int abc_dialog_fixed_height_major = 2131230726;
    public static final int abc_dialog_fixed_height_minor = 2131230727;
    public static final int abc_dialog_fixed_width_major = 2131230728;
    public static final int abc_dialog_fixed_width_minor = 2131230729;
    public static final int abc_dialog_list_padding_vertical_material = 2131230764;
    public static final int abc_dialog_min_width_major = 2131230730;
    public static final int abc_dialog_min_width_minor = 2131230731;
    public static final int abc_dialog_padding_material = 2131230765;
    public static final int abc_dialog_padding_top_material = 2131230766;
    /**
     * Entries whose names mention alpha sit in this same int table. The field is only an
     * identifier, here 2131230767, and its value carries no alpha level itself.
     */
    public static final int abc_disabled_alpha_material_dark = 2131230767;
    public static final int abc_disabled_alpha_material_light = 2131230768;
    public static final int abc_dropdownitem_icon_width = 2131230769;
    public static final int abc_dropdownitem_text_padding_left = 2131230770;
    public static final int abc_dropdownitem_text_padding_right = 2131230771;
    public static final int abc_edit_text_inset_bottom_material = 2131230772;
    public static final int abc_edit_text_inset_horizontal_material = 2131230773;
    public static final int abc_edit_text_inset_top_material = 2131230774;
    public static final int abc_floating_window_z = 2131230775;
    public static final int abc_list_item_padding_horizontal_material = 2131230776;
    public static final int abc_panel_menu_list_width = 2131230777;
    public static final int abc_search_view_preferred_width = 2131230778;
    public static final int abc_search_view_text_min_width = 2131230732;
    public static final int abc_seekbar_track_background_height_material = 2131230779;
    public static final int abc_seekbar_track_progress_height_material = 2131230780;
    public static final int abc_select_dialog_padding_start_material = 2131230781;
    /**
     * abc_switch_padding holds 2131230743. It shares the low block with
     * design_navigation_padding_top_default (2131230744), dialog_padding (2131230745) and
     * activity_horizontal_margin (2131230746). These four are spread across the listing, yet their
     * values are consecutive.
     */
    public static final int abc_switch_padding = 2131230743;
    public static final int abc_text_size_body_1_material = 2131230782;
    public static final int abc_text_size_body_2_material = 2131230783;
    public static final int abc_text_size_button_material = 2131230784;
    public static final int abc_text_size_caption_material = 2131230785;
    public static final int abc_text_size_display_1_material = 2131230786;
    public static final int abc_text_size_display_2_material = 2131230787;
    public static final int abc_text_size_display_3_material = 2131230788;
    public static final int abc_text_size_display_4_material = 2131230789;
    public static final int abc_text_size_headline_material = 2131230790;
    public static final int abc_text_size_large_material = 2131230791;
    public static final int abc_text_size_medium_material = 2131230792;
    public static final int abc_text_size_menu_material = 2131230793;
    public static final int abc_text_size_small_material = 2131230794;
    public static final int abc_text_size_subhead_material = 2131230795;
    /**
     * The two _toolbar text sizes, 2131230723 and 2131230724, come from the low block. The
     * neighbouring abc_text_size_ entries, from 2131230782 upward, follow name order. Despite the
     * size-like names, every one of these fields holds an identifier, not a size.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
    public static final int abc_text_size_title_material = 2131230796;
    public static final int abc_text_size_title_material_toolbar = 2131230724;
    /**
     * From here the app's own entries mostly continue one above the previous listed value.
     * action_bar_offset is 2131230797, one above abc_text_size_title_material at 2131230796.
     * activity_horizontal_margin, at 2131230746 on the next line, breaks that run.
     */
    public static final int action_bar_offset = 2131230797;
    public static final int activity_horizontal_margin = 2131230746;
    public static final int activity_vertical_margin = 2131230798;
    public static final int app_horizontal_margin = 2131230799;
    public static final int app_vertical_margin = 2131230800;
    public static final int area_item_h = 2131230801;
    public static final int area_padding_lr = 2131230802;
    public static final int area_padding_lr1 = 2131230803;
    public static final int bottom_button_h = 2131230804;
    public static final int bottom_menu_h = 2131230805;
    /**
     * bottom_meun_h and bottom_menu_h just above are separate entries, holding 2131230806 and
     * 2131230805. Neither is an alias of the other, so swapping the names at a call site selects a
     * different entry.
     */
    public static final int bottom_meun_h = 2131230806;
    public static final int btn_login_height = 2131230807;
    public static final int business_detail_next_image_height = 2131230808;
    public static final int business_detail_next_image_width = 2131230809;
    public static final int butler_service_icon_padding = 2131230810;
    public static final int butler_service_item_margin = 2131230811;
    public static final int butler_service_row_margin_bottom = 2131230812;
    public static final int butler_service_row_margin_top = 2131230813;
    public static final int button_h = 2131230814;
    public static final int button_margin = 2131230815;
    public static final int button_red_h = 2131230816;
    public static final int category_frame_h = 2131230817;
    /**
     * The four comlpaint_report_list_padding_ fields run bottom, left, right, top, from 2131230818
     * to 2131230821. That order follows the spelling of the side. It is not the left, top, right,
     * bottom order that the Android View.setPadding arguments take.
     */
    public static final int comlpaint_report_list_padding_bottom = 2131230818;
    public static final int comlpaint_report_list_padding_left = 2131230819;
    public static final int comlpaint_report_list_padding_right = 2131230820;
    public static final int comlpaint_report_list_padding_top = 2131230821;
    public static final int comlpaint_report_margin_l_img = 2131230822;
    /**
     * commodity_collect_WH is a single entry holding 2131230823. A suffix does not split a name
     * into several values. Java names are case-sensitive, so the upper-case letters must match
     * exactly wherever the field is referenced.
     */
    public static final int commodity_collect_WH = 2131230823;
    public static final int commodity_collect_img_L = 2131230824;
    public static final int commodity_collect_size_14 = 2131230825;
    public static final int commodity_list_collect_WH = 2131230826;
    public static final int commodity_list_comment_WH = 2131230827;
    public static final int commodity_list_gps_img_H = 2131230828;
    public static final int commodity_list_gps_img_W = 2131230829;
    public static final int commodity_list_margin_2 = 2131230830;
    public static final int commodity_list_margin_5 = 2131230831;
    public static final int commodity_list_margin_8 = 2131230832;
    public static final int commodity_list_thumbnail_height = 2131230833;
    public static final int commodity_price_size_15 = 2131230834;
    public static final int commodity_rounded_radius_bottom_LR = 2131230835;
    public static final int commodity_rounded_radius_top_LR = 2131230836;
    public static final int commodity_screen_margin_bottom = 2131230837;
    public static final int commodity_screen_margin_left = 2131230838;
    public static final int commodity_screen_margin_right = 2131230839;
    public static final int commodity_screen_margin_top = 2131230840;
    public static final int commodity_screen_spacing_top = 2131230841;
    public static final int commodity_tab_width = 2131230842;
    public static final int commodity_thumbnail_height = 2131230843;
    public static final int commodity_title_size_15 = 2131230844;
    public static final int commodity_title_width = 2131230845;
    public static final int common_padding = 2131230846;
    public static final int common_row_height = 2131230847;
    public static final int common_row_text_size = 2131230848;
    public static final int cursor_horizontal_scrollview_h = 2131230849;
    /**
     * The design_ entries mostly follow name order from 2131230850. Eight of them, including
     * design_navigation_padding_top_default and design_snackbar_max_width at 2131230739, take
     * values from the low block. So the design_ values do not form one contiguous range.
     */
    public static final int design_appbar_elevation = 2131230850;
    public static final int design_fab_border_width = 2131230851;
    public static final int design_fab_content_size = 2131230852;
    public static final int design_fab_elevation = 2131230853;
    public static final int design_fab_size_mini = 2131230854;
    public static final int design_fab_size_normal = 2131230855;
    public static final int design_fab_translation_z_pressed = 2131230856;
    public static final int design_navigation_elevation = 2131230857;
    public static final int design_navigation_icon_padding = 2131230858;
    public static final int design_navigation_icon_size = 2131230859;
    public static final int design_navigation_max_width = 2131230860;
    public static final int design_navigation_padding_bottom = 2131230861;
    public static final int design_navigation_padding_top_default = 2131230744;
    public static final int design_navigation_separator_vertical_padding = 2131230862;
    /**
     * The snackbar fields from design_snackbar_action_inline_max_width to
     * design_snackbar_min_width hold 2131230736 to 2131230740 in listed order.
     * design_snackbar_elevation is listed among them but holds 2131230863, so a check over that
     * five-number range would miss it.
     */
    public static final int design_snackbar_action_inline_max_width = 2131230736;
    public static final int design_snackbar_background_corner_radius = 2131230737;
    public static final int design_snackbar_elevation = 2131230863;
    public static final int design_snackbar_extra_spacing_horizontal = 2131230738;
    public static final int design_snackbar_max_width = 2131230739;
    public static final int design_snackbar_min_width = 2131230740;
    public static final int design_snackbar_padding_horizontal = 2131230864;
    public static final int design_snackbar_padding_vertical = 2131230865;
    public static final int design_snackbar_padding_vertical_2lines = 2131230741;
    public static final int design_snackbar_text_size = 2131230866;
    public static final int design_tab_max_width = 2131230867;
    public static final int design_tab_scrollable_min_width = 2131230742;
    public static final int design_tab_text_size = 2131230868;
    public static final int design_tab_text_size_2line = 2131230869;
    /**
     * dialog_padding is 2131230745. It has no library prefix, yet it shares the low block with the
     * abc_ and design_ exceptions, so grouping entries by prefix does not predict their values.
     */
    public static final int dialog_padding = 2131230745;
    public static final int disabled_alpha_material_dark = 2131230870;
    public static final int disabled_alpha_material_light = 2131230871;
    public static final int edit_view_radius = 2131230872;
    public static final int edittext_size_normal = 2131230873;
    public static final int flea_market_top_padding = 2131230874;
    public static final int fragment_setting_space = 2131230875;
    public static final int grab_votes_text_height = 2131230876;
    public static final int highlight_alpha_material_colored = 2131230877;
    public static final int highlight_alpha_material_dark = 2131230878;
    public static final int highlight_alpha_material_light = 2131230879;
    /**
     * The five home_rect_ entries hold 2131230880 to 2131230884 in listed order, one step apart.
     * Compiled callers keep the literal 2131230880 for home_rect_h, so a different value here
     * reaches them only after they are recompiled.
     */
    public static final int home_rect_h = 2131230880;
    public static final int home_rect_img_margin = 2131230881;
    public static final int home_rect_ly_h = 2131230882;
    public static final int home_rect_ly_margin = 2131230883;
    public static final int home_rect_padding = 2131230884;
    public static final int housekeeping_detail_margin_top = 2131230885;
    public static final int housekeeping_margin_top = 2131230886;
    public static final int houses_issued_edit_padding = 2131230887;
    public static final int houses_issued_item_margin_bottom = 2131230888;
    public static final int houses_issued_item_margin_top = 2131230889;
    public static final int houses_issued_padding = 2131230890;
    public static final int ic_size_next_h = 2131230891;
    public static final int ic_size_next_w = 2131230892;
    /**
     * icon_hw (2131230893) and icon_size_bottom_hw (2131230895) are each one entry.
     * icon_size_bottom_h and icon_size_bottom_w, at 2131230894 and 2131230896, are separate fields
     * that sit on either side of icon_size_bottom_hw numerically.
     */
    public static final int icon_hw = 2131230893;
    public static final int icon_size_bottom_h = 2131230894;
    public static final int icon_size_bottom_hw = 2131230895;
    public static final int icon_size_bottom_w = 2131230896;
    public static final int icon_size_nav_back_h = 2131230897;
    public static final int icon_size_nav_back_w = 2131230898;
    public static final int icon_size_nav_home_h = 2131230899;
    public static final int icon_size_nav_home_h1 = 2131230900;
    public static final int icon_size_nav_home_w = 2131230901;
    public static final int icon_size_nav_try_h = 2131230902;
    public static final int icon_size_top_doubt_wh = 2131230903;
    public static final int individual_center_rect_h = 2131230904;
    public static final int individual_center_rect_padding = 2131230905;
    public static final int individual_center_rect_text_margintop = 2131230906;
    public static final int item_margin = 2131230907;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230908;
    public static final int login_btn_height = 2131230909;
    public static final int login_input_height_et = 2131230910;
    public static final int login_margin_bottom = 2131230911;
    public static final int login_margin_left = 2131230912;
    public static final int login_margin_right = 2131230913;
    public static final int login_margin_top = 2131230914;
    public static final int login_picture_height = 2131230915;
    public static final int login_widget_padding = 2131230916;
    public static final int main_icon_wh = 2131230917;
    public static final int map_icon_h = 2131230918;
    public static final int map_icon_w = 2131230919;
    /**
     * member_avatar_WH and member_avatar_height are distinct entries at 2131230920 and 2131230921.
     * Using one in place of the other changes which entry a lookup returns, even though both names
     * refer to the avatar.
     */
    public static final int member_avatar_WH = 2131230920;
    public static final int member_avatar_height = 2131230921;
    public static final int member_avatar_margin_top = 2131230922;
    public static final int member_divide_height = 2131230923;
    public static final int member_icon_camera_margin_BR = 2131230924;
    public static final int member_login_button_H = 2131230925;
    public static final int member_login_button_W = 2131230926;
    public static final int member_login_button_margin_bottom = 2131230927;
    public static final int member_logined_margin_bottom = 2131230928;
    public static final int member_logout_button_H = 2131230929;
    public static final int member_logout_button_margin_LRB = 2131230930;
    public static final int member_manage_img_WH = 2131230931;
    public static final int member_padding = 2131230932;
    public static final int member_report_height = 2131230933;
    public static final int member_report_img_height = 2131230934;
    public static final int member_rlt_level_margin_R = 2131230935;
    public static final int member_screen_margin_right = 2131230936;
    public static final int member_screen_margin_top = 2131230937;
    public static final int member_shortcut_goto_img_H = 2131230938;
    public static final int member_shortcut_goto_img_W = 2131230939;
    public static final int member_shortcut_img_WH = 2131230940;
    public static final int member_shortcut_padding_10 = 2131230941;
    public static final int member_shortcut_setting_margin = 2131230942;
    public static final int member_shortcut_txt_margin_L = 2131230943;
    public static final int member_square_nav_img_WH = 2131230944;
    public static final int member_square_nav_margin_top = 2131230945;
    public static final int member_square_nav_padding_7 = 2131230946;
    public static final int member_txt_margin_bottom = 2131230947;
    public static final int member_txt_margin_left = 2131230948;
    public static final int member_txt_margin_top = 2131230949;
    /**
     * The my_address_add_item_ fields (2131230950 to 2131230952) and the houses_issued_ fields
     * above (2131230887 to 2131230890) use parallel names such as edit_padding and
     * item_margin_top. Each name still has its own identifier, so changing one group leaves the
     * other untouched.
     */
    public static final int my_address_add_item_edit_padding = 2131230950;
    public static final int my_address_add_item_margin_bottom = 2131230951;
    public static final int my_address_add_item_margin_top = 2131230952;
    public static final int my_data_maintain_margin_left1 = 2131230953;
    public static final int my_data_maintain_margin_left2 = 2131230954;
    public static final int my_data_maintain_margin_right = 2131230955;
    public static final int my_data_maintain_padding_bottom = 2131230956;
    public static final int my_data_maintain_padding_top = 2131230957;
    public static final int my_houses_issued_margin_bottom = 2131230958;
    public static final int my_houses_issued_margin_left = 2131230959;
    public static final int my_houses_issued_margin_right = 2131230960;
    public static final int my_houses_issued_margin_top = 2131230961;
    public static final int my_houses_issued_textsize_normal = 2131230962;
    public static final int my_order_item_margin_left = 2131230963;
    public static final int my_order_item_margin_right = 2131230964;
    public static final int my_order_item_padding_bottom = 2131230965;
    public static final int my_order_item_padding_top = 2131230966;
    /**
     * my_try_margin_2, _5 and _8 hold 2131230967, 2131230968 and 2131230969. The values rise by
     * one each, not by the gaps between the trailing digits, which are only text in the names.
     */
    public static final int my_try_margin_2 = 2131230967;
    public static final int my_try_margin_5 = 2131230968;
    public static final int my_try_margin_8 = 2131230969;
    public static final int my_try_thumbnail_height = 2131230970;
    public static final int nav_back_btn_height = 2131230971;
    public static final int nav_back_btn_image_height = 2131230972;
    public static final int nav_back_btn_image_width = 2131230973;
    public static final int nav_back_btn_width = 2131230974;
    public static final int nav_height = 2131230975;
    public static final int nav_title_text_size = 2131230976;
    public static final int notification_large_icon_height = 2131230977;
    public static final int notification_large_icon_width = 2131230978;
    public static final int notification_subtext_size = 2131230979;
    /**
     * padding_0_5 holds 2131230980, and the 0_5 is only text in the name. These fields are
     * numbered in string order, so padding_11 (2131230982) comes before padding_2 (2131230983),
     * and padding_25 comes before padding_3, unlike numeric order.
     */
    public static final int padding_0_5 = 2131230980;
    public static final int padding_1 = 2131230981;
    public static final int padding_11 = 2131230982;
    public static final int padding_2 = 2131230983;
    public static final int padding_25 = 2131230984;
    public static final int padding_3 = 2131230985;
    public static final int padding_5 = 2131230986;
    public static final int padding_large = 2131230987;
    public static final int padding_medium = 2131230988;
    public static final int padding_small = 2131230989;
    /**
     * pay_property_ly_margin_bottom is 2131230990 and pay_property_margin_bottom is 2131230994.
     * The ly and non-ly variants are separate entries and cannot be swapped without changing which
     * entry is used.
     */
    public static final int pay_property_ly_margin_bottom = 2131230990;
    public static final int pay_property_ly_margin_left = 2131230991;
    public static final int pay_property_ly_margin_right = 2131230992;
    public static final int pay_property_ly_margin_top = 2131230993;
    public static final int pay_property_margin_bottom = 2131230994;
    public static final int pay_property_margin_top = 2131230995;
    public static final int pay_property_sure_padding = 2131230996;
    public static final int pay_property_text_size = 2131230997;
    public static final int pay_property_title_margin_bottom = 2131230998;
    public static final int pay_property_title_margin_left = 2131230999;
    public static final int pay_property_title_text_size = 2131231000;
    public static final int reg_compt_margin_top = 2131231001;
    public static final int reg_relative_padding = 2131231002;
    /**
     * The regitser_ entries, from regitser_margin_5 at 2131231003 to regitser_phone_text_size at
     * 2131231013, must be referenced letter for letter as written. reg_compt_margin_top and
     * reg_relative_padding, just above, are separate entries at 2131231001 and 2131231002.
     */
    public static final int regitser_margin_5 = 2131231003;
    public static final int regitser_margin_bottom = 2131231004;
    public static final int regitser_margin_left = 2131231005;
    public static final int regitser_margin_right = 2131231006;
    public static final int regitser_margin_right2 = 2131231007;
    public static final int regitser_margin_top = 2131231008;
    public static final int regitser_paddind_5 = 2131231009;
    public static final int regitser_padding_bottom = 2131231010;
    public static final int regitser_padding_top = 2131231011;
    public static final int regitser_phone_edittext_w = 2131231012;
    public static final int regitser_phone_text_size = 2131231013;
    /**
     * sale_collect_LR, _TB and _WH hold 2131231014 to 2131231016. The weekly_collect_ fields with
     * the same suffixes hold 2131231093 to 2131231095. Matching names across the two groups still
     * map to different identifiers, 79 apart here.
     */
    public static final int sale_collect_LR = 2131231014;
    public static final int sale_collect_TB = 2131231015;
    public static final int sale_collect_WH = 2131231016;
    public static final int sale_collect_img_L = 2131231017;
    public static final int sale_price_txt_L = 2131231018;
    public static final int sale_rounded_radius_bottom_LR = 2131231019;
    public static final int sale_rounded_radius_top_LR = 2131231020;
    public static final int sale_screen_margin_bottom = 2131231021;
    public static final int sale_screen_margin_left = 2131231022;
    public static final int sale_screen_margin_right = 2131231023;
    public static final int sale_screen_margin_top = 2131231024;
    public static final int sale_tab_nav_img_L = 2131231025;
    public static final int sale_tab_nav_img_WH = 2131231026;
    public static final int sale_tab_nav_width = 2131231027;
    public static final int sale_tab_width = 2131231028;
    public static final int sale_thumbnail_height = 2131231029;
    public static final int sale_title_size_18 = 2131231030;
    /**
     * search_bar_edit_view_radius (2131231031) and edit_view_radius (2131230872) are unrelated
     * entries. The shared suffix does not tie one value to the other.
     */
    public static final int search_bar_edit_view_radius = 2131231031;
    public static final int showcase_radius = 2131231032;
    public static final int showcase_radius_inner = 2131231033;
    public static final int showcase_radius_outer = 2131231034;
    public static final int tab_screen_divider_H = 2131231035;
    public static final int tab_screen_margin_bottom = 2131231036;
    public static final int tab_screen_margin_left = 2131231037;
    public static final int tab_screen_margin_right = 2131231038;
    public static final int tab_screen_margin_top = 2131231039;
    public static final int tab_screen_spacing_HV = 2131231040;
    public static final int table_row_margin = 2131231041;
    public static final int text_list_title = 2131231042;
    public static final int text_meddium_size = 2131231043;
    public static final int text_padding = 2131231044;
    public static final int text_sign_title = 2131231045;
    public static final int text_sign_title2 = 2131231046;
    /**
     * text_size_12 holds 2131231047, not 12. Passing the constant itself where a size is expected
     * would use a number above two billion. It must go through a resource lookup first.
     */
    public static final int text_size_12 = 2131231047;
    public static final int text_size_14 = 2131231048;
    public static final int text_size_16 = 2131231049;
    public static final int text_size_18 = 2131231050;
    public static final int text_size_20 = 2131231051;
    public static final int text_size_head_title = 2131231052;
    public static final int text_size_normal = 2131231053;
    public static final int text_size_normal_center = 2131231054;
    public static final int text_size_small = 2131231055;
    public static final int text_size_small2 = 2131231056;
    public static final int text_size_votes_title = 2131231057;
    public static final int text_small1_size = 2131231058;
    public static final int text_small_size = 2131231059;
    /**
     * thumbnail_h, h1 and h2 hold 2131231060 to 2131231062. thumbnail_w and thumbnail_w0 to w8
     * then run on from 2131231063 to 2131231072. thumbnail_w and thumbnail_w0 are two separate
     * entries.
     */
    public static final int thumbnail_h = 2131231060;
    public static final int thumbnail_h1 = 2131231061;
    public static final int thumbnail_h2 = 2131231062;
    public static final int thumbnail_w = 2131231063;
    public static final int thumbnail_w0 = 2131231064;
    public static final int thumbnail_w1 = 2131231065;
    public static final int thumbnail_w2 = 2131231066;
    public static final int thumbnail_w3 = 2131231067;
    public static final int thumbnail_w4 = 2131231068;
    public static final int thumbnail_w5 = 2131231069;
    public static final int thumbnail_w6 = 2131231070;
    public static final int thumbnail_w7 = 2131231071;
    public static final int thumbnail_w8 = 2131231072;
    /**
     * top_bar_chunk_space (2131231073) and top_bar_h (2131231074) are listed and numbered in name
     * order, since c sorts before h.
     */
    public static final int top_bar_chunk_space = 2131231073;
    public static final int top_bar_h = 2131231074;
    public static final int try_item_mark_hw = 2131231075;
    public static final int try_item_mark_hw1 = 2131231076;
    public static final int try_margin_2 = 2131231077;
    public static final int try_margin_5 = 2131231078;
    public static final int try_rounded_radius_bottom_LR = 2131231079;
    public static final int try_rounded_radius_top_LR = 2131231080;
    public static final int try_screen_margin_bottom = 2131231081;
    public static final int try_screen_margin_left = 2131231082;
    public static final int try_screen_margin_right = 2131231083;
    public static final int try_screen_margin_top = 2131231084;
    public static final int try_thumbnail_height = 2131231085;
    public static final int try_title_WH = 2131231086;
    public static final int txt_interval = 2131231087;
    /**
     * votes_list_item_h to votes_list_item_h4 hold 2131231088 to 2131231092. h3 happens to equal
     * 2131231088 + 3 = 2131231091, but only because of the listed order. Code should name the
     * field rather than add the digit.
     */
    public static final int votes_list_item_h = 2131231088;
    public static final int votes_list_item_h1 = 2131231089;
    public static final int votes_list_item_h2 = 2131231090;
    public static final int votes_list_item_h3 = 2131231091;
    public static final int votes_list_item_h4 = 2131231092;
    /**
     * weekly_collect_size_14 and weekly_collect_size_16 are at 2131231097 and 2131231098. Their
     * values differ by one while the name digits differ by two, another case where digits in a
     * name carry no numeric meaning.
     */
    public static final int weekly_collect_LR = 2131231093;
    public static final int weekly_collect_TB = 2131231094;
    public static final int weekly_collect_WH = 2131231095;
    public static final int weekly_collect_img_L = 2131231096;
    public static final int weekly_collect_size_14 = 2131231097;
    public static final int weekly_collect_size_16 = 2131231098;
    public static final int weekly_details_margin_10 = 2131231099;
    public static final int weekly_details_margin_13 = 2131231100;
    public static final int weekly_details_margin_2 = 2131231101;
    public static final int weekly_details_margin_8 = 2131231102;
    public static final int weekly_details_tab_H = 2131231103;
    public static final int weekly_details_thumbnail_height = 2131231104;
    public static final int weekly_details_title_H = 2131231105;
    public static final int weekly_rounded_radius = 2131231106;
    public static final int weekly_rounded_radius_bottom_LR = 2131231107;
    public static final int weekly_rounded_radius_top_LR = 2131231108;
    public static final int weekly_screen_margin_bottom = 2131231109;
    public static final int weekly_screen_margin_left = 2131231110;
    public static final int weekly_screen_margin_right = 2131231111;
    public static final int weekly_screen_margin_top = 2131231112;
    public static final int weekly_tab_width = 2131231113;
    public static final int weekly_thumbnail_height = 2131231114;
    public static final int weekly_title_size_18 = 2131231115;
    /**
     * widget_size_mainListItem_image1_wh, at 2131231117, is listed first among the widget_size_
     * entries. widget_size_nav_heigh_space3, further down, holds the lower 2131231116, so listing
     * order and value order part here.
     */
    public static final int widget_size_mainListItem_image1_wh = 2131231117;
    public static final int widget_size_main_bottom_menu_height = 2131231118;
    public static final int widget_size_main_header_menu_h = 2131231119;
    public static final int widget_size_main_viewpager_h = 2131231120;
    /**
     * widget_size_nav_heigh_space3 and widget_size_nav_height_space1 and _space2 are separate
     * names, with values 2131231116, 2131231122 and 2131231123. A reference must use heigh or
     * height exactly as written for the field wanted.
     */
    public static final int widget_size_nav_heigh_space3 = 2131231116;
    public static final int widget_size_nav_height = 2131231121;
    public static final int widget_size_nav_height_space1 = 2131231122;
    /**
     * widget_size_nav_height_space2 holds 2131231123, the highest value in the class and 403 above
     * the lowest, 2131230720. Like every field here, it is an identifier to look up, not a
     * measurement to use directly.
     */
    public static final int widget_size_nav_height_space2 = 2131231123;
}
