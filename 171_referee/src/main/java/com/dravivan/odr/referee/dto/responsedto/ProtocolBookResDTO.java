/*
 * Holds the data of a mediation agreement document: its parties, content, the parties' views and
 * confirmations. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** 
 * 调解协议书
 *
 */
@Data
public class ProtocolBookResDTO implements Serializable {
	
	private static final long serialVersionUID = -5835794672719946357L;
	private Long protocolId;

	private String caseNo; // 案件编号

	/**
	 * Applicants and respondents share one element type and are kept in separate lists.
	 */
	private List<CaseProtocolPersonnelResDTO> applicantList;// 申请人信息
	private List<CaseProtocolPersonnelResDTO> respondentList;// 被申请人信息

	private String content; // 协议内容

	/**
	 * Kept as a raw JSON string and never parsed by this class.
	 */
	private String extendJson; // 扩展json

	private String appeal; // 申请

	private String sendStatus; // 负责人签字，发送状态

	private List<CaseWholeConfirmResDTO> confirmList; // 协议确认信息

	// 申请人诉求
	private String applicantView;
	// 被申请人意见
	private String respondentView;
	// 调解不成功原因
	private String finalMediationReason;
	// 调解员姓名
	private String mediator;



}
