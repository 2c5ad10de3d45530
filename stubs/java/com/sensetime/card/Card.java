// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.card;

import android.os.Parcelable;

/** A recognised card; the recogniser hands it to the scanning activity. */
public abstract class Card implements Parcelable {
}
