/*
 * A read-only set of rates and settlement switches. The rates and fees are strings that callers
 * show or parse, and stlCycleMode is a string too. debitIsTop, t0Flag, d0Flag and d1Flag are
 * booleans read through is-getters. The bean is Serializable, so it can be passed whole between
 * screens.
 */
package com.elrazo.quicksign.bean;

import java.io.Serializable;

/**
 * A merchant's rates and which settlement modes are open.
 */
public class MerchantManagerFeeBean implements Serializable {

    private String debitRate;
    private boolean debitIsTop;
    private String debitTopFee;
    private String creditRate;
    private boolean t0Flag;
    private boolean d0Flag;
    private boolean d1Flag;
    private String stlCycleMode;
    private String tsServFee;

    public String getDebitRate() {
        return debitRate;
    }

    public boolean isDebitIsTop() {
        return debitIsTop;
    }

    public String getDebitTopFee() {
        return debitTopFee;
    }

    public String getCreditRate() {
        return creditRate;
    }

    public boolean isT0Flag() {
        return t0Flag;
    }

    public boolean isD0Flag() {
        return d0Flag;
    }

    public boolean isD1Flag() {
        return d1Flag;
    }

    public String getStlCycleMode() {
        return stlCycleMode;
    }

    public String getTsServFee() {
        return tsServFee;
    }
}
