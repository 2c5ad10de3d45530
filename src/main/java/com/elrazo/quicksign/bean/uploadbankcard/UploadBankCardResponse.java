/*
 * Adds the bank card OCR body, REP_BODY, to BaseResponse's common fields. It stays null until set.
 */
package com.elrazo.quicksign.bean.uploadbankcard;

import com.elrazo.base.BaseResponse;

/**
 * @属性 银行卡OCR识别返回信息
 */
public class UploadBankCardResponse extends BaseResponse{

	private CardResponseBody REP_BODY;
	
	public CardResponseBody getREP_BODY() {
		return REP_BODY;
	}
	
	public void setREP_BODY(CardResponseBody REP_BODY) {
		this.REP_BODY = REP_BODY;
	}
	
}
