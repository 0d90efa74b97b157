package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Response item linking a mediator to an organisation. Equality, hashing and text form cover all
 * five fields, so a new field must be added to equals, hashCode and toString together.
 */
@ApiModel(description = "查询高院调解员与机构间的关联列表返回参数")
public class GetSupMediatorOrgListResponseDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5805068666266243100L;

    @ApiModelProperty(notes = "法院code", example = "203")
    private String courtCode;

    @ApiModelProperty(notes = "机构ID", example = "1000423")
    private Long orgId;

    @ApiModelProperty(notes = "机构名称", example = "测试机构")
    private String orgName;

    /**
     * Held as a String while orgId and userId are Long, so equals compares it as text:
     * "0234234235" and "234234235" are different values.
     */
    @ApiModelProperty(notes = "最高院调解员ID", example = "234234235")
    private String supMediatorId;

    @ApiModelProperty(notes = "用户ID", example = "234234235")
    private Long userId;


    /**
     * Getter method for property <tt>courtCode</tt>.
     * 
     * @return property value of courtCode
     */
    public String getCourtCode() {
        return courtCode;
    }

    /**
     * Getter method for property <tt>orgId</tt>.
     * 
     * @return property value of orgId
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Getter method for property <tt>orgName</tt>.
     * 
     * @return property value of orgName
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Getter method for property <tt>supMediatorId</tt>.
     * 
     * @return property value of supMediatorId
     */
    public String getSupMediatorId() {
        return supMediatorId;
    }

    /**
     * Getter method for property <tt>userId</tt>.
     * 
     * @return property value of userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter method for property <tt>courtCode</tt>.
     * 
     * @param courtCode value to be assigned to property courtCode
     */
    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    /**
     * Setter method for property <tt>orgId</tt>.
     * 
     * @param orgId value to be assigned to property orgId
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Setter method for property <tt>orgName</tt>.
     * 
     * @param orgName value to be assigned to property orgName
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Setter method for property <tt>supMediatorId</tt>.
     * 
     * @param supMediatorId value to be assigned to property supMediatorId
     */
    public void setSupMediatorId(String supMediatorId) {
        this.supMediatorId = supMediatorId;
    }

    /**
     * Setter method for property <tt>userId</tt>.
     * 
     * @param userId value to be assigned to property userId
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetSupMediatorOrgListResponseDTO)) return false;
        final GetSupMediatorOrgListResponseDTO other = (GetSupMediatorOrgListResponseDTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric if a subclass
        // narrows canEqual. Without it, base.equals(sub) could be true while sub.equals(base) is
        // false.
        if (!other.canEqual(this)) return false;
        final Object this$courtCode = this.getCourtCode();
        final Object other$courtCode = other.getCourtCode();
        // Two null fields count as equal; a null against a non-null value never does.
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$supMediatorId = this.getSupMediatorId();
        final Object other$supMediatorId = other.getSupMediatorId();
        if (this$supMediatorId == null ? other$supMediatorId != null : !this$supMediatorId.equals(other$supMediatorId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this to reject plain instances of
     * this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GetSupMediatorOrgListResponseDTO;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $courtCode = this.getCourtCode();
        // A null field contributes 43. With all five fields null the running result is 102, 6061,
        // 357642, 21100921 and finally 1244954382.
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $supMediatorId = this.getSupMediatorId();
        result = result * PRIME + ($supMediatorId == null ? 43 : $supMediatorId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "GetSupMediatorOrgListResponseDTO(courtCode=" + this.getCourtCode() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", supMediatorId=" + this.getSupMediatorId() + ", userId=" + this.getUserId() + ")";
    }

}
