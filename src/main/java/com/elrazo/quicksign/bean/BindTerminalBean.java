/*
 * One terminal's binding outcome, keyed by termNo. All three fields are strings with getters only,
 * so result is compared as text, not as a boolean.
 */
package com.elrazo.quicksign.bean;

/**
 * The binding result of one terminal: "false" in result means it failed, with the reason in msg.
 */
public class BindTerminalBean {

    private String termNo;
    private String result;
    private String msg;

    public String getTermNo() {
        return termNo;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
