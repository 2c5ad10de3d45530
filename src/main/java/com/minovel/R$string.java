/*
 * Four named int constants: app_name and scan_text are compile-time constants, while the two toast
 * fields are set in the static block.
 */
package com.minovel;

public final class R$string {
   public static final int app_name = 2131820571;
   public static final int scan_text = 2131820689;
   public static final int toast_camera;
   public static final int toast_flash;

   static {
      toast_camera = 2131820729;
      toast_flash = 2131820730;
   }

   private R$string() {
   }
}
