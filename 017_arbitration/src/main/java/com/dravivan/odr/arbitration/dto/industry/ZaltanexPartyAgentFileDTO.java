package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 图片内容信息
 *
 */
@Data
public class ZaltanexPartyAgentFileDTO implements Serializable{
	
	/**
	 * 证据名称
	 */
	private String evidenceName;
	
	/**
	 * 证据截图url
	 */
	private String evidenceUrl;
}
