/*
 * Extends the shared base response with a text content field and a list of terminal entries kept
 * in obj. Both the outer class and its nested entry class implement Serializable, so a response
 * and its entries can go through Java object serialization together. Each entry carries binding,
 * deposit and id values as Strings, set one by one through setters that do no checks.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReWardGoldResponse extends BaseResponse implements Serializable {

    private String content;
    /**
     * The list is stored and returned as given, so a null obj means no list was set, and callers
     * must check for that before iterating.
     */
    private List<ReWardGold> obj;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ReWardGold> getObj() {
        return obj;
    }

    public void setObj(List<ReWardGold> obj) {
        this.obj = obj;
    }
    /**
     * One terminal entry; all statuses and ids are raw Strings with no validation, and this nested
     * class is declared Serializable so that the outer response serializes together with its
     * non-empty list.
     */
    public static class ReWardGold implements Serializable {

        private String bindMerchant;
        /**
         * Two separate deposit status values are kept side by side; nothing here ties one to the
         * other.
         */
        private String depositOwnerStatus;
        private String depositStatus;
        /**
         * machineTerminalId and terminalNum are distinct fields; the class never derives one from
         * the other.
         */
        private String machineTerminalId;
        private String merchantId;
        private String terminalNum;

        public String getBindMerchant() {
            return bindMerchant;
        }

        public String getDepositOwnerStatus() {
            return depositOwnerStatus;
        }

        public String getDepositStatus() {
            return depositStatus;
        }

        public String getMachineTerminalId() {
            return machineTerminalId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getTerminalNum() {
            return terminalNum;
        }

        public void setBindMerchant(String bindMerchant) {
            this.bindMerchant = bindMerchant;
        }

        public void setDepositOwnerStatus(String depositOwnerStatus) {
            this.depositOwnerStatus = depositOwnerStatus;
        }

        public void setDepositStatus(String depositStatus) {
            this.depositStatus = depositStatus;
        }

        public void setMachineTerminalId(String machineTerminalId) {
            this.machineTerminalId = machineTerminalId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setTerminalNum(String terminalNum) {
            this.terminalNum = terminalNum;
        }


    }
}
