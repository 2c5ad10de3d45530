/*
 * Pairs a FaceUploadBody and a FaceUploadHead for the quality check call under the upper-case REQ_
 * names. Both stay null until set.
 */
package com.elrazo.quicksign.bean.facerecognition.faceupload;

public class FaceUploadRequest {
	
	private FaceUploadBody REQ_BODY;
	private FaceUploadHead REQ_HEAD;
	
	public FaceUploadBody getREQ_BODY() {
		return REQ_BODY;
	}
	public void setREQ_BODY(FaceUploadBody rEQ_BODY) {
		REQ_BODY = rEQ_BODY;
	}
	public FaceUploadHead getREQ_HEAD() {
		return REQ_HEAD;
	}
	public void setREQ_HEAD(FaceUploadHead rEQ_HEAD){
		REQ_HEAD = rEQ_HEAD;
	}
}
