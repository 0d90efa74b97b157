/*
 * Carries one assessment of an attachment as evidence: three code and name pairs for realness,
 * legality and relevance, the case, meeting, attachment and user it relates to, and its own id. It
 * is a mutable Serializable bean. It can be created empty and filled through setters, or filled in
 * one call by the eleven-argument constructor. equals, hashCode and toString are hand-written over
 * all eleven fields, so changing any field, ids included, changes equality and the hash.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

/**
 * 附件证据认定（真实性、合法性、关联性）
 */
public class GetAttachmentEvidenceResDTO implements Serializable {
	
	/**
	 * Fixed serial version; if it changes, previously serialized instances no longer deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	/**
	 * Each criterion keeps a Type field and a Name field side by side. Nothing in this class ties
	 * the two together, so a caller that changes one must set the other as well.
	 */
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

	public Long getId() {
		return id;
	}

	public String getRealnessType() {
		return realnessType;
	}

	public String getRealnessName() {
		return realnessName;
	}

	public String getLegalityType() {
		return legalityType;
	}

	public String getLegalityName() {
		return legalityName;
	}

	public String getRelevanceType() {
		return relevanceType;
	}

	public String getRelevanceName() {
		return relevanceName;
	}

	public Long getCaseId() {
		return caseId;
	}

	public Long getMeetingId() {
		return meetingId;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setRealnessType(String realnessType) {
		this.realnessType = realnessType;
	}

	public void setRealnessName(String realnessName) {
		this.realnessName = realnessName;
	}

	public void setLegalityType(String legalityType) {
		this.legalityType = legalityType;
	}

	public void setLegalityName(String legalityName) {
		this.legalityName = legalityName;
	}

	public void setRelevanceType(String relevanceType) {
		this.relevanceType = relevanceType;
	}

	public void setRelevanceName(String relevanceName) {
		this.relevanceName = relevanceName;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setMeetingId(Long meetingId) {
		this.meetingId = meetingId;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * A field pair counts as equal when both values are null or when the first value's equals
	 * accepts the second. The comparison stops at the first differing field, walking the fields in
	 * declaration order.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof GetAttachmentEvidenceResDTO)) return false;
		GetAttachmentEvidenceResDTO other = (GetAttachmentEvidenceResDTO) o;
		// Lets a subclass that overrides canEqual decline equality with this class, so the result
		// stays the same whichever object equals is called on.
		if (!other.canEqual((Object) this)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$realnessType = this.getRealnessType();
		Object other$realnessType = other.getRealnessType();
		if (this$realnessType == null ? other$realnessType != null : !this$realnessType.equals(other$realnessType))
			return false;
		Object this$realnessName = this.getRealnessName();
		Object other$realnessName = other.getRealnessName();
		if (this$realnessName == null ? other$realnessName != null : !this$realnessName.equals(other$realnessName))
			return false;
		Object this$legalityType = this.getLegalityType();
		Object other$legalityType = other.getLegalityType();
		if (this$legalityType == null ? other$legalityType != null : !this$legalityType.equals(other$legalityType))
			return false;
		Object this$legalityName = this.getLegalityName();
		Object other$legalityName = other.getLegalityName();
		if (this$legalityName == null ? other$legalityName != null : !this$legalityName.equals(other$legalityName))
			return false;
		Object this$relevanceType = this.getRelevanceType();
		Object other$relevanceType = other.getRelevanceType();
		if (this$relevanceType == null ? other$relevanceType != null : !this$relevanceType.equals(other$relevanceType))
			return false;
		Object this$relevanceName = this.getRelevanceName();
		Object other$relevanceName = other.getRelevanceName();
		if (this$relevanceName == null ? other$relevanceName != null : !this$relevanceName.equals(other$relevanceName))
			return false;
		Object this$caseId = this.getCaseId();
		Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		Object this$meetingId = this.getMeetingId();
		Object other$meetingId = other.getMeetingId();
		if (this$meetingId == null ? other$meetingId != null : !this$meetingId.equals(other$meetingId)) return false;
		Object this$attachmentId = this.getAttachmentId();
		Object other$attachmentId = other.getAttachmentId();
		if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId))
			return false;
		Object this$userId = this.getUserId();
		Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		return true;
	}

	/**
	 * Accepts this class and any subclass. A subclass overriding it changes which objects equals
	 * treats as comparable.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof GetAttachmentEvidenceResDTO;
	}

	/**
	 * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
	 * hash, or 43 when the field is null. With only id set to 5L, Long's hash is 5, so the first
	 * step gives 1*59+5=64 and the second 64*59+43=3819. Overflow wraps silently in int.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $realnessType = this.getRealnessType();
		result = result * PRIME + ($realnessType == null ? 43 : $realnessType.hashCode());
		Object $realnessName = this.getRealnessName();
		result = result * PRIME + ($realnessName == null ? 43 : $realnessName.hashCode());
		Object $legalityType = this.getLegalityType();
		result = result * PRIME + ($legalityType == null ? 43 : $legalityType.hashCode());
		Object $legalityName = this.getLegalityName();
		result = result * PRIME + ($legalityName == null ? 43 : $legalityName.hashCode());
		Object $relevanceType = this.getRelevanceType();
		result = result * PRIME + ($relevanceType == null ? 43 : $relevanceType.hashCode());
		Object $relevanceName = this.getRelevanceName();
		result = result * PRIME + ($relevanceName == null ? 43 : $relevanceName.hashCode());
		Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		Object $meetingId = this.getMeetingId();
		result = result * PRIME + ($meetingId == null ? 43 : $meetingId.hashCode());
		Object $attachmentId = this.getAttachmentId();
		result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
		Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		return result;
	}

	/**
	 * Lists all eleven fields in declaration order, printing null for unset values.
	 */
	@Override
	public String toString() {
		return "GetAttachmentEvidenceResDTO(id=" + this.getId() + ", realnessType=" + this.getRealnessType() + ", realnessName=" + this.getRealnessName() + ", legalityType=" + this.getLegalityType() + ", legalityName=" + this.getLegalityName() + ", relevanceType=" + this.getRelevanceType() + ", relevanceName=" + this.getRelevanceName() + ", caseId=" + this.getCaseId() + ", meetingId=" + this.getMeetingId() + ", attachmentId=" + this.getAttachmentId() + ", userId=" + this.getUserId() + ")";
	}

	/**
	 * Assigns every argument directly to its field with no checks, so any of them may be null.
	 * Arguments two through seven are all Strings and the last four are all Longs. Swapping two
	 * arguments of the same type therefore compiles cleanly and stores values in the wrong fields.
	 */
	public GetAttachmentEvidenceResDTO(Long id, String realnessType, String realnessName, String legalityType, String legalityName, String relevanceType, String relevanceName, Long caseId, Long meetingId, Long attachmentId, Long userId) {
		this.id = id;
		this.realnessType = realnessType;
		this.realnessName = realnessName;
		this.legalityType = legalityType;
		this.legalityName = legalityName;
		this.relevanceType = relevanceType;
		this.relevanceName = relevanceName;
		this.caseId = caseId;
		this.meetingId = meetingId;
		this.attachmentId = attachmentId;
		this.userId = userId;
	}

	/**
	 * Declaring the all-arguments constructor removes the implicit default one. This explicit
	 * constructor keeps an empty instance, with every field null, available to be filled through
	 * setters.
	 */
	public GetAttachmentEvidenceResDTO() {
	}
}
