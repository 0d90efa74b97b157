/*
 * Holds one confirmation record for a document as a mutable Serializable bean: who confirmed it
 * (id, name, type), when, the confirm value, the object and document it belongs to, an opinion
 * text, a signature image URL and a status. No constructor is declared, so instances start from
 * the implicit no-argument constructor with every field null and are filled through setters.
 * equals, hashCode and toString are written by hand over the same eleven fields. signatureUrl and
 * status take no part in any of the three.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

/**
 * 审核内容
 */
public class DocWholeConfirmResDTO implements Serializable {
	/**
	 * Fixed serial version; if it changes, instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	private Long confirmUserId;
	
	private String confirmUserName;
	
	private String confirmUserType;
	
	/**
	 * Stored as a java.util.Date reference that getConfirmTime and setConfirmTime pass through as
	 * is, so mutating a returned Date changes this object's state and its hashCode.
	 */
	private Date confirmTime;
	
	private String confirm;
	
	private String objectType;
	
	private Long objectId;
	
	private String docType;
	
	private Long docId;
	
	private String docOpinion;
	
	/**
	 * 签名图片
	 */
	private String signatureUrl;
	
	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * Because equals and hashCode skip this field and status, two records that differ only in
	 * signature or status compare equal and collide in a HashSet or as HashMap keys.
	 */
	public String getSignatureUrl() {
		return signatureUrl;
	}

	public void setSignatureUrl(String signatureUrl) {
		this.signatureUrl = signatureUrl;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getId() {
		return id;
	}

	public Long getConfirmUserId() {
		return confirmUserId;
	}

	public String getConfirmUserName() {
		return confirmUserName;
	}

	public String getConfirmUserType() {
		return confirmUserType;
	}

	public Date getConfirmTime() {
		return confirmTime;
	}

	public String getConfirm() {
		return confirm;
	}

	public String getObjectType() {
		return objectType;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getDocType() {
		return docType;
	}

	public Long getDocId() {
		return docId;
	}

	public String getDocOpinion() {
		return docOpinion;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setConfirmUserId(Long confirmUserId) {
		this.confirmUserId = confirmUserId;
	}

	public void setConfirmUserName(String confirmUserName) {
		this.confirmUserName = confirmUserName;
	}

	public void setConfirmUserType(String confirmUserType) {
		this.confirmUserType = confirmUserType;
	}

	public void setConfirmTime(Date confirmTime) {
		this.confirmTime = confirmTime;
	}

	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}

	public void setDocOpinion(String docOpinion) {
		this.docOpinion = docOpinion;
	}

	/**
	 * Checks the fields in declaration order and returns false at the first mismatch. A pair
	 * matches when both sides are null or when the first value's equals accepts the second, so a
	 * null on only one side is a mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof DocWholeConfirmResDTO)) return false;
		DocWholeConfirmResDTO other = (DocWholeConfirmResDTO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// can refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a) in
		// agreement.
		if (!other.canEqual((Object) this)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$confirmUserId = this.getConfirmUserId();
		Object other$confirmUserId = other.getConfirmUserId();
		if (this$confirmUserId == null ? other$confirmUserId != null : !this$confirmUserId.equals(other$confirmUserId))
			return false;
		Object this$confirmUserName = this.getConfirmUserName();
		Object other$confirmUserName = other.getConfirmUserName();
		if (this$confirmUserName == null ? other$confirmUserName != null : !this$confirmUserName.equals(other$confirmUserName))
			return false;
		Object this$confirmUserType = this.getConfirmUserType();
		Object other$confirmUserType = other.getConfirmUserType();
		if (this$confirmUserType == null ? other$confirmUserType != null : !this$confirmUserType.equals(other$confirmUserType))
			return false;
		Object this$confirmTime = this.getConfirmTime();
		Object other$confirmTime = other.getConfirmTime();
		// Date.equals compares millisecond values, so two distinct Date objects for the same
		// instant match here.
		if (this$confirmTime == null ? other$confirmTime != null : !this$confirmTime.equals(other$confirmTime))
			return false;
		Object this$confirm = this.getConfirm();
		Object other$confirm = other.getConfirm();
		if (this$confirm == null ? other$confirm != null : !this$confirm.equals(other$confirm)) return false;
		Object this$objectType = this.getObjectType();
		Object other$objectType = other.getObjectType();
		if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
			return false;
		Object this$objectId = this.getObjectId();
		Object other$objectId = other.getObjectId();
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
		Object this$docType = this.getDocType();
		Object other$docType = other.getDocType();
		if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) return false;
		Object this$docId = this.getDocId();
		Object other$docId = other.getDocId();
		if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
		Object this$docOpinion = this.getDocOpinion();
		Object other$docOpinion = other.getDocOpinion();
		if (this$docOpinion == null ? other$docOpinion != null : !this$docOpinion.equals(other$docOpinion))
			return false;
		return true;
	}

	/**
	 * Returns true for this class or any subclass. Overriding it in a subclass narrows which
	 * objects equals will accept.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof DocWholeConfirmResDTO;
	}

	/**
	 * Folds the same eleven fields that equals compares, so equal objects always get equal hashes.
	 * Each step multiplies the running value by 59 and adds the field's hash, with 43 used for
	 * null. For an empty object the first step gives 1*59+43=102 and the second 102*59+43=6061.
	 * int arithmetic wraps on overflow without error.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $confirmUserId = this.getConfirmUserId();
		result = result * PRIME + ($confirmUserId == null ? 43 : $confirmUserId.hashCode());
		Object $confirmUserName = this.getConfirmUserName();
		result = result * PRIME + ($confirmUserName == null ? 43 : $confirmUserName.hashCode());
		Object $confirmUserType = this.getConfirmUserType();
		result = result * PRIME + ($confirmUserType == null ? 43 : $confirmUserType.hashCode());
		Object $confirmTime = this.getConfirmTime();
		result = result * PRIME + ($confirmTime == null ? 43 : $confirmTime.hashCode());
		Object $confirm = this.getConfirm();
		result = result * PRIME + ($confirm == null ? 43 : $confirm.hashCode());
		Object $objectType = this.getObjectType();
		result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
		Object $objectId = this.getObjectId();
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		Object $docType = this.getDocType();
		result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
		Object $docId = this.getDocId();
		result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
		Object $docOpinion = this.getDocOpinion();
		result = result * PRIME + ($docOpinion == null ? 43 : $docOpinion.hashCode());
		return result;
	}

	/**
	 * String concatenation prints null fields as the text null and formats confirmTime with
	 * Date.toString; signatureUrl and status do not appear in the output.
	 */
	@Override
	public String toString() {
		return "DocWholeConfirmResDTO(id=" + this.getId() + ", confirmUserId=" + this.getConfirmUserId() + ", confirmUserName=" + this.getConfirmUserName() + ", confirmUserType=" + this.getConfirmUserType() + ", confirmTime=" + this.getConfirmTime() + ", confirm=" + this.getConfirm() + ", objectType=" + this.getObjectType() + ", objectId=" + this.getObjectId() + ", docType=" + this.getDocType() + ", docId=" + this.getDocId() + ", docOpinion=" + this.getDocOpinion() + ")";
	}


}
