/*
 * Holds named int constants that Android code passes to color resource lookups such as getColor to
 * get a color defined in the app's packaged resources. Every field is public static final and has
 * no state or methods, so nothing needs to be called in any order. Half of the values are written
 * in decimal and half in hex, but both forms fall in the same 0x7f0b range. Only the numeric value
 * matters at lookup time, so neither a field's name, its comment nor its position in the file
 * changes which color is returned.
 */
package com.pridato.main;

/**
 * Because every field is a compile-time constant, javac copies the number into each class that
 * reads it. Editing a value here has no effect on classes compiled earlier until they are rebuilt.
 */
public final class R$color {

   
	/**
	 * Decimal IDs translate directly to the hex form used further down: 2131427342 minus
	 * 2131427328 (0x7f0b0000) is 14, so black0 is 0x7f0b000e. That places it just after bjhuangse
	 * at 0x7f0b000d.
	 */
	public static final int black0 = 2131427342;   //黑色
    public static final int black1 = 2131427343;   //黑色
    public static final int black2 = 2131427344;   //黑色

    /**
     * The hex-looking suffix is only part of the name; the actual color comes from the resource
     * entry this ID points to, not from the field.
     */
    public static final int black_333333 = 2131427345;   //黑色

    /**
     * The gray fields take consecutive IDs: gray is 2131427386 (0x7f0b003a) and each following
     * line adds one, up to gray_cdcdcd at 2131427398 (0x7f0b0046).
     */
    public static final int gray = 2131427386;   //灰色
    public static final int gray0 = 2131427387;  //灰色
    public static final int gray1 = 2131427388; //灰色
    public static final int gray2 = 2131427389;  //灰色
    public static final int gray3 = 2131427390;  //灰色
    public static final int gray4 = 2131427391;  //灰色
    public static final int gray5 = 2131427392;   //灰色
    public static final int gray6 = 2131427393;    //灰色
    public static final int gray_666666 = 2131427394;    //灰色
    public static final int gray_808080 = 2131427395; //灰色
    public static final int gray_8c8c8c = 2131427396; //灰色
    public static final int gray_afafaf = 2131427397; //灰色
    public static final int gray_cdcdcd = 2131427398; //灰色

    /**
     * Transparency comes from the resource's alpha channel, not from anything in this class; this
     * field only names the entry.
     */
    public static final int gray_half = 2131427399;   //灰色一半透明

    public static final int green1 = 2131427400;   //绿色
    public static final int green2 = 2131427401;   //绿色
    public static final int green3 = 2131427402;  //绿色
    public static final int green4 = 2131427403;   //绿色
    public static final int grgray = 2131427404;   //灰色

    public static final int header = 2131427405;   //header条

    /**
     * The jump from header (2131427405, 0x7f0b004d) to orange1 (2131427440, 0x7f0b0070) is filled
     * by hex entries declared later, such as home_rect_green2_bg at 0x7f0b0052 and huise1 at
     * 0x7f0b005a.
     */
    public static final int orange1 = 2131427440;  //橙黄色

    public static final int orange2 = 2131427441;//橙黄色

    public static final int orange3 = 2131427442;   //橙黄色
    public static final int orange4 = 2131427443;   //橙黄色
    public static final int orange5 = 2131427444;   //橙黄色
    public static final int orange6 = 2131427445;   //橙黄色

    /**
     * red1 and red2 are neighboring IDs (0x7f0b0086 and 0x7f0b0087), yet their comments describe
     * different shades, so neighboring IDs do not imply similar colors.
     */
    public static final int red1 = 2131427462;    //红色
    public static final int red2 = 2131427463;    //浅红色
    public static final int result_view = 2131427464;
    public static final int shanhuhuang = 2131427471;
    public static final int shenhuise = 2131427472;
    public static final int shenshenhuise = 2131427473;

    public static final int sliding_menu_background = 2131427474; //滑动菜单
    public static final int sliding_menu_body_background = 2131427475; //滑动菜单
    public static final int sliding_menu_item_down = 2131427476;
    public static final int sliding_menu_item_release = 2131427477;

    /**
     * The text_color fields run consecutively from 2131427483 (0x7f0b009b) through
     * theme_color_bg_half at 2131427505 (0x7f0b00b1).
     */
    public static final int text_color = 2131427483;
    public static final int text_color_brown = 2131427484;
    public static final int text_color_edit_black = 2131427485; //编辑框 文字的颜色
    public static final int text_color_edit_gray = 2131427486; //编辑框 提示的颜色
    public static final int text_color_gray1 = 2131427487;   //灰色字体
    public static final int text_color_gray2 = 2131427488; //灰色字体
    public static final int text_color_gray3 = 2131427489; //灰色字体
    public static final int text_color_gray4 = 2131427490; //灰色字体
    public static final int text_color_gray5 = 2131427491;  //灰色字体
    public static final int text_color_gray6 = 2131427492;  //灰色字体
    public static final int text_color_gray7 = 2131427493;  //灰色字体
    public static final int text_color_gray8 = 2131427494;  //灰色字体
    public static final int text_color_gray_a6a6a6 = 2131427495;   //浅灰色字体
    public static final int text_color_gray_f2f2f2 = 2131427496;  //浅灰色字体
    public static final int text_color_orange = 2131427497;  //橙黄色字体
    public static final int text_color_orange_ef9a03 = 2131427498; //橙色字体
    public static final int text_color_orange_half = 2131427499;
    public static final int text_color_white = 2131427500;  //文字白色
    public static final int theme_bottom_meun = 2131427501;    //底部菜单主题
    
    public static final int theme_color = 2131427502;   //主题黄色
    public static final int theme_color2 = 2131427503;  //浅黄色
    public static final int theme_color_bg = 2131427504; //背景颜色
    public static final int theme_color_bg_half = 2131427505; //浅灰色
    public static final int theme_color_shallow = 2131427506; //SeekBar的浅色
    public static final int theme_top_meun = 2131427507;    //顶部菜单主题
    public static final int top_color_green_bg = 2131427508; //绿色
    public static final int top_color_orange_bg = 2131427509; //橙色

    /**
     * These five fields have distinct IDs, 2131427510 through 2131427514 (0x7f0b00b6 to
     * 0x7f0b00ba). Names that differ by one letter, such as transparenthal and transparenthalf,
     * are separate entries and not aliases, even where their comments describe them alike.
     */
    public static final int transparent = 2131427510;    //透明
    public static final int transparenthal = 2131427511; //透明一半
    public static final int transparenthalf = 2131427512;//透明一半
    public static final int transparenthalf1 = 2131427513;//透明一半
    public static final int transparenthalf2 = 2131427514;//透明一半
    public static final int transparenthalf_white2 = 2131427515;
    public static final int try_details_background = 2131427516;
    public static final int viewfinder_frame = 2131427517;
    public static final int viewfinder_laser = 2131427518;
    public static final int viewfinder_mask = 2131427519;
    public static final int white = 2131427520;

    /**
     * The blue IDs are lower than white's even though they are declared after it: blue1 is
     * 2131427346 (0x7f0b0012). Lookup goes by value, so where a field sits in the file does not
     * matter.
     */
    public static final int blue1 = 2131427346;//蓝色
    public static final int blue2 = 2131427347;//蓝色
    public static final int blue3 = 2131427348;//蓝色
    public static final int blue4 = 2131427349;//蓝色
    public static final int blue5 = 2131427350;//蓝色
    public static final int yellow1 = 2131427524;///黄色
    public static final int purple1 = 2131427458;//紫色

    /**背景颜色*/
    public static final int  bg = 2131427339;//背景颜色
    /**
     * The light variant's ID (2131427363, 0x7f0b0023) is one above the dark variant's
     * (0x7f0b0022), so swapping the two names would swap the colors that callers receive.
     */
    public static final int button_material_light = 2131427363;//按钮颜色
    public static final int button_material_dark = 2131427362;//按钮颜色
    public static final int  white0 = 2131427521;//白色
    public static final int  white1 = 2131427522;//白色
    public static final int  white2 = 2131427523;//白色


    /**
     * The pressed and unpressed colors are separate entries one apart (0x7f0b001f and 0x7f0b0020).
     * The code that switches between them on touch is not part of this class.
     */
    public static final int  btn_press_color = 2131427359;  //按钮按压颜色（主色）
    public static final int  btn_unpress_color = 2131427360;  //按钮未按压颜色



    /**
     * The *_material_* fields share the same 0x7f0b range as the app's own colors; for example,
     * primary_material_light at 2131427452 is 0x7f0b007c.
     */
    public static final int primary_material_light = 2131427452;
    public static final int background_floating_material_light = 2131427335;
    public static final int switch_thumb_normal_material_light = 2131427481;
    public static final int switch_thumb_disabled_material_dark = 2131427478;
    public static final int accent_material_dark = 2131427332;
    public static final int ripple_material_light = 2131427466;
    public static final int material_grey_800 = 2131427433;
    public static final int abc_primary_text_disable_only_material_light = 2131427529;
    public static final int foreground_material_dark = 2131427384;
    public static final int switch_thumb_material_light = 2131427536;
    public static final int bright_foreground_disabled_material_dark = 2131427353;
    public static final int abc_search_url_text_pressed = 2131427330;
    public static final int abc_search_url_text_selected = 2131427331;
    public static final int switch_thumb_disabled_material_light = 2131427479;
    public static final int abc_secondary_text_material_dark = 2131427533;
    public static final int material_grey_850 = 2131427434;
    public static final int abc_search_url_text = 2131427532;
    public static final int bright_foreground_disabled_material_light = 2131427354;
    public static final int material_blue_grey_900 = 2131427425;
    public static final int secondary_text_disabled_material_dark = 2131427469;
    public static final int foreground_material_light = 2131427385;
    public static final int primary_material_dark = 2131427451;
    public static final int material_deep_teal_200 = 2131427427;
    public static final int primary_text_disabled_material_light = 2131427456;
    public static final int material_deep_teal_500 = 2131427428;
    public static final int abc_color_highlight_material = 2131427527;
    public static final int hint_foreground_material_light = 2131427409;
    public static final int ripple_material_dark = 2131427465;
    /**
     * From here, several IDs sit above yellow1 (2131427524, 0x7f0b00c4). They form a second run
     * that starts at abc_background_cache_hint_selector_material_dark (2131427525, 0x7f0b00c5) and
     * reaches switch_thumb_material_light (2131427536, 0x7f0b00d0).
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427525;
    public static final int bright_foreground_material_dark = 2131427357;
    public static final int abc_background_cache_hint_selector_material_light = 2131427526;
    public static final int primary_dark_material_dark = 2131427449;
    public static final int primary_text_default_material_dark = 2131427453;
    public static final int dim_foreground_material_dark = 2131427380;
    public static final int accent_material_light = 2131427333;
    public static final int material_blue_grey_800 = 2131427424;
    public static final int highlighted_text_material_dark = 2131427406;
    public static final int background_material_light = 2131427337;
    public static final int abc_primary_text_disable_only_material_dark = 2131427528;
    public static final int material_grey_600 = 2131427432;
    public static final int bright_foreground_inverse_material_dark = 2131427355;
    public static final int material_blue_grey_950 = 2131427426;
    public static final int dim_foreground_material_light = 2131427381;
    public static final int material_grey_300 = 2131427430;
    public static final int highlighted_text_material_light = 2131427407;
    public static final int secondary_text_default_material_light = 2131427468;
    public static final int material_grey_100 = 2131427429;
    public static final int primary_text_disabled_material_dark = 2131427455;
    public static final int bright_foreground_material_light = 2131427358;
    public static final int material_grey_50 = 2131427431;
    public static final int abc_primary_text_material_light = 2131427531;
    public static final int abc_secondary_text_material_light = 2131427534;
    public static final int secondary_text_disabled_material_light = 2131427470;
    public static final int background_floating_material_dark = 2131427334;
    public static final int dim_foreground_disabled_material_dark = 2131427378;
    public static final int material_grey_900 = 2131427435;
    public static final int switch_thumb_material_dark = 2131427535;
    public static final int primary_dark_material_light = 2131427450;
    public static final int primary_text_default_material_light = 2131427454;
    public static final int bright_foreground_inverse_material_light = 2131427356;
    public static final int hint_foreground_material_dark = 2131427408;
    public static final int abc_primary_text_material_dark = 2131427530;
    public static final int background_material_dark = 2131427336;
    public static final int dim_foreground_disabled_material_light = 2131427379;


	/**
	 * From here, values are written in hex. The first two fill the lowest IDs, and the decimal
	 * abc_search_url_text_pressed (2131427330) and abc_search_url_text_selected (2131427331)
	 * continue the sequence at 0x7f0b0002 and 0x7f0b0003.
	 */
	public static final int abc_input_method_navigation_guard = 0x7f0b0000;
	public static final int abc_search_url_text_normal = 0x7f0b0001;
    /**
     * The names are kept exactly as written, because callers refer to these fields by their exact
     * identifiers.
     */
    public static final int baise_alpha = 0x7f0b000a;
    public static final int bg_color = 0x7f0b000c;
    public static final int bjhuangse = 0x7f0b000d;

    public static final int blue_gps = 0x7f0b0017;

    public static final int  blue_white1 = 0x7f0b0018;

    /**
     * Declared before bule_txt but holding a higher ID (0x7f0b0025 against 0x7f0b0021); as
     * elsewhere, the order of declarations carries no meaning.
     */
    public static final int cursor_unSelect_color = 0x7f0b0025;
    public static final int bule_txt = 0x7f0b0021;
    public static final int chenhuangse = 0x7f0b0024;
    public static final int danhuangse = 0x7f0b0026;
    public static final int danhuise = 0x7f0b0027;
	/**
	 * The design_fab_* entries are consecutive from 0x7f0b0028 to 0x7f0b002e, and that sequence
	 * continues past the blank lines at design_fab_stroke_top_inner_color.
	 */
	public static final int design_fab_shadow_end_color = 0x7f0b0028;
	public static final int design_fab_shadow_mid_color = 0x7f0b0029;
	public static final int design_fab_shadow_start_color = 0x7f0b002a;
	public static final int design_fab_stroke_end_inner_color = 0x7f0b002b;
	public static final int design_fab_stroke_end_outer_color = 0x7f0b002c;



	public static final int design_fab_stroke_top_inner_color = 0x7f0b002d;
	public static final int design_fab_stroke_top_outer_color = 0x7f0b002e;
	public static final int design_snackbar_background_color = 0x7f0b002f;
	public static final int design_textinput_error_color = 0x7f0b0030;
	public static final int dialog_bg = 0x7f0b0031;



	public static final int divider_color = 0x7f0b0036;

    public static final int edit_text_hint = 0x7f0b0037;
    /**
     * Each home_rect color and its _half variant are adjacent IDs, such as 0x7f0b0052 and
     * 0x7f0b0053 here. This holds even where the half variant is declared several lines later.
     */
    public static final int home_rect_green2_bg = 0x7f0b0052;


	public static final int home_rect_green_bg = 0x7f0b0054;

	public static final int home_rect_green_bg_half = 0x7f0b0055;

	public static final int home_rect_green2_bg_half = 0x7f0b0053;

	public static final int home_rect_orange1_bg = 0x7f0b0056;

    public static final int home_rect_orange1_bg_half = 0x7f0b0057;
	public static final int home_rect_orange2_bg = 0x7f0b0058;
	public static final int home_rect_orange2_bg_half = 0x7f0b0059;
	public static final int huise1 = 0x7f0b005a;
	public static final int huise2 = 0x7f0b005b;
	public static final int huise3 = 0x7f0b005c;
	public static final int huise4 = 0x7f0b005d;
	public static final int juhuangse = 0x7f0b005e;
	public static final int login_table_bg = 0x7f0b005f;
    public static final int member_avatar_background = 0x7f0b006c;
    public static final int menu_txt = 0x7f0b006d;
    public static final int msg_color = 0x7f0b006e;
    public static final int nonghuise = 0x7f0b006f;

    /**
     * As with the other fields, the suffix is part of the name only and does not determine the
     * resolved color.
     */
    public static final int orange_f45d1b = 0x7f0b0076;
	public static final int possible_result_frame = 0x7f0b0077;
	public static final int possible_result_points = 0x7f0b0078;
    public static final int province_line_border = 0x7f0b0081;
	public static final int qianbaise = 0x7f0b0083;
	public static final int qianhuangse = 0x7f0b0084;
	public static final int qianhuise = 0x7f0b0085;
    /**
     * The dark variant here (0x7f0b008b) sits one below its light counterpart,
     * secondary_text_default_material_light, which is written in decimal as 2131427468
     * (0x7f0b008c).
     */
    public static final int secondary_text_default_material_dark = 0x7f0b008b;
    public static final int switch_thumb_normal_material_dark = 0x7f0b0098;
	/**
	 * This is the highest hex value in the file, 0x7f0b009a. It sits one below text_color
	 * (2131427483, 0x7f0b009b), so the hex and decimal blocks interleave within the same range.
	 */
	public static final int tb_munion_item_force = 0x7f0b009a;

}
