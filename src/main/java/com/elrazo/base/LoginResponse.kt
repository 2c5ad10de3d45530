/*
 * Carries the agent record in data, which is null when the reply holds none, alongside code and
 * msg from BaseResponse. Every field is a nullable String, flags included, so each one must be
 * checked before use.
 */
package com.elrazo.base

/**
 * Reply of the login call: the signed-in agent.
 */
class LoginResponse : BaseResponse() {
    var data: DataBean? = null

    /**
     * Serializable like the reply, so it can travel in an Intent extra or a Bundle.
     */
    class DataBean : java.io.Serializable {
        var username: String? = null
        var phone: String? = null
        var agtNum: String? = null
        var agentId: String? = null
        var realName: String? = null
        var cardNo: String? = null
        var noticeId: String? = null
        var operAuth: String? = null
        var realMerchant: String? = null
        var isRewardOwnerListView: String? = null
        var questionUrl: String? = null
        var isOpenQuestion: String? = null
        var creCardAuthFlag: String? = null
        var noticeTitle: String? = null
        var noticeContent: String? = null
    }
}
