/*
 * Adds the image quality check result to BaseResponse's common fields. The status and both scores
 * arrive as strings, so they must be parsed before any numeric comparison.
 */
package com.elrazo.quicksign.bean.facerecognition;

import com.elrazo.base.BaseResponse;

/**
 * @属性 对图像进行质量检测返回的数据序列化
 */
public class FaceUploadResponse extends BaseResponse {

	private String status;//检测结果
	private String hack_score;//攻击分值
	private String verify_score;//验证通过分值

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHack_score() {
		return hack_score;
	}

	public void setHack_score(String hack_score) {
		this.hack_score = hack_score;
	}

	public String getVerify_score() {
		return verify_score;
	}

	public void setVerify_score(String verify_score) {
		this.verify_score = verify_score;
	}
}
