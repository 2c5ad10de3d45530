/*
 * Carries a trade list reply: the BaseResponse fields, a row count, a page count and a list of
 * TradeListBean rows, each a single transaction record held as strings. The accessors only store
 * and return values, and nothing is parsed, checked or copied.
 */
package com.elrazo.inquiry.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TradeListResponse extends BaseResponse{

    /**
     * As in the settlement list reply, totalRow is an int and totalPage is a String, and neither
     * is checked against data.
     */
    private int totalRow;
    private String totalPage;

    /**
     * Null until setData is called, after which getData returns the very list that was set.
     */
    private List<TradeListBean> data;

    public List<TradeListBean> getData() {
        return data;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setData(List<TradeListBean> data) {
        this.data = data;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * As a non-static inner class, each instance needs an enclosing TradeListResponse, for example
     * response.new TradeListBean().
     */
    public class TradeListBean implements Serializable{

        private String backInfo;
        private String cardNum;
        private String cardType;
        private String mercName;
        private String mercNum;
        private String refNum;
        private String shopName;
        private String shopNum;
        private String termNo;
        /**
         * deductAmount has no accessor under its own name. It is read and written only through
         * getTradecharge and setTradecharge, so code that works through accessors sees this value
         * as the property tradecharge.
         */
        private String deductAmount;
        private String tranAmount;
        private String tranDate;
        private String tranFee;
        private String tranFlag;
        private String tranStatus;

        public String getBackInfo() {
            return backInfo;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getRefNum() {
            return refNum;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopNum() {
            return shopNum;
        }

        public String getTermNo() {
            return termNo;
        }

        /**
         * Returns deductAmount, because there is no separate tradecharge field. This getter and
         * setTradecharge are the only access to that value from outside the class.
         */
        public String getTradecharge() {
            return deductAmount;
        }

        public String getTranAmount() {
            return tranAmount;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getTranFee() {
            return tranFee;
        }

        public String getTranFlag() {
            return tranFlag;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setBackInfo(String backInfo) {
            this.backInfo = backInfo;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setRefNum(String refNum) {
            this.refNum = refNum;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopNum(String shopNum) {
            this.shopNum = shopNum;
        }

        public void setTermNo(String termNo) {
            this.termNo = termNo;
        }

        /**
         * Writes deductAmount. The parameter shares the field's name, so this.deductAmount is
         * needed to assign the field rather than the parameter.
         */
        public void setTradecharge(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setTranAmount(String tranAmount) {
            this.tranAmount = tranAmount;
        }

        public void setTranDate(String tranDate) {
            this.tranDate = tranDate;
        }

        public void setTranFee(String tranFee) {
            this.tranFee = tranFee;
        }

        public void setTranFlag(String tranFlag) {
            this.tranFlag = tranFlag;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }
    }
}
