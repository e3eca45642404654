package com.sollalor.flash.alert;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f05002a;

    public static final int blue = 0x7f05002b;

    public static final int bottom_bar_color = 0x7f05002c;

    public static final int colorTu1 = 0x7f050045;

    public static final int color_intro_theme = 0x7f050049;

    public static final int lam = 0x7f050088;

    public static final int pink = 0x7f050317;

    public static final int purple_200 = 0x7f050320;

    public static final int purple_500 = 0x7f050321;

    public static final int purple_700 = 0x7f050322;

    public static final int teal_200 = 0x7f05032f;

    public static final int teal_700 = 0x7f050330;

    public static final int violet = 0x7f050334;

    public static final int white = 0x7f050335;

    public static final int yellow = 0x7f050336;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_circle_black_with_stroke = 0x7f070090;

    public static final int bg_circle_lam = 0x7f070091;

    public static final int bg_circle_pink = 0x7f070092;

    public static final int bg_circle_violet = 0x7f070093;

    public static final int bg_circle_white = 0x7f070094;

    public static final int bg_circle_yellow = 0x7f070095;

    public static final int bg_tut = 0x7f0700a2;

    public static final int blue = 0x7f0700a3;

    public static final int custom_bg_black_80_radius_10 = 0x7f0700c3;

    public static final int custom_bg_black_80_radius_15 = 0x7f0700c4;

    public static final int custom_cancel = 0x7f0700c6;

    public static final int custom_circle_bg = 0x7f0700c7;

    public static final int custom_color_checked = 0x7f0700c8;

    public static final int custom_ok = 0x7f0700c9;

    public static final int ic_app_notifi = 0x7f0700d8;

    public static final int ic_arlam = 0x7f0700d9;

    public static final int ic_back_gray = 0x7f0700db;

    public static final int ic_back_white = 0x7f0700de;

    public static final int ic_battery = 0x7f0700e3;

    public static final int ic_brightness = 0x7f0700e4;

    public static final int ic_call = 0x7f0700e5;

    public static final int ic_color_table = 0x7f0700f1;

    public static final int ic_feedback = 0x7f070106;

    public static final int ic_flash = 0x7f070107;

    public static final int ic_flash_mode = 0x7f070108;

    public static final int ic_flash_on = 0x7f070109;

    public static final int ic_flash_setting = 0x7f07010a;

    public static final int ic_language = 0x7f07010d;

    public static final int ic_launcher_background = 0x7f07010e;

    public static final int ic_launcher_foreground = 0x7f07010f;

    public static final int ic_moreapp = 0x7f070115;

    public static final int ic_nocation = 0x7f07011a;

    public static final int ic_nocation_on = 0x7f07011b;

    public static final int ic_person = 0x7f07011c;

    public static final int ic_person_on = 0x7f07011d;

    public static final int ic_phone = 0x7f07011e;

    public static final int ic_phone_on = 0x7f07011f;

    public static final int ic_plus = 0x7f070120;

    public static final int ic_policy = 0x7f070121;

    public static final int ic_rate = 0x7f070124;

    public static final int ic_ring = 0x7f070125;

    public static final int ic_share = 0x7f070128;

    public static final int ic_sms = 0x7f07012b;

    public static final int ic_sos_mode = 0x7f07012c;

    public static final int ic_sw_left = 0x7f07012e;

    public static final int ic_sw_right = 0x7f07012f;

    public static final int im_tut_1 = 0x7f070133;

    public static final int im_tut_2 = 0x7f070134;

    public static final int im_tut_3 = 0x7f070135;

    public static final int img_demo = 0x7f070136;

    public static final int img_flash_mode = 0x7f070137;

    public static final int img_sos_mode = 0x7f070138;
  }

  public static final class id {
    private id() {}

    public static final int Language = 0x7f08000b;

    public static final int action_flashLightFragment_to_homeFragment = 0x7f08004f;

    public static final int action_flashLightFragment_to_moreFragment = 0x7f080050;

    public static final int action_flashLightFragment_to_phoneFragment = 0x7f080051;

    public static final int action_homeFragment_to_flashLightFragment = 0x7f080052;

    public static final int action_homeFragment_to_moreFragment = 0x7f080053;

    public static final int action_homeFragment_to_phoneFragment = 0x7f080054;

    public static final int action_moreFragment_to_flashLightFragment = 0x7f08005b;

    public static final int action_moreFragment_to_homeFragment = 0x7f08005c;

    public static final int action_moreFragment_to_phoneFragment = 0x7f08005d;

    public static final int action_phoneFragment_to_flashLightFragment = 0x7f08005e;

    public static final int action_phoneFragment_to_homeFragment = 0x7f08005f;

    public static final int action_phoneFragment_to_moreFragment = 0x7f080060;

    public static final int app_icon_iv = 0x7f08007f;

    public static final int app_name_tv = 0x7f080081;

    public static final int back = 0x7f08008a;

    public static final int blue = 0x7f080092;

    public static final int bottomNav = 0x7f080095;

    public static final int bottomNaviBar = 0x7f080096;

    public static final int cancel = 0x7f0800b6;

    public static final int changeColor = 0x7f0800c5;

    public static final int checkBoxEdit = 0x7f0800c6;

    public static final int ctnFragment = 0x7f0800e3;

    public static final int edtFrom = 0x7f080110;

    public static final int edtTo = 0x7f080111;

    public static final int feedback = 0x7f080122;

    public static final int flashLight = 0x7f08012d;

    public static final int flashLightFragment = 0x7f08012e;

    public static final int flashMode = 0x7f08012f;

    public static final int home = 0x7f080156;

    public static final int homeFragment = 0x7f080158;

    public static final int ic_app_notifi = 0x7f080160;

    public static final int ic_arlam = 0x7f080161;

    public static final int ic_baterry = 0x7f080163;

    public static final int ic_call = 0x7f080164;

    public static final int ic_cross = 0x7f080166;

    public static final int ic_mode = 0x7f080168;

    public static final int ic_ring = 0x7f08016a;

    public static final int ic_sms = 0x7f08016c;

    public static final int imgMode = 0x7f080176;

    public static final int installed_app_list = 0x7f080187;

    public static final int lam = 0x7f080190;

    public static final int ll_ad_bottom = 0x7f0801a0;

    public static final int ll_ad_middle = 0x7f0801a2;

    public static final int ll_ad_top = 0x7f0801a3;

    public static final int ll_cross = 0x7f0801a6;

    public static final int lnCall = 0x7f0801ae;

    public static final int lnMode = 0x7f0801af;

    public static final int lnSms = 0x7f0801b0;

    public static final int moreApp = 0x7f0801da;

    public static final int moreFragment = 0x7f0801db;

    public static final int nav_grap = 0x7f0801fb;

    public static final int offColor = 0x7f080210;

    public static final int ok = 0x7f080211;

    public static final int openColor = 0x7f080218;

    public static final int personal = 0x7f080235;

    public static final int phoneFragment = 0x7f080238;

    public static final int pink = 0x7f08023b;

    public static final int plus = 0x7f08023c;

    public static final int policy = 0x7f08023d;

    public static final int policy_option = 0x7f08023e;

    public static final int rateUs = 0x7f08024a;

    public static final int removeAD = 0x7f080254;

    public static final int scrSetting = 0x7f08026a;

    public static final int seekBrightness = 0x7f08027c;

    public static final int seekFlashTime = 0x7f08027d;

    public static final int seekLightTime = 0x7f08027e;

    public static final int seekOffTime = 0x7f08027f;

    public static final int seekbarBaterry = 0x7f080280;

    public static final int share = 0x7f080284;

    public static final int sosMode = 0x7f080296;

    public static final int switchAppNotif = 0x7f0802b6;

    public static final int switchArlam = 0x7f0802b7;

    public static final int switchCall = 0x7f0802b8;

    public static final int switchFlash = 0x7f0802b9;

    public static final int switchRing = 0x7f0802ba;

    public static final int switchSilent = 0x7f0802bb;

    public static final int switchSms = 0x7f0802bc;

    public static final int switchVibrate = 0x7f0802bd;

    public static final int switchbaterry = 0x7f0802be;

    public static final int tablecolor = 0x7f0802c0;

    public static final int tapMoreAppNotifi = 0x7f0802ce;

    public static final int test = 0x7f0802d0;

    public static final int tvVersion = 0x7f0802f5;

    public static final int tv_lang_name = 0x7f080303;

    public static final int txtBatteryPercent = 0x7f080311;

    public static final int txtFlashTime = 0x7f080313;

    public static final int txtFrom = 0x7f080314;

    public static final int txtLightTime = 0x7f080316;

    public static final int txtOffTime = 0x7f080317;

    public static final int txtRing = 0x7f080318;

    public static final int txtSilent = 0x7f080319;

    public static final int txtTo = 0x7f08031a;

    public static final int txtVibrate = 0x7f08031b;

    public static final int txt_mode = 0x7f08031f;

    public static final int view = 0x7f08032b;

    public static final int violet = 0x7f080337;

    public static final int white = 0x7f08033b;

    public static final int yellow = 0x7f080351;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_flash_setting = 0x7f0b001c;

    public static final int activity_list_app_notifi = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int bottom_nav = 0x7f0b0023;

    public static final int dialog_change_mode = 0x7f0b0037;

    public static final int dialog_tutorial = 0x7f0b003e;

    public static final int fragment_flash_light = 0x7f0b0043;

    public static final int fragment_flash_setting = 0x7f0b0044;

    public static final int fragment_home = 0x7f0b0045;

    public static final int fragment_more = 0x7f0b0046;

    public static final int fragment_phone = 0x7f0b0047;

    public static final int item_list = 0x7f0b0051;

    public static final int popup_tutorial = 0x7f0b00a8;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0001;

    public static final int ic_launcher_foreground = 0x7f0e0002;

    public static final int ic_launcher_round = 0x7f0e0003;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_grap = 0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static final int flash_notification_access = 0x7f110008;

    public static final int switch_off_to_on = 0x7f11000c;

    public static final int switch_on_to_off = 0x7f11000d;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f120025;

    public static final int app_notifications = 0x7f120027;

    public static final int battery_alarm = 0x7f12002a;

    public static final int battery_percent = 0x7f12002b;

    public static final int body_tut_1 = 0x7f12002c;

    public static final int body_tut_2 = 0x7f12002d;

    public static final int body_tut_3 = 0x7f12002e;

    public static final int brightness = 0x7f120035;

    public static final int cancel = 0x7f12003d;

    public static final int change_mode = 0x7f12003e;

    public static final int colors = 0x7f120045;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120046;

    public static final int default_web_client_id = 0x7f120060;

    public static final int do_not_disturb = 0x7f120062;

    public static final int enable_flash_in_mode = 0x7f120066;

    public static final int english = 0x7f120067;

    public static final int feedback = 0x7f120074;

    public static final int flash = 0x7f120076;

    public static final int flash_alert = 0x7f120077;

    public static final int flash_mode = 0x7f120078;

    public static final int flash_settings = 0x7f120079;

    public static final int flash_times = 0x7f12007a;

    public static final int from = 0x7f120082;

    public static final int gcm_defaultSenderId = 0x7f120083;

    public static final int google_api_key = 0x7f120085;

    public static final int google_app_id = 0x7f120086;

    public static final int google_crash_reporting_api_key = 0x7f120087;

    public static final int google_storage_bucket = 0x7f120088;

    public static final int hello_blank_fragment = 0x7f120089;

    public static final int incoming_call = 0x7f120091;

    public static final int incoming_sms = 0x7f120092;

    public static final int language = 0x7f120094;

    public static final int light_time = 0x7f120096;

    public static final int loading_ = 0x7f120098;

    public static final int more = 0x7f1200c3;

    public static final int more_apps = 0x7f1200c4;

    public static final int off_time = 0x7f12010e;

    public static final int ok = 0x7f120116;

    public static final int please_grant_notification_access_to_flash_alerts_app_to_use_this_feature = 0x7f120120;

    public static final int press_the_button_to_test_your_flash = 0x7f120121;

    public static final int privacy_options = 0x7f120122;

    public static final int privacy_policy = 0x7f120123;

    public static final int project_id = 0x7f120124;

    public static final int rate_us = 0x7f120126;

    public static final int ring = 0x7f12012b;

    public static final int share_with_friends = 0x7f12013a;

    public static final int silent = 0x7f12013d;

    public static final int tab_to_select_apps = 0x7f120144;

    public static final int tap_for_more_settings = 0x7f120145;

    public static final int tap_to_select_apps = 0x7f120146;

    public static final int title_tut_1 = 0x7f12014b;

    public static final int to = 0x7f12014c;

    public static final int vibrate = 0x7f120156;
  }

  public static final class style {
    private style() {}

    public static final int SCBSwitch = 0x7f13015e;

    public static final int Theme_Flash_alert = 0x7f130266;

    public static final int cutom_seekbar_theme = 0x7f13049e;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150002;
  }
}
