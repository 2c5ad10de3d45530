/*
 * Declares three native methods from the AndroidCardInfo library, which is loaded during class
 * initialization.
 */
package com.minovel.BankCard;

public class BankCardInfoAPI {
   static {
      System.loadLibrary("AndroidCardInfo");
   }

   public native int GetCardInfo(char[] bankcardno, String[] cardinfo);

   public native int InitCardInfo();

   public native int UninitCardInfo();
}
