/*
 * Holds a merchant sign result reply: the inherited BaseResponse part plus a total count and a
 * list of records, each a MerchantSignResultBean made only of string fields. The classes only
 * store and return values. Nothing is parsed, checked or copied, so a null or empty data list
 * comes back exactly as it was set.
 */
package com.elrazo.inquiry.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class MerchantSignResultResponse extends BaseResponse{

    /**
     * Not derived from data, and nothing here keeps it equal to data.size().
     */
    private int totalRec;
    private List<MerchantSignResultBean> data;

    public List<MerchantSignResultBean> getData() {
        return data;
    }

    public int getTotalRec() {
        return totalRec;
    }

    public void setData(List<MerchantSignResultBean> data) {
        this.data = data;
    }

    public void setTotalRec(int totalRec) {
        this.totalRec = totalRec;
    }

    /**
     * As a static nested class, a record can be created without an enclosing response. All seven
     * fields are strings, including changeDate, and each stays null until set.
     */
    public static class MerchantSignResultBean{

        private String changeDate;
        private String changeType;
        private String checkResult;
        private String failReason;
        private String mercName;
        private String mercNum;
        private String regietSource;

        public String getChangeDate() {
            return changeDate;
        }

        public String getChangeType() {
            return changeType;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public String getFailReason() {
            return failReason;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getRegietSource() {
            return regietSource;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setRegietSource(String regietSource) {
            this.regietSource = regietSource;
        }
    }
}
