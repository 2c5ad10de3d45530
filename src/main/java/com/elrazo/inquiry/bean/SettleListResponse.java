/*
 * Carries a settlement list reply: the BaseResponse fields, a row count, a page count and the list
 * of SettleListBean rows. Getters and setters only store and return references, with no parsing,
 * validation or copying.
 */
package com.elrazo.inquiry.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SettleListResponse extends BaseResponse{


    /**
     * totalRow is an int while totalPage is a String. Nothing here converts between them or checks
     * either one against data.size().
     */
    private int totalRow;
    private String totalPage;
    /**
     * getData returns the same list reference that was set, so a caller's later changes to that
     * list show through here. The field is null until set.
     */
    private List<SettleListBean> data;

    public List<SettleListBean> getData() {
        return data;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setData(List<SettleListBean> data) {
        this.data = data;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * As a non-static inner class, each SettleListBean is tied to an enclosing SettleListResponse
     * and can only be created through one, for example response.new SettleListBean().
     */
    public class SettleListBean implements Serializable{

        /**
         * Amounts, fees, the count and the date are all held as text. Any arithmetic or formatting
         * on realAmt, tranAmt, servFee, tranFee or tranCount therefore needs the caller to parse
         * the value first.
         */
        private String mercName;
        private String mercNum;
        private String realAmt;
        private String servFee;
        private String settleDate;
        private String settleFlag;
        private String shopName;
        private String status;
        private String tranAmt;
        private String tranCount;
        private String tranFee;

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getRealAmt() {
            return realAmt;
        }

        public String getServFee() {
            return servFee;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public String getSettleFlag() {
            return settleFlag;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStatus() {
            return status;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public String getTranCount() {
            return tranCount;
        }

        public String getTranFee() {
            return tranFee;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setRealAmt(String realAmt) {
            this.realAmt = realAmt;
        }

        public void setServFee(String servFee) {
            this.servFee = servFee;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public void setSettleFlag(String settleFlag) {
            this.settleFlag = settleFlag;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

        public void setTranCount(String tranCount) {
            this.tranCount = tranCount;
        }

        public void setTranFee(String tranFee) {
            this.tranFee = tranFee;
        }
    }
}
