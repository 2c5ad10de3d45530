/*
 * Six named int constants in a class that cannot be instantiated.
 */
package com.minovel;

public final class R$drawable {
   public static final int etop_back = 2131230853;
   public static final int etop_back_result = 2131230854;
   public static final int etop_flash_camera;
   public static final int etop_flash_off;
   public static final int etop_flash_on = 2131230857;
   public static final int etop_ok_btn = 2131230858;

   static {
      // Because these two are set here rather than inline, they are not compile-time constants and
      // cannot serve as switch case labels.
      etop_flash_camera = 2131230855;
      etop_flash_off = 2131230856;
   }

   private R$drawable() {
   }
}
