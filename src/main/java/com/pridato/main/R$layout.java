/*
 * Maps each layout name to a fixed int identifier that code passes around in place of the layout
 * itself; the class has no behaviour, only these constants. Most fields are compile-time
 * constants, so javac copies their values into every class that reads them. A smaller set are
 * blank finals filled in by the static initializer, so their values are read from this class at
 * run time. Every value here has the high bits 0x7f03 and differs in the low sixteen bits, and no
 * two fields share a value.
 */
package com.pridato.main;

/**
 * Final and holding only static members; callers read fields as R$layout.name and no instance is
 * needed.
 */
public final class R$layout
{
    /**
     * Fields initialized with a constant expression are inlined: a caller's reference to
     * activity_title compiles to the literal 0x7f030020, so changing a value here does not reach
     * that caller until it is recompiled too.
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
     * Declaration is in name order, and values rise along with it, but the order of declaration
     * has no effect on the values themselves.
     */
    public static final int activity_agility_bar = 0x7f030019;
    public static final int activity_capture = 0x7f03001a;
    public static final int activity_company_address = 0x7f03001b;
    public static final int activity_test_cascade = 0x7f03001f;
    public static final int activity_title = 0x7f030020;
    /**
     * Blank final with no initializer: Java allows exactly one assignment, which the static block
     * below makes. Because it is not a constant variable, it cannot be used as a switch case label
     * or an annotation element, and every read goes through this class.
     */
    public static final int actvity_top_bar;
    public static final int area_gialog = 0x7f030024;
    public static final int banner_top_viewpager;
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
    /**
     * Assigned 0x7f030035 in the static block, which still places it between dialog_progress
     * (0x7f030034) and fragment_select (0x7f03004f) in the rising sequence even though it is set
     * later.
     */
    public static final int dialog_upload_pic;
    public static final int fragment_foot_nav_list;
    public static final int fragment_select = 0x7f03004f;
    public static final int fragment_show_images = 0x7f030051;
    public static final int fragment_slide_switch;
    public static final int fragment_tab_grid = 0x7f030056;
    public static final int fragment_tab_list;
    public static final int fragment_tab_recycler;
    public static final int fragment_tab_support_grid;
    public static final int fragment_tabs_roll;
    public static final int fragment_viewpager_list = 0x7f03005e;
    public static final int gridview_item_image_text = 0x7f030063;
    public static final int gridview_item_image_text_inline = 0x7f030064;
    public static final int gridview_item_image_text_separation = 0x7f030065;
    public static final int gridview_item_image_text_separation_no_line = 0x7f030066;
    public static final int gridview_item_image_text_shadow = 0x7f030067;
    public static final int gridview_item_picture = 0x7f030068;
    public static final int handy = 0x7f03006b;
    public static final int item_popupwindows = 0x7f03006d;
    public static final int layout_guide_main = 0x7f03006e;
    public static final int layout_loading_footer = 0x7f03006f;
    public static final int layout_select_frame = 0x7f030070;
    public static final int layout_view_pager = 0x7f030071;
    public static final int listview_item_common = 0x7f030076;
    public static final int listview_item_gossip_list = 0x7f030079;
    public static final int listview_item_job_details = 0x7f03007a;
    public static final int listview_item_my_issued = 0x7f03007c;
    public static final int listview_item_news_list = 0x7f03007f;
    public static final int listview_item_setting = 0x7f030083;
    /**
     * Reading this blank final from another class starts initialization of R$layout if that has
     * not yet run, whereas reading a compile-time constant such as view_loading does not.
     */
    public static final int loading_error;
    public static final int notification_media_action = 0x7f03008e;
    public static final int notification_media_cancel_action = 0x7f03008f;
    public static final int notification_template_big_media = 0x7f030090;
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
    public static final int select_dialog_item_material = 0x7f0300a0;
    public static final int select_dialog_multichoice_material = 0x7f0300a1;
    public static final int select_dialog_singlechoice_material = 0x7f0300a2;
    public static final int showcase_button = 0x7f0300a4;
    public static final int simple_menu_item;
    public static final int support_simple_spinner_dropdown_item = 0x7f0300ac;
    public static final int tb_munion_aditem = 0x7f0300ad;
    public static final int tb_munion_adview = 0x7f0300ae;
    public static final int time_dialog = 0x7f0300af;
    public static final int umeng_common_download_notification = 0x7f0300b3;
    public static final int umeng_update_dialog = 0x7f0300b4;
    public static final int view_category_menu;
    public static final int view_lv_category_child;
    public static final int view_lv_category_parent;
    public static final int view_loading = 0x7f0300b7;
    public static final int viewpager_item_main;
    public static final int widget_activity_header = 0x7f0300bd;
    public static final int widget_layout_foot_nav_menu = 0x7f0300c2;
    public static final int widget_layout_menu = 0x7f0300c8;
    public static final int xu_layout_edittext_popwindow = 0x7f0300d0;
    public static final int xu_layout_select_popwindow = 0x7f0300d1;
    public static final int xu_layout_text_popwindow = 0x7f0300d2;

    /**
     * Runs once when the class is first initialized and gives each blank final its single value;
     * javac rejects the class unless every blank final is definitely assigned exactly once here.
     * The order of these assignments carries no meaning, since none reads another.
     */
    static
    {
        // Worked case: switch (id) { case R$layout.actvity_top_bar: } does not compile because
        // this value is set here rather than by a constant expression, while case
        // R$layout.activity_title: compiles; comparing with == works for both.
        actvity_top_bar = 0x7f030022;
        banner_top_viewpager = 0x7f030025;
        dialog_upload_pic = 0x7f030035;
        fragment_foot_nav_list = 0x7f03003d;
        fragment_slide_switch = 0x7f030052;
        fragment_tab_list = 0x7f030057;
        fragment_tab_recycler = 0x7f030058;
        fragment_tab_support_grid = 0x7f030059;
        fragment_tabs_roll = 0x7f03005a;
        loading_error = 0x7f03008b;
        simple_menu_item = 0x7f0300a5;
        view_category_menu = 0x7f0300b5;
        view_lv_category_child = 0x7f0300b8;
        view_lv_category_parent = 0x7f0300b9;
        // Moving any of these values into its field declaration would make that field a
        // compile-time constant, which changes whether callers inline it.
        viewpager_item_main = 0x7f0300ba;
    }
}
