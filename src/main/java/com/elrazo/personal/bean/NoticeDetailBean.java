/*
 * Holds one notice's four strings through plain getters and setters, each null until set.
 */
package com.elrazo.personal.bean;

import java.io.Serializable;

/**
 * One notice: id, title, content and creation time, as the server sends them.
 */
public class NoticeDetailBean implements Serializable {

    private String id;
    private String title;
    private String content;
    /**
     * The creation time stays a string, with no parsing or time zone applied.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
