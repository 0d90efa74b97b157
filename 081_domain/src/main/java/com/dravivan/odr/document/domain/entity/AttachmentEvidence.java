/*
 * Stores an evidence entry for an attachment: a type and name pair for each of realness, legality
 * and relevance, plus the case, meeting, attachment and user ids it links to.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 
 * @Description: 证据信息实体
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AttachmentEvidence extends BaseObject implements Serializable {
	
    /**
     * Fixed id for Java serialization compatibility.
     */
    private static final long serialVersionUID = 1L;

	private String realnessType;

	private String realnessName;

	private String legalityType;

	private String legalityName;

	private String relevanceType;

	private String relevanceName;
	
    private Long caseId;
	
	private Long meetingId;
	
	private Long attachmentId;
	
	private Long userId;

}
