/*
 * Response DTO for a judicial-confirmation agreement, holding party lists, paired code/name fields
 * for region, court, dispute cause and case type, and two default texts with #pros#, #reps#,
 * #date# and #orgName# placeholders; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * description: 司法确认协议实体
 *
 */
@Data
public class JudicialConfirmBookResDTO implements Serializable {

	/**
	 * Fixed so the serialized form stays compatible; changing it makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -323833575990653173L;
	/**
	 * 文档id
	 */
	private Long docId;
	/**
	 * 申请人list
	 */
	private List<CaseProtocolPersonnelResDTO> applicantList;
	/**
	 * 被申请人list
	 */
	private List<CaseProtocolPersonnelResDTO> respondentList;
	/**
	 * 第三人list
	 */
	private List<CaseProtocolPersonnelResDTO> thirdList;
	/**
	 * 申请内容
	 */
	private String requestContent = "确认申请人#pros#与#reps#于#date#达成的调解协议有效。";
	/**
	 * 事实和理由
	 */
	private String factAndReason = "#date#，申请人#pros#与#reps#经#orgName#主持调解，达成如下协议：";
	/**
	 * 区划编码
	 */
	private String areaCode;
	/**
	 * 区划地址
	 */
	private String areaName;
	/**
	 * 法院编码
	 */
	private String courtCode;
	/**
	 * 法院名字
	 */
	private String courtName;
	/**
	 * 纠纷原因编码
	 */
	private String causeCode;
	/**
	 * 纠纷原因名字
	 */
	private String causeName;
	/**
	 * 案件类型编码
	 */
	private String caseTypeCode;
	/**
	 * 案件类型名字
	 */
	private String caseTypeName;
	/**
	 * 推送法院状态
	 */
	private String sendStatus;

	/**
	 * Unlike the two template texts, this has no default and stays null until set.
	 */
	private List<CaseWholeConfirmResDTO> confirmList;

	/**
	 * Held as a String, unlike the Long docId.
	 */
	private String fileId;

}
