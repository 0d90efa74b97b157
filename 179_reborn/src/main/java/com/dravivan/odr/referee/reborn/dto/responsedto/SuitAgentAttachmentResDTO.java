/*
 * Holds one authorization attachment of a suit agent as a serializable response object, with
 * Lombok generating getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 
 * @description 起诉状代理人授权材料附件
 */
@Data
public class SuitAgentAttachmentResDTO implements Serializable{
	private static final long serialVersionUID = -5396436011675842529L;

	/** 代理人ID */
	private Long suitUserId;
	
	/** 附件类型 */
	private String attaType;
	
	/** 文件名称 */
	private String fileName;
	
	/** 文件ID */
	private String fileId;
	
	/** 文件预览地址 */
	private String previewUrl;
}
