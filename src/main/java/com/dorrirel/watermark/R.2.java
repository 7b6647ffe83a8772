package com.dorrirel.watermark;

// This file is an excerpt of the generated resource class R. It shows the nested
// color and drawable resource holders, each with its constant ids and a private constructor.
public final class R {
  public static final class color {
    public static int m3_ref_palette_primary50 = 0x7f0502a6;

    public static int m3_ref_palette_primary60 = 0x7f0502a7;

    public static int m3_ref_palette_primary70 = 0x7f0502a8;

    public static int m3_ref_palette_primary80 = 0x7f0502a9;

    public static int m3_ref_palette_primary90 = 0x7f0502aa;

    public static int m3_ref_palette_primary95 = 0x7f0502ab;

    public static int m3_ref_palette_primary99 = 0x7f0502ac;

    public static int m3_ref_palette_secondary0 = 0x7f0502ad;

    public static int m3_ref_palette_secondary10 = 0x7f0502ae;

    public static int m3_ref_palette_secondary100 = 0x7f0502af;

    public static int m3_ref_palette_secondary20 = 0x7f0502b0;

    public static int m3_ref_palette_secondary30 = 0x7f0502b1;

    public static int m3_ref_palette_secondary40 = 0x7f0502b2;

    public static int m3_ref_palette_secondary50 = 0x7f0502b3;

    public static int m3_ref_palette_secondary60 = 0x7f0502b4;

    public static int m3_ref_palette_secondary70 = 0x7f0502b5;

    public static int m3_ref_palette_secondary80 = 0x7f0502b6;

    public static int m3_ref_palette_secondary90 = 0x7f0502b7;

    public static int m3_ref_palette_secondary95 = 0x7f0502b8;

    public static int m3_ref_palette_secondary99 = 0x7f0502b9;

    public static int m3_ref_palette_tertiary0 = 0x7f0502ba;

    public static int m3_ref_palette_tertiary10 = 0x7f0502bb;

    public static int m3_ref_palette_tertiary100 = 0x7f0502bc;

    public static int m3_ref_palette_tertiary20 = 0x7f0502bd;

    public static int m3_ref_palette_tertiary30 = 0x7f0502be;

    public static int m3_ref_palette_tertiary40 = 0x7f0502bf;

    public static int m3_ref_palette_tertiary50 = 0x7f0502c0;

    public static int m3_ref_palette_tertiary60 = 0x7f0502c1;

    public static int m3_ref_palette_tertiary70 = 0x7f0502c2;

    public static int m3_ref_palette_tertiary80 = 0x7f0502c3;

    public static int m3_ref_palette_tertiary90 = 0x7f0502c4;

    public static int m3_ref_palette_tertiary95 = 0x7f0502c5;

    public static int m3_ref_palette_tertiary99 = 0x7f0502c6;

    public static int m3_ref_palette_white = 0x7f0502c7;

    public static int m3_sys_color_dark_background = 0x7f0502d0;

    public static int m3_sys_color_dark_error = 0x7f0502d1;

    public static int m3_sys_color_dark_error_container = 0x7f0502d2;

    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0502d3;

    public static int m3_sys_color_dark_inverse_primary = 0x7f0502d4;

    public static int m3_sys_color_dark_inverse_surface = 0x7f0502d5;

    public static int m3_sys_color_dark_on_background = 0x7f0502d6;

    public static int m3_sys_color_dark_on_error = 0x7f0502d7;

    public static int m3_sys_color_dark_on_error_container = 0x7f0502d8;

    public static int m3_sys_color_dark_on_primary = 0x7f0502d9;

    public static int m3_sys_color_dark_on_primary_container = 0x7f0502da;

    public static int m3_sys_color_dark_on_secondary = 0x7f0502db;

    public static int m3_sys_color_dark_on_secondary_container = 0x7f0502dc;

    public static int m3_sys_color_dark_on_surface = 0x7f0502dd;

    public static int m3_sys_color_dark_on_surface_variant = 0x7f0502de;

    public static int m3_sys_color_dark_on_tertiary = 0x7f0502df;

    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0502e0;

    public static int m3_sys_color_dark_outline = 0x7f0502e1;

    public static int m3_sys_color_dark_outline_variant = 0x7f0502e2;

    public static int m3_sys_color_dark_primary = 0x7f0502e3;

    public static int m3_sys_color_dark_primary_container = 0x7f0502e4;

    public static int m3_sys_color_dark_secondary = 0x7f0502e5;

    public static int m3_sys_color_dark_secondary_container = 0x7f0502e6;

    public static int m3_sys_color_dark_surface = 0x7f0502e7;

    public static int m3_sys_color_dark_surface_bright = 0x7f0502e8;

    public static int m3_sys_color_dark_surface_container = 0x7f0502e9;

    public static int m3_sys_color_dark_surface_container_high = 0x7f0502ea;

    public static int m3_sys_color_dark_surface_container_highest = 0x7f0502eb;

    public static int m3_sys_color_dark_surface_container_low = 0x7f0502ec;

    public static int m3_sys_color_dark_surface_container_lowest = 0x7f0502ed;

    public static int m3_sys_color_dark_surface_dim = 0x7f0502ee;

    public static int m3_sys_color_dark_surface_variant = 0x7f0502ef;

    public static int m3_sys_color_dark_tertiary = 0x7f0502f0;

    public static int m3_sys_color_dark_tertiary_container = 0x7f0502f1;

    public static int m3_sys_color_light_background = 0x7f050342;

    public static int m3_sys_color_light_error = 0x7f050343;

    public static int m3_sys_color_light_error_container = 0x7f050344;

    public static int m3_sys_color_light_inverse_on_surface = 0x7f050345;

    public static int m3_sys_color_light_inverse_primary = 0x7f050346;

    public static int m3_sys_color_light_inverse_surface = 0x7f050347;

    public static int m3_sys_color_light_on_background = 0x7f050348;

    public static int m3_sys_color_light_on_error = 0x7f050349;

    public static int m3_sys_color_light_on_error_container = 0x7f05034a;

    public static int m3_sys_color_light_on_primary = 0x7f05034b;

    public static int m3_sys_color_light_on_primary_container = 0x7f05034c;

    public static int m3_sys_color_light_on_secondary = 0x7f05034d;

    public static int m3_sys_color_light_on_secondary_container = 0x7f05034e;

    public static int m3_sys_color_light_on_surface = 0x7f05034f;

    public static int m3_sys_color_light_on_surface_variant = 0x7f050350;

    public static int m3_sys_color_light_on_tertiary = 0x7f050351;

    public static int m3_sys_color_light_on_tertiary_container = 0x7f050352;

    public static int m3_sys_color_light_outline = 0x7f050353;

    public static int m3_sys_color_light_outline_variant = 0x7f050354;

    public static int m3_sys_color_light_primary = 0x7f050355;

    public static int m3_sys_color_light_primary_container = 0x7f050356;

    public static int m3_sys_color_light_secondary = 0x7f050357;

    public static int m3_sys_color_light_secondary_container = 0x7f050358;

    public static int m3_sys_color_light_surface = 0x7f050359;

    public static int m3_sys_color_light_surface_bright = 0x7f05035a;

    public static int m3_sys_color_light_surface_container = 0x7f05035b;

    public static int m3_sys_color_light_surface_container_high = 0x7f05035c;

    public static int m3_sys_color_light_surface_container_highest = 0x7f05035d;

    public static int m3_sys_color_light_surface_container_low = 0x7f05035e;

    public static int m3_sys_color_light_surface_container_lowest = 0x7f05035f;

    public static int m3_sys_color_light_surface_dim = 0x7f050360;

    public static int m3_sys_color_light_surface_variant = 0x7f050361;

    public static int m3_sys_color_light_tertiary = 0x7f050362;

    public static int m3_sys_color_light_tertiary_container = 0x7f050363;

    public static int m3_sys_color_on_primary_fixed = 0x7f050364;

    public static int m3_sys_color_on_primary_fixed_variant = 0x7f050365;

    public static int m3_sys_color_on_secondary_fixed = 0x7f050366;

    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f050367;

    public static int m3_sys_color_on_tertiary_fixed = 0x7f050368;

    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f050369;

    public static int m3_sys_color_primary_fixed = 0x7f05036a;

    public static int m3_sys_color_primary_fixed_dim = 0x7f05036b;

    public static int m3_sys_color_secondary_fixed = 0x7f05036c;

    public static int m3_sys_color_secondary_fixed_dim = 0x7f05036d;

    public static int m3_sys_color_tertiary_fixed = 0x7f05036e;

    public static int m3_sys_color_tertiary_fixed_dim = 0x7f05036f;

    public static int main = 0x7f050389;

    public static int main_black = 0x7f05038a;

    public static int main_deep = 0x7f05038b;

    public static int main_white = 0x7f05038c;

    public static int manatee = 0x7f05038d;

    public static int mark44_blue = 0x7f05038e;

    public static int mark44_center_content = 0x7f05038f;

    public static int mark44_center_title = 0x7f050390;

    public static int mark44_gray = 0x7f050391;

    public static int mark44_text_bottom = 0x7f050392;

    public static int mark44_title_color = 0x7f050393;

    public static int mark45_big_title_bg = 0x7f050394;

    public static int mark46_white_deep = 0x7f050395;

    public static int mark46_white_light = 0x7f050396;

    public static int material_blue_grey_800 = 0x7f050397;

    public static int material_blue_grey_900 = 0x7f050398;

    public static int material_blue_grey_950 = 0x7f050399;

    public static int material_deep_teal_200 = 0x7f05039b;

    public static int material_deep_teal_500 = 0x7f05039c;

    public static int material_grey_100 = 0x7f0503e7;

    public static int material_grey_300 = 0x7f0503e8;

    public static int material_grey_50 = 0x7f0503e9;

    public static int material_grey_600 = 0x7f0503ea;

    public static int material_grey_800 = 0x7f0503eb;

    public static int material_grey_850 = 0x7f0503ec;

    public static int material_grey_900 = 0x7f0503ed;

    public static int material_harmonized_color_error = 0x7f0503ee;

    public static int material_harmonized_color_error_container = 0x7f0503ef;

    public static int material_harmonized_color_on_error = 0x7f0503f0;

    public static int material_harmonized_color_on_error_container = 0x7f0503f1;

    public static int material_personalized_color_background = 0x7f0503fe;

    public static int material_personalized_color_control_activated = 0x7f0503ff;

    public static int material_personalized_color_control_highlight = 0x7f050400;

    public static int material_personalized_color_control_normal = 0x7f050401;

    public static int material_personalized_color_error = 0x7f050402;

    public static int material_personalized_color_error_container = 0x7f050403;

    public static int material_personalized_color_on_background = 0x7f050404;

    public static int material_personalized_color_on_error = 0x7f050405;

    public static int material_personalized_color_on_error_container = 0x7f050406;

    public static int material_personalized_color_on_primary = 0x7f050407;

    public static int material_personalized_color_on_primary_container = 0x7f050408;

    public static int material_personalized_color_on_secondary = 0x7f050409;

    public static int material_personalized_color_on_secondary_container = 0x7f05040a;

    public static int material_personalized_color_on_surface = 0x7f05040b;

    public static int material_personalized_color_on_surface_inverse = 0x7f05040c;

    public static int material_personalized_color_on_surface_variant = 0x7f05040d;

    public static int material_personalized_color_on_tertiary = 0x7f05040e;

    public static int material_personalized_color_on_tertiary_container = 0x7f05040f;

    public static int material_personalized_color_outline = 0x7f050410;

    public static int material_personalized_color_outline_variant = 0x7f050411;

    public static int material_personalized_color_primary = 0x7f050412;

    public static int material_personalized_color_primary_container = 0x7f050413;

    public static int material_personalized_color_primary_inverse = 0x7f050414;

    public static int material_personalized_color_secondary = 0x7f050417;

    public static int material_personalized_color_secondary_container = 0x7f050418;

    public static int material_personalized_color_surface = 0x7f05041b;

    public static int material_personalized_color_surface_bright = 0x7f05041c;

    public static int material_personalized_color_surface_container = 0x7f05041d;

    public static int material_personalized_color_surface_container_high = 0x7f05041e;

    public static int material_personalized_color_surface_container_highest = 0x7f05041f;

    public static int material_personalized_color_surface_container_low = 0x7f050420;

    public static int material_personalized_color_surface_container_lowest = 0x7f050421;

    public static int material_personalized_color_surface_dim = 0x7f050422;

    public static int material_personalized_color_surface_inverse = 0x7f050423;

    public static int material_personalized_color_surface_variant = 0x7f050424;

    public static int material_personalized_color_tertiary = 0x7f050425;

    public static int material_personalized_color_tertiary_container = 0x7f050426;

    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f050427;

    public static int material_personalized_color_text_primary_inverse = 0x7f050428;

    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f050429;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f05042a;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f05042b;

    public static int mtrl_btn_text_color_disabled = 0x7f05047e;

    public static int mtrl_btn_transparent_bg_color = 0x7f050480;

    public static int mtrl_scrim_color = 0x7f0504a0;

    public static int mtrl_textinput_default_box_stroke_color = 0x7f0504ab;

    public static int mtrl_textinput_disabled_color = 0x7f0504ac;

    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0504ad;

    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0504ae;

    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0504af;

    public static int notification_action_color_filter = 0x7f0504b0;

    public static int notification_icon_bg_color = 0x7f0504b1;

    public static int notification_material_background_media_default_color = 0x7f0504b2;

    public static int orange = 0x7f0504b3;

    public static int pay_0091FF = 0x7f0504b4;

    public static int pay_0091FF_18p = 0x7f0504b5;

    public static int pay_0f007aff = 0x7f0504b6;

    public static int pay_88007aff = 0x7f0504b7;

    public static int pay_8e = 0x7f0504b8;

    public static int pay_8e8e93 = 0x7f0504b9;

    public static int pay_black = 0x7f0504ba;

    public static int pay_black_041B44 = 0x7f0504bb;

    public static int pay_black_85 = 0x7f0504bc;

    public static int pay_bronze = 0x7f0504bd;

    public static int pay_bronze_B88830 = 0x7f0504be;

    public static int pay_color_solid_offering = 0x7f0504bf;

    public static int pay_color_stroke_offering = 0x7f0504c0;

    public static int pay_color_super_value_gradient_end = 0x7f0504c1;

    public static int pay_color_super_value_gradient_start = 0x7f0504c2;

    public static int pay_dialog_shadow = 0x7f0504c3;

    public static int pay_dialog_title = 0x7f0504c4;

    public static int pay_ff6d7278 = 0x7f0504c5;

    public static int pay_get_vertical_code_bg_blue = 0x7f0504c6;

    public static int pay_gray_F5F7FA = 0x7f0504c7;

    public static int pay_main_color_blue = 0x7f0504c8;

    public static int pay_main_color_btn_text_white = 0x7f0504c9;

    public static int pay_purchase_record_status_green = 0x7f0504ca;

    public static int pay_white = 0x7f0504cb;

    public static int pay_yellow_FAD297 = 0x7f0504cc;

    public static int pay_yellow_FAD297_18p = 0x7f0504cd;

    public static int pay_yellow_FAD297_24p = 0x7f0504ce;

    public static int pay_yellow_FAD297_6p = 0x7f0504cf;

    public static int pay_yellow_dabd8b = 0x7f0504d0;

    public static int permission_text_2 = 0x7f0504d1;

    public static int permission_tran_white = 0x7f0504d2;

    public static int pickerview_bgColor_default = 0x7f0504d3;

    public static int pickerview_bgColor_overlay = 0x7f0504d4;

    public static int pickerview_bg_topbar = 0x7f0504d5;

    public static int pickerview_timebtn_nor = 0x7f0504d6;

    public static int pickerview_timebtn_pre = 0x7f0504d7;

    public static int pickerview_topbar_title = 0x7f0504d8;

    public static int pickerview_wheelview_textcolor_center = 0x7f0504d9;

    public static int pickerview_wheelview_textcolor_divider = 0x7f0504da;

    public static int pickerview_wheelview_textcolor_out = 0x7f0504db;

    public static int pink = 0x7f0504dc;

    public static int pressed_text_blue = 0x7f0504dd;

    public static int primary_dark_material_dark = 0x7f0504de;

    public static int primary_dark_material_light = 0x7f0504df;

    public static int primary_material_dark = 0x7f0504e0;

    public static int primary_material_light = 0x7f0504e1;

    public static int primary_text_default_material_dark = 0x7f0504e2;

    public static int primary_text_default_material_light = 0x7f0504e3;

    public static int primary_text_disabled_material_dark = 0x7f0504e4;

    public static int primary_text_disabled_material_light = 0x7f0504e5;

    public static int ps_color_ff007aff = 0x7f0504e6;

    public static int purple = 0x7f0504e7;

    public static int purple_200 = 0x7f0504e8;

    public static int purple_500 = 0x7f0504e9;

    public static int purple_700 = 0x7f0504ea;

    public static int puzzle_background = 0x7f0504eb;

    public static int puzzle_btn = 0x7f0504ec;

    public static int puzzle_btn_press = 0x7f0504ed;

    public static int puzzle_cut_color = 0x7f0504ee;

    public static int puzzle_main_color = 0x7f0504ef;

    public static int qq_login_bg1 = 0x7f0504f0;

    public static int qq_login_press_bg1 = 0x7f0504f1;

    public static int red = 0x7f0504f2;

    public static int red_3 = 0x7f0504f3;

    public static int resl_appname = 0x7f0504f4;

    public static int ripple_material_dark = 0x7f0504f5;

    public static int ripple_material_light = 0x7f0504f6;

    public static int scankit_mask = 0x7f0504f7;

    public static int scankit_viewfinder_corner = 0x7f0504f8;

    public static int scankit_viewfinder_frame = 0x7f0504f9;

    public static int scankit_viewfinder_lasers = 0x7f0504fa;

    public static int scankit_viewfinder_mask = 0x7f0504fb;

    public static int scankit_viewfinder_result_point_color = 0x7f0504fc;

    public static int scankit_viewfinder_text_color = 0x7f0504fd;

    public static int scankit_viewfinder_translant = 0x7f0504fe;

    public static int secondary_text_default_material_dark = 0x7f0504ff;

    public static int secondary_text_default_material_light = 0x7f050500;

    public static int secondary_text_disabled_material_dark = 0x7f050501;

    public static int secondary_text_disabled_material_light = 0x7f050502;

    public static int select_app_name = 0x7f050503;

    public static int split_line_color = 0x7f050504;

    public static int switch_thumb_disabled_material_dark = 0x7f050505;

    public static int switch_thumb_disabled_material_light = 0x7f050506;

    public static int switch_thumb_normal_material_dark = 0x7f050509;

    public static int switch_thumb_normal_material_light = 0x7f05050a;

    public static int teal = 0x7f05050b;

    public static int teal_200 = 0x7f05050c;

    public static int teal_700 = 0x7f05050d;

    public static int text_black = 0x7f05050e;

    public static int text_color_02 = 0x7f05050f;

    public static int text_login_color = 0x7f050510;

    public static int text_no_login_color = 0x7f050511;

    public static int text_primary = 0x7f050512;

    public static int text_secondary = 0x7f050513;

    public static int text_white = 0x7f050514;

    public static int tm = 0x7f050515;

    public static int tooltip_background_dark = 0x7f050516;

    public static int tooltip_background_light = 0x7f050517;

    public static int transparent = 0x7f050518;

    public static int tt_appdownloader_notification_material_background_color = 0x7f050519;

    public static int tt_appdownloader_notification_title_color = 0x7f05051a;

    public static int tt_appdownloader_s1 = 0x7f05051b;

    public static int tt_appdownloader_s13 = 0x7f05051c;

    public static int tt_appdownloader_s18 = 0x7f05051d;

    public static int tt_appdownloader_s4 = 0x7f05051e;

    public static int tt_appdownloader_s8 = 0x7f05051f;

    public static int ttdownloader_transparent = 0x7f050520;

    public static int tv_gray_6d = 0x7f050521;

    public static int tv_gray_c7 = 0x7f050522;

    public static int tv_transparent_80 = 0x7f050523;

    public static int u_crop_color_blaze_orange = 0x7f050524;

    public static int u_crop_color_default_crop_grid = 0x7f050525;

    public static int u_crop_color_default_dimmed = 0x7f050526;

    public static int u_crop_color_default_logo = 0x7f050527;

    public static int ucrop_color_black = 0x7f050528;

    public static int ucrop_color_blaze_orange = 0x7f050529;

    public static int ucrop_color_ebony_clay = 0x7f05052a;

    public static int ucrop_color_heather = 0x7f05052b;

    public static int ucrop_color_white = 0x7f05052c;

    public static int uikit_bg_color = 0x7f05052d;

    public static int uikit_btn_1 = 0x7f05052e;

    public static int uikit_btn_text_view_gray = 0x7f05052f;

    public static int uikit_btn_text_view_pressed_light = 0x7f050530;

    public static int uikit_line = 0x7f050531;

    public static int uikit_menu_pressed = 0x7f050532;

    public static int uikit_ripple_color = 0x7f050533;

    public static int uikit_text_secondary = 0x7f050534;

    public static int uikit_web_progress_center_color = 0x7f050535;

    public static int uikit_web_progress_end_color = 0x7f050536;

    public static int uikit_web_progress_start_color = 0x7f050537;

    public static int upsdk_blue_text_007dff = 0x7f050538;

    public static int upsdk_category_button_select_pressed = 0x7f050539;

    public static int upsdk_white = 0x7f05053a;

    public static int water_bg = 0x7f05053b;

    public static int water_bg2 = 0x7f05053c;

    public static int water_black = 0x7f05053d;

    public static int wechat_login_bg1 = 0x7f05053e;

    public static int wechat_login_pressed_bg1 = 0x7f05053f;

    public static int white = 0x7f050540;

    public static int white_75 = 0x7f050541;

    public static int white_fixed = 0x7f050542;

    public static int white_shallow = 0x7f050543;

    public static int yellow = 0x7f050544;

    public static int z_dialog_bg_color = 0x7f050545;

    public static int z_transparent = 0x7f050546;

    private color() {
    }
  }

  public static final class drawable {
    public static int background = 0x7f07007b;

    public static int bg_mark2 = 0x7f070082;

    public static int bg_mark2_title = 0x7f070083;

    public static int bg_mark33_remark = 0x7f070084;

    public static int bg_shape_radius_10 = 0x7f070085;

    public static int bg_shape_white_shallow_radius_10 = 0x7f070086;

    public static int black_bg = 0x7f070087;

    public static int black_stroke = 0x7f070088;

    public static int black_stroke2 = 0x7f070089;

    public static int blue_bg = 0x7f07008a;

    public static int blue_bottom_bg = 0x7f07008b;

    public static int blue_press_bg = 0x7f07008c;

    public static int blue_stroke = 0x7f07008d;

    public static int blue_stroke2 = 0x7f07008e;

    public static int blue_top_bg = 0x7f07008f;

    public static int blue_top_bg2 = 0x7f070090;

    public static int brown_bg = 0x7f070091;

    public static int brown_press_bg = 0x7f070092;

    public static int btn_bg = 0x7f070093;

    public static int f7_round_bg = 0x7f0700a8;

    public static int gray_bg = 0x7f0700c2;

    public static int ic_edit = 0x7f0700c6;

    public static int ic_filters = 0x7f0700c7;

    public static int ic_launcher_background = 0x7f0700ca;

    public static int ic_launcher_foreground = 0x7f0700cb;

    public static int ic_photo = 0x7f0700d3;

    public static int ic_share = 0x7f0700d5;

    public static int ic_switch = 0x7f0700d7;

    public static int ic_video = 0x7f0700d8;

    public static int line = 0x7f0701c0;

    public static int line2 = 0x7f0701c1;

    public static int mark100_content_border = 0x7f0701cf;

    public static int mark_item_bg = 0x7f0701d0;

    public static int me_bg = 0x7f07027d;

    public static int price_top = 0x7f0702b1;

    public static int progress_style_play = 0x7f0702b2;

    public static int seek_thumb = 0x7f0702b3;

    public static int shape_black_14dp_btn = 0x7f0702b5;

    public static int shape_blue_top_4 = 0x7f0702b6;

    public static int shape_cyan_bottom_4 = 0x7f0702b7;

    public static int shape_mark19_yellow_block = 0x7f0702bb;

    public static int shape_mark33_ico_bg = 0x7f0702bc;

    public static int shape_white_6_all = 0x7f0702bd;

    public static int switch_white_circle_normal = 0x7f0702d4;

    public static int tab_home_top = 0x7f0702d5;

    public static int tab_me_top = 0x7f0702d6;

    public static int tag = 0x7f0702d7;

    public static int vertical_line = 0x7f0702f0;

    public static int vip_btn_bg = 0x7f0702f1;

    public static int vip_gray_bg = 0x7f0702f2;

    public static int white_bg = 0x7f0702f3;

    public static int white_bottom_bg = 0x7f0702f4;

    public static int white_round_bg = 0x7f0702f5;

    public static int white_round_bg1 = 0x7f0702f6;

    public static int white_round_bg2 = 0x7f0702f7;

    public static int white_round_bg3 = 0x7f0702f8;

    public static int white_top_round_bg = 0x7f0702f9;

    public static int yellow_bg = 0x7f0702fa;

    public static int yellow_round = 0x7f0702fb;

    public static int yellow_stroke = 0x7f0702fc;

    public static int yellow_tag = 0x7f0702fd;

    public static int yellow_top = 0x7f0702fe;

    private drawable() {
    }
  }
}
