/*
 * Wraps a FaceTrueOrFalseHead and a FaceTrueOrFalseBody as REQ_HEAD and REQ_BODY. Neither is
 * created here, so both stay null until their setters run.
 */
package com.elrazo.quicksign.bean.facerecognition.facetrueorfalse;

public class FaceTrueOrFalseRequest {

	private FaceTrueOrFalseHead REQ_HEAD;
	private FaceTrueOrFalseBody REQ_BODY;
	
	public FaceTrueOrFalseHead getREQ_HEAD() {
		return REQ_HEAD;
	}
	public void setREQ_HEAD(FaceTrueOrFalseHead REQ_HEAD) {
		this.REQ_HEAD = REQ_HEAD;
	}
	public FaceTrueOrFalseBody getREQ_BODY() {
		return REQ_BODY;
	}
	public void setREQ_BODY(FaceTrueOrFalseBody REQ_BODY) {
		this.REQ_BODY = REQ_BODY;
	}
	
}
