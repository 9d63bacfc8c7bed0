/*
 * Maps each layout resource name to the int ID the Android resource system gives it, so code can
 * name a layout by field instead of by number. The 211 fields form one unbroken run from
 * 0x7f030000 to 0x7f0300d2, numbered in the same order as the names. Callers pass these values to
 * platform calls that take a layout ID, such as setContentView or LayoutInflater.inflate, which
 * look the layout up at run time. The class holds nothing but these constants, so it has no shared
 * state and needs no call order.
 */
package com.pridato.niunaiand;

/**
 * Every member is a public static final int with a constant initializer, so Java treats each one
 * as a compile-time constant and copies its value into each class that reads it; a class compiled
 * against one set of values keeps those numbers until that class is itself recompiled.
 */
public final class R$layout {
    /**
     * Each ID packs three parts into 32 bits: the top byte 0x7f is the package, the next byte 0x03
     * is the resource type shared by every entry here, and the low 16 bits are the entry index,
     * 0x0000 for this first field. As a signed int this value is 2130903040, which is positive
     * because 0x7f is below 0x80.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * Names are ordered by character code, and the index rises by exactly one per name, so
     * activity_agility_bar, the first name after the abc_ run, takes 0x19 (25) directly after
     * abc_select_dialog_material at 0x18. Because position sets the index, the number behind a
     * name depends on the whole set of layouts, which is why code uses the field rather than the
     * literal.
     */
    public static final int activity_agility_bar = 0x7f030019;
    public static final int activity_capture = 0x7f03001a;
    public static final int activity_company_address = 0x7f03001b;
    public static final int activity_launcher_anim = 0x7f03001c;
    /**
     * activity_main splits into package 0x7f, type 0x03 and entry 0x001d, so it is entry 29
     * counting from zero; the low 16 bits of any field here give its place in this list in the
     * same way.
     */
    public static final int activity_main = 0x7f03001d;
    public static final int activity_navigation = 0x7f03001e;
    public static final int activity_test_cascade = 0x7f03001f;
    public static final int activity_title = 0x7f030020;
    /**
     * actvity_details follows activity_title (0x20) at 0x21 because its fourth character 'v' sorts
     * after 'i'. The sort goes purely by characters and ignores meaning, so names that look alike
     * can end up far apart.
     */
    public static final int actvity_details = 0x7f030021;
    public static final int actvity_top_bar = 0x7f030022;
    public static final int amin_icon = 0x7f030023;
    public static final int area_gialog = 0x7f030024;
    public static final int banner_top_viewpager = 0x7f030025;
    public static final int commodity_details_buttom = 0x7f030026;
    public static final int date_dialog = 0x7f030027;
    public static final int design_layout_snackbar = 0x7f030028;
    public static final int design_layout_snackbar_include = 0x7f030029;
    public static final int design_layout_tab_icon = 0x7f03002a;
    public static final int design_layout_tab_text = 0x7f03002b;
    public static final int design_menu_item_action_area = 0x7f03002c;
    public static final int design_navigation_item = 0x7f03002d;
    public static final int design_navigation_item_header = 0x7f03002e;
    public static final int design_navigation_item_separator = 0x7f03002f;
    public static final int design_navigation_item_subheader = 0x7f030030;
    public static final int design_navigation_menu = 0x7f030031;
    public static final int design_navigation_menu_item = 0x7f030032;
    public static final int dialog_layout = 0x7f030033;
    public static final int dialog_progress = 0x7f030034;
    public static final int dialog_upload_pic = 0x7f030035;
    /**
     * The fragment_ names fill indices 0x36 through 0x61 as one unbroken stretch of 44 entries
     * because they share a prefix and so sort together. This grouping comes only from the sort and
     * is not a separate resource type.
     */
    public static final int fragment_apply_try = 0x7f030036;
    public static final int fragment_category = 0x7f030037;
    public static final int fragment_commodity_comment = 0x7f030038;
    public static final int fragment_commodity_content = 0x7f030039;
    public static final int fragment_commodity_detail = 0x7f03003a;
    public static final int fragment_edit_report = 0x7f03003b;
    public static final int fragment_feedback = 0x7f03003c;
    public static final int fragment_foot_nav_list = 0x7f03003d;
    public static final int fragment_forget_pwd = 0x7f03003e;
    public static final int fragment_good_comment = 0x7f03003f;
    public static final int fragment_login = 0x7f030040;
    public static final int fragment_main = 0x7f030041;
    public static final int fragment_manage = 0x7f030042;
    public static final int fragment_member = 0x7f030043;
    public static final int fragment_member_setting = 0x7f030044;
    public static final int fragment_modify_pwd = 0x7f030045;
    public static final int fragment_new_commodity_detail = 0x7f030046;
    public static final int fragment_new_member = 0x7f030047;
    public static final int fragment_new_try_details = 0x7f030048;
    public static final int fragment_news_announce = 0x7f030049;
    public static final int fragment_news_report = 0x7f03004a;
    public static final int fragment_register = 0x7f03004b;
    public static final int fragment_scan_result = 0x7f03004c;
    public static final int fragment_scroll_grid = 0x7f03004d;
    public static final int fragment_search = 0x7f03004e;
    public static final int fragment_select = 0x7f03004f;
    public static final int fragment_share_all = 0x7f030050;
    public static final int fragment_show_images = 0x7f030051;
    public static final int fragment_slide_switch = 0x7f030052;
    public static final int fragment_special = 0x7f030053;
    public static final int fragment_sub_report = 0x7f030054;
    public static final int fragment_super_choiceness = 0x7f030055;
    public static final int fragment_tab_grid = 0x7f030056;
    public static final int fragment_tab_list = 0x7f030057;
    public static final int fragment_tab_recycler = 0x7f030058;
    public static final int fragment_tab_support_grid = 0x7f030059;
    public static final int fragment_tabs_roll = 0x7f03005a;
    public static final int fragment_try_details = 0x7f03005b;
    public static final int fragment_try_report_comment = 0x7f03005c;
    public static final int fragment_update_username = 0x7f03005d;
    public static final int fragment_viewpager_list = 0x7f03005e;
    public static final int fragment_webview = 0x7f03005f;
    public static final int fragment_weekly_details = 0x7f030060;
    public static final int fragment_welfare_webview = 0x7f030061;
    public static final int grid_item_weekly_class = 0x7f030062;
    public static final int gridview_item_image_text = 0x7f030063;
    /**
     * A name that is a prefix of another sorts first, so gridview_item_image_text at 0x63 comes
     * just before gridview_item_image_text_inline at 0x64. Each longer variant still gets its own
     * ID even though the names overlap.
     */
    public static final int gridview_item_image_text_inline = 0x7f030064;
    public static final int gridview_item_image_text_separation = 0x7f030065;
    public static final int gridview_item_image_text_separation_no_line = 0x7f030066;
    public static final int gridview_item_image_text_shadow = 0x7f030067;
    public static final int gridview_item_picture = 0x7f030068;
    public static final int gridview_item_try = 0x7f030069;
    public static final int h_listview_item_try_report = 0x7f03006a;
    /**
     * handy at 0x6b comes after h_listview_item_try_report at 0x6a because the underscore (0x5F)
     * has a lower character code than the letter 'a' (0x61). By the same rule, a name with an
     * underscore at some position sorts before any name that has a letter at that position.
     */
    public static final int handy = 0x7f03006b;
    public static final int include_content_fragment = 0x7f03006c;
    public static final int item_popupwindows = 0x7f03006d;
    public static final int layout_guide_main = 0x7f03006e;
    public static final int layout_loading_footer = 0x7f03006f;
    public static final int layout_select_frame = 0x7f030070;
    public static final int layout_view_pager = 0x7f030071;
    public static final int list_item_category = 0x7f030072;
    public static final int listview_item_commodity = 0x7f030073;
    public static final int listview_item_commodity_choiceness = 0x7f030074;
    public static final int listview_item_commodity_content = 0x7f030075;
    public static final int listview_item_common = 0x7f030076;
    public static final int listview_item_edit_report = 0x7f030077;
    public static final int listview_item_good_comment = 0x7f030078;
    public static final int listview_item_gossip_list = 0x7f030079;
    public static final int listview_item_job_details = 0x7f03007a;
    public static final int listview_item_member_comment = 0x7f03007b;
    public static final int listview_item_my_issued = 0x7f03007c;
    public static final int listview_item_my_try = 0x7f03007d;
    public static final int listview_item_myreport_list = 0x7f03007e;
    public static final int listview_item_news_list = 0x7f03007f;
    public static final int listview_item_report_comment = 0x7f030080;
    public static final int listview_item_report_details = 0x7f030081;
    public static final int listview_item_report_list = 0x7f030082;
    public static final int listview_item_setting = 0x7f030083;
    public static final int listview_item_share_all = 0x7f030084;
    public static final int listview_item_super_choiceness = 0x7f030085;
    public static final int listview_item_try_comment = 0x7f030086;
    public static final int listview_item_try_commodity = 0x7f030087;
    public static final int listview_item_try_details = 0x7f030088;
    public static final int listview_item_weekly = 0x7f030089;
    public static final int listview_item_weekly_details = 0x7f03008a;
    public static final int loading_error = 0x7f03008b;
    public static final int nav_bottom_tab = 0x7f03008c;
    public static final int nav_header = 0x7f03008d;
    public static final int notification_media_action = 0x7f03008e;
    public static final int notification_media_cancel_action = 0x7f03008f;
    public static final int notification_template_big_media = 0x7f030090;
    /**
     * There are 211 names over the 211 indices 0x00 to 0xd2, and each index is one above the last,
     * so every layout maps to exactly one number and every number maps back to exactly one name.
     * That lets a stored ID be matched to its field by looking up the value.
     */
    public static final int notification_template_big_media_narrow = 0x7f030091;
    public static final int notification_template_lines = 0x7f030092;
    public static final int notification_template_media = 0x7f030093;
    public static final int notification_template_part_chronometer = 0x7f030094;
    public static final int notification_template_part_time = 0x7f030095;
    public static final int personal_scrollview = 0x7f030096;
    public static final int popwindow_upload_bitmap = 0x7f030097;
    public static final int progress = 0x7f030098;
    public static final int residemenu_custom = 0x7f030099;
    public static final int residemenu_custom_left_scrollview = 0x7f03009a;
    public static final int residemenu_custom_right_scrollview = 0x7f03009b;
    public static final int residemenu_item = 0x7f03009c;
    public static final int scan_dialog = 0x7f03009d;
    public static final int scrollview_content_contribute = 0x7f03009e;
    public static final int scrollview_content_test = 0x7f03009f;
    public static final int select_dialog_item_material = 0x7f0300a0;
    public static final int select_dialog_multichoice_material = 0x7f0300a1;
    public static final int select_dialog_singlechoice_material = 0x7f0300a2;
    public static final int shareall_details_buttom = 0x7f0300a3;
    public static final int showcase_button = 0x7f0300a4;
    public static final int simple_menu_item = 0x7f0300a5;
    public static final int skyblue_editpage = 0x7f0300a6;
    public static final int skyblue_editpage_at_layout = 0x7f0300a7;
    public static final int skyblue_editpage_inc_image_layout = 0x7f0300a8;
    public static final int skyblue_share_actionbar = 0x7f0300a9;
    public static final int skyblue_share_platform_list = 0x7f0300aa;
    public static final int skyblue_share_platform_list_item = 0x7f0300ab;
    public static final int support_simple_spinner_dropdown_item = 0x7f0300ac;
    public static final int tb_munion_aditem = 0x7f0300ad;
    public static final int tb_munion_adview = 0x7f0300ae;
    public static final int time_dialog = 0x7f0300af;
    public static final int toobar = 0x7f0300b0;
    public static final int try_list_head_zoom_view = 0x7f0300b1;
    public static final int try_profile_head_view = 0x7f0300b2;
    public static final int umeng_common_download_notification = 0x7f0300b3;
    public static final int umeng_update_dialog = 0x7f0300b4;
    public static final int view_category_menu = 0x7f0300b5;
    public static final int view_filter = 0x7f0300b6;
    public static final int view_loading = 0x7f0300b7;
    public static final int view_lv_category_child = 0x7f0300b8;
    public static final int view_lv_category_parent = 0x7f0300b9;
    public static final int viewpager_item_main = 0x7f0300ba;
    public static final int weekly_list_head_zoom_view = 0x7f0300bb;
    public static final int weekly_profile_head_view = 0x7f0300bc;
    public static final int widget_activity_header = 0x7f0300bd;
    public static final int widget_layout_child_menu = 0x7f0300be;
    /**
     * widget_layout_child_menu1 at 0xbf comes directly after widget_layout_child_menu at 0xbe,
     * because the trailing digit only adds a character. The same pattern holds for
     * widget_layout_foot_nav_menu and widget_layout_foot_nav_menu1 at 0xc2 and 0xc3.
     */
    public static final int widget_layout_child_menu1 = 0x7f0300bf;
    public static final int widget_layout_choiceness_header = 0x7f0300c0;
    public static final int widget_layout_edit_report_head = 0x7f0300c1;
    public static final int widget_layout_foot_nav_menu = 0x7f0300c2;
    public static final int widget_layout_foot_nav_menu1 = 0x7f0300c3;
    public static final int widget_layout_h_list_view = 0x7f0300c4;
    public static final int widget_layout_h_menu = 0x7f0300c5;
    public static final int widget_layout_header_gridview = 0x7f0300c6;
    public static final int widget_layout_main_choiceness_header = 0x7f0300c7;
    public static final int widget_layout_menu = 0x7f0300c8;
    public static final int widget_layout_report_details_foot_view = 0x7f0300c9;
    public static final int widget_layout_report_details_head = 0x7f0300ca;
    public static final int widget_layout_try_child_menu = 0x7f0300cb;
    public static final int widget_layout_try_details_menu = 0x7f0300cc;
    public static final int widget_layout_try_header = 0x7f0300cd;
    public static final int widget_try_head_details = 0x7f0300ce;
    public static final int wiget_layout_commodity_child_memu = 0x7f0300cf;
    public static final int xu_layout_edittext_popwindow = 0x7f0300d0;
    public static final int xu_layout_select_popwindow = 0x7f0300d1;
    /**
     * The value 0x7f0300d2 is 2130903250 as a signed int. Subtracting 0x7f030000 from any field
     * here gives its zero-based position in this list, which is 210 for this last one.
     */
    public static final int xu_layout_text_popwindow = 0x7f0300d2;
}
