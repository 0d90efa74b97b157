/*
 * Response with an organization's ID, name and mediation flag, plus a QR code image and a PDF as
 * raw bytes.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeyaoMediateOrgCertResDTO implements Serializable {

	/**
	 * 机构ID
	 */
	private Long orgId;

	/**
	 * 机构名称
	 */
	private String orgName;

	/**
	 * 二维码图片
	 */
	private byte[] qrCodeBytes;

	/**
	 * 是否调解
	 */
	private String isMediate;

	/**
	 * pdf文件
	 */
	private byte[] pdfBytes;
}
