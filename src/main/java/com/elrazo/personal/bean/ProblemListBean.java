/*
 * Wraps BaseResponse with a list of DataBean entries, each a title and its answer text read
 * through plain accessors.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

/**
 * The common problems of one service and problem type: a title and its answer each.
 */
public class ProblemListBean extends BaseResponse {

    /**
     * The list is null until set, not empty, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because the class is static, a DataBean can exist without a ProblemListBean instance.
     */
    public static class DataBean {

        private String title;
        private String problemContent;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProblemContent() {
            return problemContent;
        }

        public void setProblemContent(String problemContent) {
            this.problemContent = problemContent;
        }
    }
}
