/*
 * Request data for signing an electronic agreement: attachment ID, agreement file URL, seal image
 * URL, file name and an online-view enum. Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.FileViewEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * 
*<p>Description: 电子协议签署请求DTO</p>
 */
@Data
public class DocumentSignRequestDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -4070069901724624754L;

	/**
	 * 协议附件ID
	 */
	private Long attachmentId;

	/**
	 * 协议文件地址
	 */
	private String documentFileUrl;

	/**
	 * 印章图片地址
	 */
	private String officialSealUrl;

	/**
	 * 电子协议文文件名称
	 */
	private String documentFileName;

	/**
	 * 是否在线浏览
	 */
	private FileViewEnums isView;
}
