/*
 * Carries the terminal-type check reply: the inherited response fields plus one flag string.
 */
package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

/**
 * 终端类型检查的返回数据；flag 为 "upgradeVIP" 时需确认升级，msg 为提示信息
 */
public class CheckTermTypeResponse extends BaseResponse {

    private String flag;

    public String getFlag() {
        return flag;
    }
}
