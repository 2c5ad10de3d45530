/*
 * Holds a user's settings and feature switches as public fields with matching getters and setters,
 * so callers can read or write either way and see the same value. Most switches are the strings
 * "TRUE" or "FALSE" rather than booleans, so checks must compare text, not test a flag. Only the
 * two cycle switches start as "TRUE".
 */
package com.elrazo.quicksign.bean;

import java.io.Serializable;

/*
 * @属性  用户信息公共类 
 */
public class UserCommon implements Serializable {
	/**
	 * The one real boolean among the switches; it starts false until an upload result is stored.
	 */
	public boolean ifUploadSuccess = false;	 //是否上传图片成功	
	public String alterName = "";			 //ICR上传照片返回的商户姓名
	public String isOpenQuestion = "FALSE" ;//APP是否开启提问系统，FALSE(不开放)，TRUE(开放) 
	public String questionUrl = "";		 //提问系统Url
	public String userName = "";			 //登陆成功返回的商户姓名
	public String creCardAuthFlag = "FALSE"; //信用卡升级是否启用，FALSE(不启用)，TRUE(启用)
	
	/*
	 * @属性 判断周期结算与T+0升级是否开启，true-开启，false-不开启
	 */
	public String PERSONALCYCLE = "TRUE";	 		//商户周期是否开启
	/**
	 * The personal group starts with the cycle switch on and T+0, D0 and D1 off, and a fresh
	 * object reports these defaults until they are set.
	 */
	public String PERSONALT0 = "FALSE";			//T+0升级是否开启
	public String PERSONALD0 = "FALSE";			//D0是否开启
	public String PERSONALD1 = "FALSE";			//D1是否开启
	
	/**
	 * The merchant group mirrors the personal defaults: cycle "TRUE", the other three "FALSE".
	 */
	public String MERCHANTCYCLE = "TRUE";	 		//商户周期是否开启
	public String MERCHANTT0 = "FALSE";			//T+0升级是否开启
	public String MERCHANTD0 = "FALSE";			//D0是否开启
	public String MERCHANTD1 = "FALSE";			//D1是否开启
	
	public String PERSONALVIP = "FALSE";			//判断是否需要个人VIP，FALSE(不需要)，TRUE(需要)
	
	/**
	 * The other strings start as "", but both notice fields start as null until set, so readers
	 * must handle null.
	 */
	public String noticeTitle;			/*两项内容是关机通告的标题和内容*/
	public String noticeContent;
	
	public boolean isIfUploadSuccess() {
		return ifUploadSuccess;
	}
	public void setIfUploadSuccess(boolean ifUploadSuccess) {
		this.ifUploadSuccess = ifUploadSuccess;
	}
	public String getAlterName() {
		return alterName;
	}
	public void setAlterName(String alterName) {
		this.alterName = alterName;
	}
	public String getIsOpenQuestion() {
		return isOpenQuestion;
	}
	public void setIsOpenQuestion(String isOpenQuestion) {
		this.isOpenQuestion = isOpenQuestion;
	}
	public String getQuestionUrl() {
		return questionUrl;
	}
	public void setQuestionUrl(String questionUrl) {
		this.questionUrl = questionUrl;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCreCardAuthFlag() {
		return creCardAuthFlag;
	}
	public void setCreCardAuthFlag(String creCardAuthFlag) {
		this.creCardAuthFlag = creCardAuthFlag;
	}
	public String getPERSONALCYCLE() {
		return PERSONALCYCLE;
	}
	public void setPERSONALCYCLE(String PERSONALCYCLE) {
		this.PERSONALCYCLE = PERSONALCYCLE;
	}
	public String getPERSONALT0() {
		return PERSONALT0;
	}
	public void setPERSONALT0(String PERSONALT0) {
		this.PERSONALT0 = PERSONALT0;
	}
	public String getPERSONALD0() {
		return PERSONALD0;
	}
	public void setPERSONALD0(String PERSONALD0) {
		this.PERSONALD0 = PERSONALD0;
	}
	public String getPERSONALD1() {
		return PERSONALD1;
	}
	public void setPERSONALD1(String PERSONALD1) {
		this.PERSONALD1 = PERSONALD1;
	}
	public String getMERCHANTCYCLE() {
		return MERCHANTCYCLE;
	}
	public void setMERCHANTCYCLE(String MERCHANTCYCLE) {
		this.MERCHANTCYCLE = MERCHANTCYCLE;
	}
	public String getMERCHANTT0() {
		return MERCHANTT0;
	}
	public void setMERCHANTT0(String MERCHANTT0) {
		this.MERCHANTT0 = MERCHANTT0;
	}
	public String getMERCHANTD0() {
		return MERCHANTD0;
	}
	public void setMERCHANTD0(String MERCHANTD0) {
		this.MERCHANTD0 = MERCHANTD0;
	}
	public String getMERCHANTD1() {
		return MERCHANTD1;
	}
	public void setMERCHANTD1(String MERCHANTD1) {
		this.MERCHANTD1 = MERCHANTD1;
	}
	
	public String getPERSONALVIP() {
		return PERSONALVIP;
	}
	/**
	 * The parameter name differs from the field only in case, so this bare assignment still writes
	 * the upper-case field.
	 */
	public void setPERSONALVIP(String pERSONALVIP) {
		PERSONALVIP = pERSONALVIP;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}
	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}
	public String getNoticeContent() {
		return noticeContent;
	}
	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	
}
