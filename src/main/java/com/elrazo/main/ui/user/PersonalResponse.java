/*
 * Wraps a PersonalBean as its data payload next to the fields inherited from BaseResponse;
 * getData() returns null until setData has been called.
 */
package com.elrazo.main.ui.user;

import com.elrazo.base.BaseResponse;

/**
 * “我的”账户余额页数据
 */
public class PersonalResponse extends BaseResponse {
    /**
     * Stored as given by setData; nothing here copies or validates it.
     */
    private PersonalBean data;

    private boolean isTheSame(String content) {
        char[] chars = content.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            System.out.println();
            for (int j = i; j < chars.length; j++) { // 如果一样
                if (String.valueOf(chars[i]).equals(chars[j])) return true;
                System.out.println(chars[j]);
            }
        }
        return false;

    }
    public PersonalBean getData() {
        return data;
    }

    public void setData(PersonalBean data) {
        this.data = data;
    }
}
