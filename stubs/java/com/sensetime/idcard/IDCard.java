// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.idcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.sensetime.card.Card;

/** The fields read from one side of a Chinese resident ID card. */
public class IDCard extends Card {
    public enum Side { FRONT, BACK }

    private final Side side;
    private final String strName, strSex, strNation, strYear, strMonth, strDay, strAddress, strID;
    private final String strAuthority, strValidity;

    private IDCard(Parcel in) {
        side = Side.values()[in.readInt()];
        strName = in.readString();
        strSex = in.readString();
        strNation = in.readString();
        strYear = in.readString();
        strMonth = in.readString();
        strDay = in.readString();
        strAddress = in.readString();
        strID = in.readString();
        strAuthority = in.readString();
        strValidity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(side.ordinal());
        for (String s : new String[]{strName, strSex, strNation, strYear, strMonth, strDay, strAddress, strID, strAuthority, strValidity}) {
            out.writeString(s);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IDCard> CREATOR = new Parcelable.Creator<IDCard>() {
        @Override
        public IDCard createFromParcel(Parcel in) {
            return new IDCard(in);
        }

        @Override
        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };

    public Side getSide() {
        return side;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrSex() {
        return strSex;
    }

    public String getStrNation() {
        return strNation;
    }

    public String getStrYear() {
        return strYear;
    }

    public String getStrMonth() {
        return strMonth;
    }

    public String getStrDay() {
        return strDay;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public String getStrID() {
        return strID;
    }

    /** Back side: the issuing authority. */
    public String getStrAuthority() {
        return strAuthority;
    }

    /** Back side: the validity range, "yyyyMMdd-yyyyMMdd" or "yyyyMMdd-长期". */
    public String getStrValidity() {
        return strValidity;
    }

    /** The front-side fields in one line, for logs. */
    public String getFrontalInfo() {
        return "name=" + strName + ", sex=" + strSex + ", nation=" + strNation + ", birth=" + strYear + "-" + strMonth + "-" + strDay
                + ", address=" + strAddress + ", id=" + strID;
    }
}
