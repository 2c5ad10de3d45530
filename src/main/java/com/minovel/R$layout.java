/*
 * Four named int constants, all assigned in the static block, so none is a compile-time constant
 * and each is read at run time. The private constructor prevents instances.
 */
package com.minovel;

public final class R$layout {
   public static final int activity_et_recog_img;
   public static final int activity_etscan;
   public static final int etop_activity_scan_card;
   public static final int etop_activity_show_result;

   static {
      activity_et_recog_img = 2131492896;
      activity_etscan = 2131492897;
      etop_activity_scan_card = 2131492942;
      etop_activity_show_result = 2131492943;
   }

   private R$layout() {
   }
}
