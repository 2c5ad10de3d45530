/*
 * Carries the banner records on top of BaseResponse. Each RecordsBean gives an image path, a click
 * target url, a title and the whetherWeb flag, all as read-only strings.
 */
package com.elrazo.quicksign.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

/**
 * The home page's banner pictures; whetherWeb "0" means a click opens url.
 */
public class CyclePicResponse extends BaseResponse {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String iconPath;
        private String url;
        private String title;
        /**
         * Kept as a string, so callers compare it as text such as "0".
         */
        private String whetherWeb;

        public String getIconPath() {
            return iconPath;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getWhetherWeb() {
            return whetherWeb;
        }
    }
}
