/*
 * Five named int constants in the color group, in a class with a private constructor so it cannot
 * be instantiated. Only the two inline fields are compile-time constants that javac copies into
 * the classes that use them.
 */
package com.minovel;

public final class R$color {
   public static final int possible_result_points = 2131099847;
   public static final int result_view = 2131099858;
   public static final int viewfinder_frame;
   public static final int viewfinder_laser;
   public static final int viewfinder_mask;

   static {
      viewfinder_frame = 2131099880;
      viewfinder_laser = 2131099881;
      viewfinder_mask = 2131099882;
   }

   private R$color() {
   }
}
