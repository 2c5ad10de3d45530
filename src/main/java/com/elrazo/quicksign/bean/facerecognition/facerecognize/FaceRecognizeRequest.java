/*
 * Pairs a head and a body for the first face recognition call under the names REQ_HEAD and
 * REQ_BODY. Neither is created here, so both stay null until set.
 */
package com.elrazo.quicksign.bean.facerecognition.facerecognize;

/**
 * @属性 初次人脸识别接口
 */
public class FaceRecognizeRequest {
	
	private FaceRecognizeHead REQ_HEAD;
	private FaceRecognizeBody REQ_BODY;
	
	public FaceRecognizeBody getREQ_BODY() {
		return REQ_BODY;
	}
	public void setREQ_BODY(FaceRecognizeBody rEQ_BODY) {
		REQ_BODY = rEQ_BODY;
	}
	public FaceRecognizeHead getREQ_HEAD() {
		return REQ_HEAD;
	}
	public void setREQ_HEAD(FaceRecognizeHead rEQ_HEAD){
		REQ_HEAD = rEQ_HEAD;
	}
}
