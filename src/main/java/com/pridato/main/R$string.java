/*
 * Maps string resource names to int identifiers; callers pass these ints to a resource lookup to
 * get the text, which is not stored here. Every field is a compile-time constant, so javac copies
 * each value into the classes that use it, and those classes keep the old number until they are
 * recompiled. Every value has the high bits 0x7f06 and no two fields share one. Names are declared
 * in sorted order with upper-case names first, so source order does not follow numeric order.
 */
package com.pridato.main;

/**
 * Final and holding only static members; fields are read as R$string.name and no instance is
 * needed.
 */
public final class R$string
{
    /**
     * First in source but not lowest in value: APP_CopyRight is 0x7f06007e, above the 0x7f060063
     * of UMAppUpdate on the next line, because declaration follows name order.
     */
    public static final int APP_CopyRight = 0x7f06007e;
    public static final int UMAppUpdate = 0x7f060063;
    public static final int UMBreak_Network = 0x7f060064;
    public static final int UMDialog_InstallAPK = 0x7f060065;
    public static final int UMGprsCondition = 0x7f060066;
    public static final int UMIgnore = 0x7f060067;
    public static final int UMNewVersion = 0x7f060068;
    public static final int UMNotNow = 0x7f060069;
    public static final int UMTargetSize = 0x7f06006a;
    public static final int UMToast_IsUpdating = 0x7f06006b;
    /**
     * UMUpdateCheck takes 0x7f06007f, outside the 0x7f060063 to 0x7f06006f run of its UM-prefixed
     * neighbours, so a range test over that run would miss it.
     */
    public static final int UMUpdateCheck = 0x7f06007f;
    public static final int UMUpdateContent = 0x7f06006c;
    public static final int UMUpdateNow = 0x7f06006d;
    public static final int UMUpdateSize = 0x7f06006e;
    public static final int UMUpdateTitle = 0x7f06006f;
    /**
     * The abc_ group holds the lowest values, 0x7f060000 to 0x7f060012 in steps of one, and
     * status_bar_notification_info_overflow further down continues the run at 0x7f060013.
     */
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_action_bar_home_description_format = 0x7f060001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
    public static final int abc_action_bar_up_description = 0x7f060003;
    public static final int abc_action_menu_overflow_description = 0x7f060004;
    public static final int abc_action_mode_done = 0x7f060005;
    public static final int abc_activity_chooser_view_see_all = 0x7f060006;
    public static final int abc_activitychooserview_choose_application = 0x7f060007;
    public static final int abc_capital_off = 0x7f060008;
    public static final int abc_capital_on = 0x7f060009;
    public static final int abc_search_hint = 0x7f06000a;
    public static final int abc_searchview_description_clear = 0x7f06000b;
    public static final int abc_searchview_description_query = 0x7f06000c;
    public static final int abc_searchview_description_search = 0x7f06000d;
    public static final int abc_searchview_description_submit = 0x7f06000e;
    public static final int abc_searchview_description_voice = 0x7f06000f;
    public static final int abc_shareactionprovider_share_with = 0x7f060010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f060011;
    public static final int abc_toolbar_collapse_description = 0x7f060012;
    /**
     * From action_settings onward most values rise with name order, starting at 0x7f060080; the
     * exceptions in this stretch are status_bar_notification_info_overflow and most umeng_common_
     * entries, which sit in the 0x7f060070 to 0x7f06007d range.
     */
    public static final int action_settings = 0x7f060080;
    public static final int app_name = 0x7f060081;
    public static final int appbar_scrolling_view_behavior = 0x7f060082;
    /**
     * The int is only a handle: a lookup such as Context.getString returns the text. Whether that
     * text holds placeholders is decided by the resource, not by this constant.
     */
    public static final int character_counter_pattern = 0x7f060085;
    public static final int define_roundedimageview = 0x7f060086;
    public static final int exit_hint = 0x7f060087;
    public static final int explicit_link = 0x7f060088;
    public static final int find_pwd_hint_txt = 0x7f060089;
    public static final int fragment_login_hint_login = 0x7f06008a;
    public static final int fragment_login_hint_pwd = 0x7f06008b;
    public static final int fragment_login_txt_forget = 0x7f06008c;
    public static final int fragment_login_txt_login = 0x7f06008d;
    public static final int fragment_login_txt_register = 0x7f06008e;
    public static final int fragment_member_attention = 0x7f06008f;
    public static final int fragment_member_login = 0x7f060090;
    public static final int fragment_member_login_hint = 0x7f060091;
    public static final int fragment_member_logout = 0x7f060092;
    public static final int fragment_member_myinfo = 0x7f060093;
    public static final int fragment_name_business_category = 0x7f060094;
    public static final int fragment_name_business_search = 0x7f060095;
    public static final int fragment_name_find_pwd = 0x7f060096;
    public static final int fragment_name_login = 0x7f060097;
    public static final int fragment_name_member_detail = 0x7f060098;
    public static final int fragment_name_mybusiness = 0x7f060099;
    public static final int fragment_name_myfavorites = 0x7f06009a;
    public static final int fragment_name_myinfo = 0x7f06009b;
    public static final int fragment_name_notice = 0x7f06009c;
    public static final int fragment_name_products_detail = 0x7f06009d;
    public static final int fragment_name_recommend = 0x7f06009e;
    public static final int fragment_name_register = 0x7f06009f;
    public static final int fragment_name_reset_pwd = 0x7f0600a0;
    public static final int fragment_register_hint_pwd = 0x7f0600a1;
    public static final int fragment_register_hint_pwd_again = 0x7f0600a2;
    public static final int fragment_register_hint_user = 0x7f0600a3;
    public static final int hello_world = 0x7f0600a4;
    public static final int hint_map_search = 0x7f0600a5;
    public static final int label_cancel = 0x7f0600a7;
    public static final int label_closeLight = 0x7f0600a8;
    public static final int label_confrim = 0x7f0600a9;
    /**
     * The nine library_roundedimageview_ constants run one after another from 0x7f0600aa to
     * 0x7f0600b2, one per name in declaration order.
     */
    public static final int library_roundedimageview_author = 0x7f0600aa;
    public static final int library_roundedimageview_authorWebsite = 0x7f0600ab;
    public static final int library_roundedimageview_isOpenSource = 0x7f0600ac;
    public static final int library_roundedimageview_libraryDescription = 0x7f0600ad;
    public static final int library_roundedimageview_libraryName = 0x7f0600ae;
    public static final int library_roundedimageview_libraryVersion = 0x7f0600af;
    public static final int library_roundedimageview_libraryWebsite = 0x7f0600b0;
    public static final int library_roundedimageview_licenseId = 0x7f0600b1;
    public static final int library_roundedimageview_repositoryLink = 0x7f0600b2;
    /**
     * The eight main_function_ IDs take 0x7f0600b3 to 0x7f0600ba, and the six map_function IDs
     * follow at 0x7f0600bb to 0x7f0600c0, so each map_function value equals 0x7f0600ba plus its
     * suffix; for example map_function4 is 0x7f0600ba + 4 = 0x7f0600be.
     */
    public static final int main_function_ccj = 0x7f0600b3;
    public static final int main_function_jjzw = 0x7f0600b4;
    public static final int main_function_lszw = 0x7f0600b5;
    public static final int main_function_scj = 0x7f0600b6;
    public static final int main_function_shfz = 0x7f0600b7;
    public static final int main_function_sjj = 0x7f0600b8;
    public static final int main_function_yf = 0x7f0600b9;
    public static final int main_function_zbfw = 0x7f0600ba;
    public static final int map_function1 = 0x7f0600bb;
    public static final int map_function2 = 0x7f0600bc;
    public static final int map_function3 = 0x7f0600bd;
    public static final int map_function4 = 0x7f0600be;
    public static final int map_function5 = 0x7f0600bf;
    public static final int map_function6 = 0x7f0600c0;
    /**
     * Shares its name with R$menu.menu_main but is a different field in a different class with a
     * different value. Passing one where the other is expected still compiles, because both are
     * plain ints.
     */
    public static final int menu_main = 0x7f0600c1;
    public static final int menu_more = 0x7f0600c2;
    public static final int menu_order = 0x7f0600c3;
    public static final int menu_product = 0x7f0600c4;
    public static final int menu_settings = 0x7f0600c5;
    public static final int ok = 0x7f0600c6;
    public static final int register_name_hint_txt = 0x7f0600c7;
    public static final int register_phone_hint_txt = 0x7f0600c8;
    public static final int register_protocol_txt = 0x7f0600c9;
    public static final int register_pwd_again_hint_txt = 0x7f0600ca;
    public static final int register_pwd_hint_txt = 0x7f0600cb;
    public static final int register_verification_hint_txt = 0x7f0600cc;
    public static final int resetpassword_exchange_hint_txt = 0x7f0600cd;
    public static final int resetpassword_newpwd_again_hint_txt = 0x7f0600ce;
    public static final int resetpassword_newpwd_again_txt = 0x7f0600cf;
    public static final int resetpassword_newpwd_hint_txt = 0x7f0600d0;
    public static final int resetpassword_newpwd_txt = 0x7f0600d1;
    public static final int resetpassword_oldpwd_hint_txt = 0x7f0600d2;
    public static final int resetpassword_oldpwd_txt = 0x7f0600d3;
    public static final int resetpassword_txt = 0x7f0600d4;
    public static final int resetpassword_verification_hint_txt = 0x7f0600d5;
    public static final int scan_text = 0x7f0600d6;
    public static final int search_city_bar_hint = 0x7f0600d7;
    public static final int search_result = 0x7f0600d8;
    public static final int select_city_city = 0x7f0600d9;
    public static final int select_city_province = 0x7f0600da;
    public static final int setting_abort_txt = 0x7f0600db;
    public static final int setting_adpush_txt = 0x7f0600dc;
    public static final int setting_clear_txt = 0x7f0600dd;
    public static final int setting_company_txt = 0x7f0600de;
    public static final int setting_infopush_txt = 0x7f0600df;
    public static final int setting_technology_support_txt = 0x7f0600e0;
    public static final int setting_update_txt = 0x7f0600e1;
    public static final int status_bar_notification_info_overflow = 0x7f060013;
    public static final int tb_munion_tip_download_prefix = 0x7f0600e3;
    /**
     * An int ID like every other field here; any text, link or not, comes only from resolving it
     * at run time.
     */
    public static final int technical_support_url = 0x7f0600e4;
    /**
     * The umeng_common_ action, download and notification entries take 0x7f060070 to 0x7f06007d in
     * declaration order, continuing the UM-prefixed run that ends at 0x7f06006f.
     */
    public static final int umeng_common_action_cancel = 0x7f060070;
    public static final int umeng_common_action_continue = 0x7f060071;
    public static final int umeng_common_action_info_exist = 0x7f060072;
    public static final int umeng_common_action_pause = 0x7f060073;
    public static final int umeng_common_download_failed = 0x7f060074;
    public static final int umeng_common_download_finish = 0x7f060075;
    public static final int umeng_common_download_notification_prefix = 0x7f060076;
    /**
     * The exception in this block: umeng_common_icon is 0x7f0600e5, between technical_support_url
     * (0x7f0600e4) and warn_login (0x7f0600e6), rather than in the 0x7f06007x run around it.
     */
    public static final int umeng_common_icon = 0x7f0600e5;
    public static final int umeng_common_info_interrupt = 0x7f060077;
    public static final int umeng_common_network_break_alert = 0x7f060078;
    public static final int umeng_common_patch_finish = 0x7f060079;
    public static final int umeng_common_pause_notification_prefix = 0x7f06007a;
    public static final int umeng_common_silent_download_finish = 0x7f06007b;
    public static final int umeng_common_start_download_notification = 0x7f06007c;
    public static final int umeng_common_start_patch_notification = 0x7f06007d;
    public static final int warn_login = 0x7f0600e6;
    /**
     * Highest value in the class, 0x7f0600e7.
     */
    public static final int warn_version_number_txt = 0x7f0600e7;
}
