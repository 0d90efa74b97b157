/*
 * Request payload for voiding a generated document, identified by protocol, case and meeting ids
 * plus document type, and carrying the reason and operator; since isRegenerate is a Boolean
 * wrapper, it may be null and Lombok names its getter getIsRegenerate.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class InvalidBookReqDTO implements Serializable {

	/**
	 * A fixed serialization id keeps earlier serialized forms readable after fields change.
	 */
	private static final long serialVersionUID = -1474193259180479959L;

	private Long protocolId;

	private Long caseId;

	/**
	 * 会议编号
	 */
	private Long meetingId;

	/**
	 * 文书类型
	 */
	private DocumentTypeEnum documentType;

	/**
	 * 是否重新生成文书
	 */
	private Boolean isRegenerate;

	/**
	 * 作废理由
	 */
	private String invalidReason;

	/**
	 * 操作人
	 */
	private String userName;

	/**
	 * 操作人id
	 */
	private String userId;
}
