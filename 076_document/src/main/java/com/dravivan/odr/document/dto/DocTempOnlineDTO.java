/*
 * Carries one document template's identity, content, owning organisation and online-signing flags
 * as a serializable value. Lombok generates its accessors, equality and both constructors.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * parameter order for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocTempOnlineDTO implements Serializable {

	private static final long serialVersionUID = 2258378270197217262L;
	
	private Long docId;
	/**
	 * 文书类型
	 */
	private String docType;
	/**
	 * 文书名称
	 */
	private String docName;
	/**
	 * 文书内容
	 */
	private String docContent;
	/**
	 * 用户类型
	 */
	private String docUserType;
	/**
	 * 文书业务Code
	 */
	private String bizCode;
	/**
	 * 业务模块code
	 */
	private String applicationModuleCode;
	/**
	 * 文书父ID
	 */
	private Long parentId;
	/**
	 * 机构ID
	 */
	private Long orgId;
	/**
	 * 机构名称
	 */
	private String orgName;
	/**
	 * 签名是否在线签定，0非在线签名，1是在线签名
	 */
	private Integer onlineStatus;
	/**
	 * 子级在线签名状态
	 */
	private Integer subOnlineStatus;

}
