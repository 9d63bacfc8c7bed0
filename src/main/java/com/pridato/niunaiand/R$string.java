/*
 * Maps each string resource name to the int ID that calls such as Context.getString turn into text
 * at run time. The 232 fields cover 0x7f060000 through 0x7f0600e7. Unlike the layout table, the
 * numbers do not follow the name order: the names are listed by character code, but the values
 * fall into several blocks that are each sorted on their own. So one string's ID cannot be worked
 * out from a neighbouring name's ID. Every member is a constant, with no shared state and no call
 * order.
 */
package com.pridato.niunaiand;

/**
 * Every value shares the prefix 0x7f06, which is package 0x7f and string type 0x06, and only the
 * low 16 bits vary. They range from 0x0000 for abc_action_bar_home_description to 0x00e7 for
 * warn_version_number_txt, so the lowest value is 2131099648 in decimal.
 */
public final class R$string {
    /**
     * Upper-case names come first because capitals have lower character codes than lower-case
     * letters. Even so, APP_CopyRight holds 0x7e, well above the 0x63 of UMAppUpdate on the next
     * line, so the listed order says nothing about the numbers.
     */
    public static final int APP_CopyRight = 0x7f06007e;
    /**
     * The UM names from UMAppUpdate (0x63) to UMUpdateTitle (0x6f) form a block of 13 consecutive
     * entries in name order. The exception is UMUpdateCheck, which sits outside that block at
     * 0x7f, next to APP_CopyRight.
     */
    public static final int UMAppUpdate = 0x7f060063;
    public static final int UMBreak_Network = 0x7f060064;
    public static final int UMDialog_InstallAPK = 0x7f060065;
    public static final int UMGprsCondition = 0x7f060066;
    public static final int UMIgnore = 0x7f060067;
    public static final int UMNewVersion = 0x7f060068;
    public static final int UMNotNow = 0x7f060069;
    public static final int UMTargetSize = 0x7f06006a;
    public static final int UMToast_IsUpdating = 0x7f06006b;
    public static final int UMUpdateCheck = 0x7f06007f;
    public static final int UMUpdateContent = 0x7f06006c;
    public static final int UMUpdateNow = 0x7f06006d;
    public static final int UMUpdateSize = 0x7f06006e;
    public static final int UMUpdateTitle = 0x7f06006f;
    /**
     * The abc_ names take the lowest indices, 0x00 through 0x12, as 19 entries in a row. That
     * block continues with status_bar_notification_info_overflow at 0x13, even though it is listed
     * much further down.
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
     * action_settings at 0x80 starts the lower-case names of the last block, which steps up by one
     * through app_name at 0x81 and appbar_scrolling_view_behavior at 0x82 and on to 0xe7.
     * APP_CopyRight and UMUpdateCheck, at 0x7e and 0x7f, head that same block because upper case
     * sorts first.
     */
    public static final int action_settings = 0x7f060080;
    public static final int app_name = 0x7f060081;
    public static final int appbar_scrolling_view_behavior = 0x7f060082;
    public static final int baidutieba = 0x7f060083;
    public static final int baidutieba_client_inavailable = 0x7f060084;
    /**
     * bluetooth at 0x14 opens the block that runs to 0x62, whose names are numbered in their own
     * name order. That is why cancel follows at 0x15 even though names from other blocks appear
     * between members of this block elsewhere in the list.
     */
    public static final int bluetooth = 0x7f060014;
    public static final int cancel = 0x7f060015;
    /**
     * character_counter_pattern is listed between cancel (0x15) and the field at 0x16 but holds
     * 0x85 from the last block. It shows names from different blocks mixed into one alphabetical
     * listing.
     */
    public static final int character_counter_pattern = 0x7f060085;
    public static final int define_roundedimageview = 0x7f060086;
    public static final int douban = 0x7f060016;
    public static final int dropbox = 0x7f060017;
    public static final int email = 0x7f060018;
    public static final int evernote = 0x7f060019;
    public static final int exit_hint = 0x7f060087;
    public static final int explicit_link = 0x7f060088;
    public static final int facebook = 0x7f06001a;
    public static final int facebookmessenger = 0x7f06001b;
    public static final int find_pwd_hint_txt = 0x7f060089;
    public static final int finish = 0x7f06001c;
    public static final int flickr = 0x7f06001d;
    public static final int foursquare = 0x7f06001e;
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
    public static final int google_plus_client_inavailable = 0x7f06001f;
    public static final int googleplus = 0x7f060020;
    public static final int hello_world = 0x7f0600a4;
    public static final int hint_map_search = 0x7f0600a5;
    public static final int instagram = 0x7f060021;
    public static final int instagram_client_inavailable = 0x7f060022;
    public static final int instapager_email_or_password_incorrect = 0x7f060023;
    /**
     * This field belongs to the last block at 0xa6, while instapager_email_or_password_incorrect
     * on the line before holds 0x23. Two names that differ only in their endings can therefore be
     * 131 entries apart.
     */
    public static final int instapager_login_html = 0x7f0600a6;
    public static final int instapaper = 0x7f060024;
    public static final int instapaper_email = 0x7f060025;
    public static final int instapaper_login = 0x7f060026;
    public static final int instapaper_logining = 0x7f060027;
    public static final int instapaper_pwd = 0x7f060028;
    public static final int kaixin = 0x7f060029;
    public static final int kakaostory = 0x7f06002a;
    public static final int kakaostory_client_inavailable = 0x7f06002b;
    public static final int kakaotalk = 0x7f06002c;
    public static final int kakaotalk_client_inavailable = 0x7f06002d;
    public static final int label_cancel = 0x7f0600a7;
    public static final int label_closeLight = 0x7f0600a8;
    public static final int label_confrim = 0x7f0600a9;
    public static final int library_roundedimageview_author = 0x7f0600aa;
    public static final int library_roundedimageview_authorWebsite = 0x7f0600ab;
    public static final int library_roundedimageview_isOpenSource = 0x7f0600ac;
    public static final int library_roundedimageview_libraryDescription = 0x7f0600ad;
    public static final int library_roundedimageview_libraryName = 0x7f0600ae;
    public static final int library_roundedimageview_libraryVersion = 0x7f0600af;
    public static final int library_roundedimageview_libraryWebsite = 0x7f0600b0;
    public static final int library_roundedimageview_licenseId = 0x7f0600b1;
    public static final int library_roundedimageview_repositoryLink = 0x7f0600b2;
    public static final int line = 0x7f06002e;
    public static final int line_client_inavailable = 0x7f06002f;
    public static final int linkedin = 0x7f060030;
    public static final int list_friends = 0x7f060031;
    /**
     * The eight main_function_ names take 0xb3 to 0xba, and the six map_function names continue
     * without a gap at 0xbb to 0xc0. Within the last block, consecutive names get consecutive
     * indices.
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
    public static final int menu_main = 0x7f0600c1;
    public static final int menu_more = 0x7f0600c2;
    public static final int menu_order = 0x7f0600c3;
    public static final int menu_product = 0x7f0600c4;
    public static final int menu_settings = 0x7f0600c5;
    public static final int mingdao = 0x7f060032;
    public static final int mingdao_share_content = 0x7f060033;
    public static final int multi_share = 0x7f060034;
    public static final int neteasemicroblog = 0x7f060035;
    public static final int ok = 0x7f0600c6;
    public static final int pinterest = 0x7f060036;
    public static final int pinterest_client_inavailable = 0x7f060037;
    public static final int pocket = 0x7f060038;
    public static final int pull_to_refresh = 0x7f060039;
    public static final int qq = 0x7f06003a;
    public static final int qq_client_inavailable = 0x7f06003b;
    public static final int qzone = 0x7f06003c;
    public static final int refreshing = 0x7f06003d;
    public static final int register_name_hint_txt = 0x7f0600c7;
    public static final int register_phone_hint_txt = 0x7f0600c8;
    public static final int register_protocol_txt = 0x7f0600c9;
    public static final int register_pwd_again_hint_txt = 0x7f0600ca;
    public static final int register_pwd_hint_txt = 0x7f0600cb;
    public static final int register_verification_hint_txt = 0x7f0600cc;
    public static final int release_to_refresh = 0x7f06003e;
    public static final int renren = 0x7f06003f;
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
    public static final int select_a_friend = 0x7f060040;
    public static final int select_city_city = 0x7f0600d9;
    public static final int select_city_province = 0x7f0600da;
    public static final int select_one_plat_at_least = 0x7f060041;
    public static final int setting_abort_txt = 0x7f0600db;
    public static final int setting_adpush_txt = 0x7f0600dc;
    public static final int setting_clear_txt = 0x7f0600dd;
    public static final int setting_company_txt = 0x7f0600de;
    public static final int setting_infopush_txt = 0x7f0600df;
    public static final int setting_technology_support_txt = 0x7f0600e0;
    public static final int setting_update_txt = 0x7f0600e1;
    public static final int shake2share = 0x7f060042;
    public static final int share = 0x7f060043;
    public static final int share_canceled = 0x7f060044;
    public static final int share_completed = 0x7f060045;
    public static final int share_failed = 0x7f060046;
    public static final int share_to = 0x7f060047;
    /**
     * This field is listed right after share_to (0x47) but holds 0xe2 in the last block, while the
     * next share_to_ field takes 0x48. Counting the ID up from 0x47 reaches that field and never
     * this one.
     */
    public static final int share_to_baidutieba = 0x7f0600e2;
    public static final int share_to_mingdao = 0x7f060048;
    public static final int share_to_qq = 0x7f060049;
    public static final int share_to_qzone = 0x7f06004a;
    public static final int share_to_qzone_default = 0x7f06004b;
    public static final int sharing = 0x7f06004c;
    public static final int shortmessage = 0x7f06004d;
    public static final int sinaweibo = 0x7f06004e;
    public static final int sohumicroblog = 0x7f06004f;
    public static final int sohusuishenkan = 0x7f060050;
    /**
     * Its value 0x13 places it right after abc_toolbar_collapse_description (0x12) and before
     * bluetooth (0x14), far from the names around it in this list.
     */
    public static final int status_bar_notification_info_overflow = 0x7f060013;
    public static final int tb_munion_tip_download_prefix = 0x7f0600e3;
    public static final int technical_support_url = 0x7f0600e4;
    public static final int tencentweibo = 0x7f060051;
    public static final int tumblr = 0x7f060052;
    public static final int twitter = 0x7f060053;
    public static final int umeng_common_action_cancel = 0x7f060070;
    public static final int umeng_common_action_continue = 0x7f060071;
    public static final int umeng_common_action_info_exist = 0x7f060072;
    public static final int umeng_common_action_pause = 0x7f060073;
    public static final int umeng_common_download_failed = 0x7f060074;
    public static final int umeng_common_download_finish = 0x7f060075;
    public static final int umeng_common_download_notification_prefix = 0x7f060076;
    /**
     * This field sits at 0xe5 in the last block, between technical_support_url (0xe4) and
     * warn_login (0xe6). The fields listed around it share a separate run from 0x70 to 0x7d.
     */
    public static final int umeng_common_icon = 0x7f0600e5;
    public static final int umeng_common_info_interrupt = 0x7f060077;
    public static final int umeng_common_network_break_alert = 0x7f060078;
    public static final int umeng_common_patch_finish = 0x7f060079;
    public static final int umeng_common_pause_notification_prefix = 0x7f06007a;
    public static final int umeng_common_silent_download_finish = 0x7f06007b;
    public static final int umeng_common_start_download_notification = 0x7f06007c;
    public static final int umeng_common_start_patch_notification = 0x7f06007d;
    public static final int use_login_button = 0x7f060054;
    public static final int vkontakte = 0x7f060055;
    public static final int warn_login = 0x7f0600e6;
    public static final int warn_version_number_txt = 0x7f0600e7;
    public static final int website = 0x7f060056;
    public static final int wechat = 0x7f060057;
    public static final int wechat_client_inavailable = 0x7f060058;
    public static final int wechatfavorite = 0x7f060059;
    public static final int wechatmoments = 0x7f06005a;
    public static final int weibo_oauth_regiseter = 0x7f06005b;
    public static final int weibo_upload_content = 0x7f06005c;
    public static final int whatsapp = 0x7f06005d;
    public static final int whatsapp_client_inavailable = 0x7f06005e;
    public static final int yixin = 0x7f06005f;
    public static final int yixin_client_inavailable = 0x7f060060;
    public static final int yixinmoments = 0x7f060061;
    /**
     * The last listed field holds 0x62, the end of the block that bluetooth opens. The highest
     * value in the table, 0xe7, belongs to warn_version_number_txt further up, so the largest ID
     * is not at the bottom of the list.
     */
    public static final int youdao = 0x7f060062;
}
