package com.velmerex.garden.wallPaper;

/**
 * Wrapper class for accessing resources defined in this library.
 */
public final class R {
  private R() {
  }

  /**
   * Resource class definitions for color.
   */
  public static final class color {
    private color() {
    }

    public static final int bg = 0x7f06003f;

    public static final int black = 0x7f060040;

    public static final int dialog_cl1 = 0x7f06007e;

    public static final int dialog_cl2 = 0x7f06007f;

    public static final int purple_200 = 0x7f06027a;

    public static final int purple_500 = 0x7f06027b;

    public static final int purple_700 = 0x7f06027c;

    public static final int section = 0x7f060283;

    public static final int teal_200 = 0x7f06028a;

    public static final int teal_700 = 0x7f06028b;

    public static final int title = 0x7f06028c;

    public static final int white = 0x7f06028f;
  }

  /**
   * Resource class definitions for drawable.
   */
  public static final class drawable {
    private drawable() {
    }

    public static final int arrow_back = 0x7f0800fd;

    public static final int circle = 0x7f080108;

    public static final int circle_bg = 0x7f080109;

    public static final int dispointed = 0x7f080124;

    public static final int great = 0x7f080128;

    public static final int home_btns = 0x7f080129;

    public static final int ic_launcher_background = 0x7f08012f;

    public static final int ic_launcher_foreground = 0x7f080130;

    public static final int nice = 0x7f080173;

    public static final int okay = 0x7f080180;

    public static final int piko = 0x7f080181;

    public static final int pilo = 0x7f080182;

    public static final int rate_btn = 0x7f080183;

    public static final int rate_btn2 = 0x7f080184;

    public static final int reculant = 0x7f080185;

    public static final int set_btn = 0x7f080186;

    public static final int water1 = 0x7f08018c;

    public static final int water10 = 0x7f08018d;

    public static final int water11 = 0x7f08018e;

    public static final int water12 = 0x7f08018f;

    public static final int water13 = 0x7f080190;

    public static final int water14 = 0x7f080191;

    public static final int water15 = 0x7f080192;

    public static final int water16 = 0x7f080193;

    public static final int water17 = 0x7f080194;

    public static final int water18 = 0x7f080195;

    public static final int water19 = 0x7f080196;

    public static final int water2 = 0x7f080197;

    public static final int water20 = 0x7f080198;

    public static final int water21 = 0x7f080199;

    public static final int water22 = 0x7f08019a;

    public static final int water23 = 0x7f08019b;

    public static final int water24 = 0x7f08019c;

    public static final int water25 = 0x7f08019d;

    public static final int water26 = 0x7f08019e;

    public static final int water27 = 0x7f08019f;

    public static final int water28 = 0x7f0801a0;

    public static final int water29 = 0x7f0801a1;

    public static final int water3 = 0x7f0801a2;

    public static final int water30 = 0x7f0801a3;

    public static final int water4 = 0x7f0801a4;

    public static final int water5 = 0x7f0801a5;

    public static final int water6 = 0x7f0801a6;

    public static final int water7 = 0x7f0801a7;

    public static final int water8 = 0x7f0801a8;

    public static final int water9 = 0x7f0801a9;

    public static final int yellow_bg = 0x7f0801aa;
  }

  /**
   * Resource class definitions for id.
   */
  public static final class id {
    private id() {
    }

    public static final int MakeItWally = 0x7f0a0006;

    public static final int OMakeItWally = 0x7f0a0008;

    public static final int PPBtn = 0x7f0a0009;

    public static final int Privacy_page = 0x7f0a000a;

    public static final int PrivacybackArrow = 0x7f0a000b;

    public static final int StartBtn = 0x7f0a0011;

    public static final int goRateBtn = 0x7f0a0124;

    public static final int linearLayout2 = 0x7f0a0151;

    public static final int maybeBtn = 0x7f0a016c;

    public static final int offCard = 0x7f0a01aa;

    public static final int onCard = 0x7f0a01ac;

    public static final int onlineOffline = 0x7f0a01af;

    public static final int progressBar = 0x7f0a01c2;

    public static final int psb = 0x7f0a01c5;

    public static final int rateBtn = 0x7f0a01c7;

    public static final int ratingBar = 0x7f0a01c8;

    public static final int ratingImg = 0x7f0a01c9;

    public static final int startAppBanner = 0x7f0a020f;

    public static final int textView2 = 0x7f0a0232;

    public static final int wallcyImg = 0x7f0a025f;

    public static final int wallcyThingImg = 0x7f0a0260;

    public static final int wallyRec = 0x7f0a0261;
  }

  /**
   * Resource class definitions for layout.
   */
  public static final class layout {
    private layout() {
    }

    public static final int activity_online_water_show = 0x7f0d001c;

    public static final int activity_policy = 0x7f0d001d;

    public static final int activity_splash_screen = 0x7f0d001e;

    public static final int activity_water_gallery = 0x7f0d001f;

    public static final int activity_water_home = 0x7f0d0020;

    public static final int activity_water_show = 0x7f0d0021;

    public static final int rate_dia = 0x7f0d008a;

    public static final int water_thing = 0x7f0d008f;
  }

  /**
   * Resource class definitions for mipmap.
   */
  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;
  }

  /**
   * Resource class definitions for string.
   */
  public static final class string {
    private string() {
    }

    public static final int appId = 0x7f130053;

    public static final int app_name = 0x7f130054;
  }

  /**
   * Resource class definitions for style.
   */
  public static final class style {
    private style() {
    }

    public static final int Theme_MyApplication = 0x7f14026b;

    public static final int ratingBar = 0x7f140459;
  }
}
