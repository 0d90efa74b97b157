/*
 * Carries one mediation case's summary together with the documents awaiting the user's
 * confirmation, as a serializable response with Lombok-generated accessors and constructors. The
 * copy constructor builds a variant that keeps the source's case fields but takes a
 * caller-supplied document id, count, name and type, and sets the reset flag.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WaitSignDocumentResDTO implements Serializable {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -3604445993283930761L;
	
	/**
	 * 调解案件主键
	 */
	private Long caseId;

	/**
	 * 纠纷类型 code
	 */
	private String disputeTypeCode;

	/**
	 * 纠纷类型name
	 */
	private String disputeTypeName; 
	
	/**
	 * 案件编号
	 */
	private String caseNo;
	
	/**
	 * 申请人名称字符串
	 */
	private String applicantNames;
	
	/**
	 * 被申请人名称字符串
	 */
	private String respondentNames;
	
	/**
	 * 受理单位
	 */
	private String orgName;

	/**
	 * 纠纷类型内容
	 */
	private String disputeContent;
	
	/**
	 * 待确认文书数量
	 */
	private Integer waitConfirmDocCount;
	
	/**
	 * 待确认文书IDs
	 */
	private String waitConfirmDocIds;

	/**
	 * 共享给用户的会议IDs
	 */
	private String meetingIds;
	
	/**
	 * 待确认文书类型
	 */
	private String waitConfirmDocTypes;
	
	/**
	 * 待确认文书名称
	 */
	private String waitConfirmDocNames;

	/**
	 * 是否重置标识
	 */
	private Boolean resetFalg;
	
	/**
	 * 克隆一下，排除文书信息
	 */
	public WaitSignDocumentResDTO(WaitSignDocumentResDTO resDTO, String docId, int docCount, String docName, String docType){
		// Only case id, number, dispute type and party names are copied; orgName, disputeContent
		// and meetingIds stay null in the new object.
		this.caseId = resDTO.getCaseId();
		this.caseNo = resDTO.getCaseNo();
		this.disputeTypeCode = resDTO.getDisputeTypeCode();
		this.disputeTypeName = resDTO.getDisputeTypeName();
		this.applicantNames = resDTO.getApplicantNames();
		this.respondentNames = resDTO.getRespondentNames();
		this.waitConfirmDocCount = docCount;
		this.waitConfirmDocIds = docId;
		this.waitConfirmDocTypes = docType;
		this.waitConfirmDocNames = docName;
		// Every object built here is marked reset, while the no-args constructor leaves the flag
		// null.
		this.resetFalg = Boolean.TRUE;
	}
}
