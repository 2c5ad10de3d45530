/*
 * Starts the two bank-card OCR activities directly with Robolectric.buildActivity. The recognition
 * screen must leave exactly the given text as its latest toast after setup. The result screen must
 * show the values handed to it in its intent extras. Views are found through the R$id class of
 * com.minovel.
 */
package com.minovel.etbankcode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elrazo.quicksign.AppDriver;
import com.minovel.R$id;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bank-card OCR screens, which nothing in the app starts, started on their own. */
@RunWith(RobolectricTestRunner.class)
public class OcrScreensTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void recognitionScreenReportsTheRefusedLicence() {
        Robolectric.buildActivity(EtRecogImgActivity.class).setup();

        assertEquals("激活失败-1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultScreenShowsTheResultHandedToIt() {
        // The card number goes in as a char array under StringR; the other extras are strings.
        // StringCN is set but never asserted.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), EtBankResultActivity.class)
                .putExtra("StringR", "6222020200112233".toCharArray())
                .putExtra("StringBN", "工商银行").putExtra("StringBC", "01020000")
                .putExtra("StringCN", "牡丹卡").putExtra("StringCT", "借记卡");
        Activity screen = Robolectric.buildActivity(EtBankResultActivity.class, result).setup().get();

        // Each expected row is the label view's text followed by the value view's text. The
        // concatenation must match exactly, spaces included.
        assertEquals("银行卡号:    6222020200112233", text(screen, R$id.CardNoS) + text(screen, R$id.CardNo));
        assertEquals("银行名称:    工商银行", text(screen, R$id.bankNameS) + text(screen, R$id.bankName));
        assertEquals("银行代码:    01020000", text(screen, R$id.bankCodeS) + text(screen, R$id.bankCode));
        assertEquals("卡类型:     借记卡", text(screen, R$id.cardTypeS) + text(screen, R$id.cardType));
    }

    /**
     * The id must name a TextView in this screen: a missing view or a view of another type throws
     * here.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
