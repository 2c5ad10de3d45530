/*
 * Wraps a list of service entries on top of the shared base response; each entry pairs a problem
 * type with a problem type name and a service type with a service type name, all as Strings. The
 * outer getter returns the stored list itself, so a caller that changes it changes this object's
 * data.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class CommonServiceBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an outer instance; no field is validated.
     */
    public static class DataBean {

        private String problemType;
        private String problemTypeName;
        private String serviceType;
        private String serviceTypeName;

        public String getProblemType() {
            return problemType;
        }

        public String getProblemTypeName() {
            return problemTypeName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setProblemType(String problemType) {
            this.problemType = problemType;
        }

        public void setProblemTypeName(String problemTypeName) {
            this.problemTypeName = problemTypeName;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }
    }
}
