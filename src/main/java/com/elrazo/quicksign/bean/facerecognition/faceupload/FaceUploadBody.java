/*
 * Body of the image quality check request, holding one face string and one card string. Both stay
 * null until set, and each is read and written only through its own accessor pair.
 */
package com.elrazo.quicksign.bean.facerecognition.faceupload;

/**
 * @属性 对图像进行质量检测接口
 */
public class FaceUploadBody {

	private String watermark_face;
	private String watermark_card;
	
	public String getWatermark_face() {
		return watermark_face;
	}
	public void setWatermark_face(String watermark_face) {
		this.watermark_face = watermark_face;
	}
	public String getWatermark_card() {
		return watermark_card;
	}
	public void setWatermark_card(String watermark_card) {
		this.watermark_card = watermark_card;
	}
}
