package com.alnevan.lotonumbergenerator;

public final class R {
  private R() {}

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    private mipmap() {}
  }

  public static final class anim {
    public static int bounce = 0x7f01000c;

    public static int fade_in = 0x7f01001f;

    public static int fade_out = 0x7f010020;

    private anim() {}
  }

  public static final class color {
    public static int blue = 0x7f050021;

    public static int colorAccent = 0x7f050036;

    public static int colorPrimary = 0x7f050037;

    public static int colorPrimaryDark = 0x7f050038;

    public static int red = 0x7f0500ec;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f060097;

    private dimen() {}
  }

  public static final class id {
    public static int action_settings = 0x7f080043;

    public static int adView = 0x7f080047;

    public static int button_about = 0x7f08006d;

    public static int button_generate = 0x7f08006e;

    public static int check_only_one = 0x7f08007a;

    public static int check_order_numbers = 0x7f08007b;

    public static int check_restrict_repeated = 0x7f08007c;

    public static int combination_number = 0x7f08008c;

    public static int linearLayout = 0x7f080102;

    public static int linearLayout2 = 0x7f080103;

    public static int linearLayout3 = 0x7f080104;

    public static int maximum_number = 0x7f080122;

    public static int minimum_number = 0x7f080128;

    public static int numbers_container = 0x7f08015b;

    public static int numbers_quantity = 0x7f08015c;

    public static int probability_number = 0x7f080171;

    public static int recyclerView = 0x7f080179;

    public static int result_number = 0x7f08017a;

    public static int textView = 0x7f0801de;

    public static int textView3 = 0x7f0801df;

    public static int textView4 = 0x7f0801e0;

    public static int tvNumberRow = 0x7f0801fb;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;

    public static int app_background = 0x7f0b001f;

    public static int button_about = 0x7f0b0022;

    public static int button_exit = 0x7f0b0023;

    public static int button_generate = 0x7f0b0024;

    public static int circle = 0x7f0b0025;

    public static int content_main = 0x7f0b0026;

    public static int number_element = 0x7f0b0068;

    public static int recyclerview_row = 0x7f0b0069;

    private layout() {}
  }

  public static final class menu {
    public static int menu_main = 0x7f0c0001;

    private menu() {}
  }

  public static final class string {
    public static int about = 0x7f11001c;

    public static int about_app = 0x7f11001d;

    public static int action_settings = 0x7f11001e;

    public static int app_name = 0x7f110020;

    public static int are_you_sure_to_exit = 0x7f110022;

    public static int close = 0x7f11002a;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11002b;

    public static int combinations = 0x7f11002c;

    public static int created_by = 0x7f110040;

    public static int default_web_client_id = 0x7f110042;

    public static int exit_from_the_app = 0x7f110048;

    public static int gcm_defaultSenderId = 0x7f11004f;

    public static int generate = 0x7f110050;

    public static int google_api_key = 0x7f110051;

    public static int google_app_id = 0x7f110052;

    public static int google_crash_reporting_api_key = 0x7f110053;

    public static int google_storage_bucket = 0x7f110054;

    public static int lotto_numbers = 0x7f110058;

    public static int maximum_quantity = 0x7f11006d;

    public static int minimum_maximum_error = 0x7f11006e;

    public static int minimum_must_be_at_least = 0x7f11006f;

    public static int no = 0x7f110098;

    public static int none_generated = 0x7f110099;

    public static int only_one = 0x7f1100a2;

    public static int order_numbers = 0x7f1100a3;

    public static int probability = 0x7f1100a9;

    public static int project_id = 0x7f1100aa;

    public static int quantity_of_numbers = 0x7f1100ab;

    public static int restrict_repeated = 0x7f1100ac;

    public static int salir = 0x7f1100b4;

    public static int value_zero_not_allowed = 0x7f1100b7;

    public static int values_must_be_between = 0x7f1100b8;

    public static int yes = 0x7f1100b9;

    public static int you_must_insert_maximum = 0x7f1100ba;

    public static int you_must_insert_minimum = 0x7f1100bb;

    public static int you_must_insert_quantity = 0x7f1100bc;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f120008;

    public static int AppTheme_AppBarOverlay = 0x7f120009;

    public static int AppTheme_NoActionBar = 0x7f12000a;

    public static int AppTheme_PopupOverlay = 0x7f12000b;

    private style() {}
  }
}
