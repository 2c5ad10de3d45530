package com.elrazo.quicksign.ui.activity.merchantsign;

import com.sensetime.bankcard.BankCardActivity;

/**
 * The bank-card scan, the SenseTime SDK's screen; callers read the card number from the result's
 * "cardNum" and the picture from "pic".
 */
public class MyBankCardActivity extends BankCardActivity {
}
