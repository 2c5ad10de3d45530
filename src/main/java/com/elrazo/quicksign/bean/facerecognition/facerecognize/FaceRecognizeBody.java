/*
 * Body of the first face recognition request, carrying one watermark_face string that stays null
 * until set.
 */
package com.elrazo.quicksign.bean.facerecognition.facerecognize;

/**
 * @属性 初次识别REQ_BODY部分
 */
public class FaceRecognizeBody {
	
	private String watermark_face;

	public String getWatermark_face() {
		return watermark_face;
	}

	public void setWatermark_face(String watermark_face) {
		this.watermark_face = watermark_face;
	}
}
