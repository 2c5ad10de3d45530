/*
 * Holds one int constant, set in the static block rather than inline.
 */
package com.minovel;

public final class R$dimen {
   public static final int dimen_1dp;

   static {
      dimen_1dp = 2131165329;
   }

   private R$dimen() {
   }
}
