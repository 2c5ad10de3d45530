/*
 * Holds 31 named int constants in a class with a private constructor, so it acts only as a
 * namespace. Four fields are initialized inline and the other 27 in the static block, which
 * changes how other classes see them.
 */
package com.minovel;

public final class R$id {
   public static final int CardNo;
   public static final int CardNoS;
   public static final int bankCode;
   public static final int bankCodeS;
   public static final int bankName;
   public static final int bankNameS;
   public static final int cardName;
   public static final int cardNameS;
   public static final int cardType;
   public static final int cardTypeS;
   /**
    * The inline constant initializer makes this a compile-time constant: javac copies the value
    * into every class that reads it, so changing it means recompiling those classes too.
    */
   public static final int dataBinding = 2131296458;
   public static final int etop_btn_import_picture;
   public static final int etop_ib_back;
   public static final int etop_ib_flash;
   public static final int etop_ib_flash_off;
   public static final int etop_ib_flash_on;
   public static final int etop_imageview_show;
   public static final int etop_klx;
   public static final int etop_kmc;
   public static final int etop_rl_main;
   public static final int etop_sv;
   public static final int etop_tv_sign;
   public static final int etop_yhdm;
   public static final int etop_yhkh;
   public static final int etop_yhmc;
   public static final int ib_back;
   public static final int ib_ok;
   public static final int iv_showbmp;
   public static final int onAttachStateChangeListener = 2131296865;
   public static final int onDateChanged = 2131296866;
   public static final int textWatcher = 2131297100;

   static {
      // Values assigned in the static block are read from this class at run time instead, and they
      // cannot appear as switch case labels because they are not constant expressions.
      CardNo = 2131296267;
      CardNoS = 2131296268;
      bankCode = 2131296363;
      bankCodeS = 2131296364;
      bankName = 2131296365;
      bankNameS = 2131296366;
      cardName = 2131296424;
      cardNameS = 2131296425;
      cardType = 2131296426;
      cardTypeS = 2131296427;
      etop_btn_import_picture = 2131296547;
      etop_ib_back = 2131296548;
      etop_ib_flash = 2131296549;
      etop_ib_flash_off = 2131296550;
      etop_ib_flash_on = 2131296551;
      etop_imageview_show = 2131296552;
      etop_klx = 2131296553;
      etop_kmc = 2131296554;
      etop_rl_main = 2131296555;
      etop_sv = 2131296556;
      etop_tv_sign = 2131296557;
      etop_yhdm = 2131296558;
      etop_yhkh = 2131296559;
      etop_yhmc = 2131296560;
      ib_back = 2131296605;
      ib_ok = 2131296606;
      iv_showbmp = 2131296666;
   }

   private R$id() {
   }
}
