/*
 * A checked exception that carries a response code beside its message.
 */
package com.elrazo.quicksign.data;

public class ApiException extends Exception{

	/**
	 * The code stays "-1" when only the message constructor is used.
	 */
	private String rsp_code="-1";

	public ApiException(String msg) {
		super(msg);
	}

	public ApiException(String code, String msg){
		super(msg);
		rsp_code=code;
	}

	public String getCode() {
		return rsp_code;
	}

	public void setCode(String code) {
		this.rsp_code = code;
	}
}
