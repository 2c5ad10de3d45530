// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.bankcard;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * The bank-card scanning screen (its options come as com.sensetime.card.* extras). Its recogniser
 * needs the vendor's native engine and licence: the licence is refused here, so it says so and
 * finishes with RESULT_CANCELED and no card.
 */
public class BankCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        Log.e("BankCardRecognizer", "bank card licence refused");
        Toast.makeText(this, "银行卡识别授权无效", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
