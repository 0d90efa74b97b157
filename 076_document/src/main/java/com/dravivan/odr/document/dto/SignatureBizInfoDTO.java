/*
 * Holds the document, meeting, case and user details of one electronic signing, plus flags that
 * mark withdrawal and how far signing has got. The nine-argument constructor fills the core
 * identifiers, and addBizInfo then copies the case number, dispute type and message switch from a
 * SignatureBizInfoReqDTO. Lombok also supplies no-args and all-args constructors.
 */
package com.dravivan.odr.document.dto;

import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureBizInfoDTO implements Serializable{
	
	private static final long serialVersionUID = -1057959836990248318L;
	
	/**
	 * Leaves docIdDisable, bizNo, bizDisputeType, bizMsgSwitch and confirmIds null, while the
	 * three Boolean flags keep their false initial values.
	 */
	public SignatureBizInfoDTO(Long docId, String docName, String docType, Long meetId,
			Long bizId, String bizType, Long userId, String userName, String caseUserType) {
		this.docId = docId;
		this.docName = docName;
		this.docType = docType;
		this.meetId = meetId;
		this.bizId = bizId;
		this.bizType = bizType;
		this.userId = userId;
		this.userName = userName;
		this.caseUserType = caseUserType;
	}
	/**
	 * 给业务数据赋值,需要和SignatureBizInfoReqDTO共有的属性赋值操作
	 * @param signBizInfo
	 */
	public void addBizInfo(SignatureBizInfoReqDTO signBizInfo) {
		// Overwrites all three fields even when the request values are null, and the request's
		// msgSwitch lands in bizMsgSwitch.
		this.setBizNo(signBizInfo.getBizNo());
		this.setBizDisputeType(signBizInfo.getBizDisputeType());
		this.setBizMsgSwitch(signBizInfo.getMsgSwitch());
	}
	/**
	 * 文书Id
	 */
	private Long docId;
	/**
	 * 补正文书对应的主文书ID
	 */
	private Long docIdDisable;
	/**
	 * 文书名字
	 */
	private String docName;
	/**
	 * 文书类型
	 */
	private String docType;
	/**
	 * 会议ID
	 */
	private Long meetId;
	/**
	 * 业务ID
	 */
	private Long bizId;
	/**
	 * 案件编号
	 */
	private String bizNo;
	/**
	 * 业务类型
	 */
	private String bizType;
	/**
	 * 争议类型
	 */
	private String bizDisputeType;
	/**
	 * 信息推送，1-主动，0-被动
	 */
	private String bizMsgSwitch;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * 用户名
	 */
	private String userName;
	/**
	 * 案件用户类型，1-申请人，2-被申请人
	 */
	private String caseUserType;
	/**
	 * 与会人员确认的接口id,即调司法确认接口传参confirmId,确认之前,用-分隔属性
	 */
	private String confirmIds;
	/**
	 * 撤回状态，当文书被撤回时，为true
	 */
	private Boolean cancel = false;
	/**
	 * 用户在签电子章之后，查出此用户签电子章的顺序与数据库中保存的用户签电子章的最大顺序相等，为true
	 */
	private Boolean isTypeLast = false;
	/**
	 * 所有用户都已签电子章，为true
	 */
	private Boolean isAllLast = false;
	
	
}
