/*
 * Wraps a single CardNoResult under the result field, which stays null until set.
 */
package com.elrazo.quicksign.bean.uploadbankcard;

/**
 * @属性 OCR识别信息CardResult结果部分
 */
public class CardNoResultBean {
	
	private CardNoResult result;

	public CardNoResult getResult() {
		return result;
	}

	public void setResult(CardNoResult result) {
		this.result = result;
	}
	
}
