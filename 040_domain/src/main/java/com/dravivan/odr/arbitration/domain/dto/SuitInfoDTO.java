/*
 * Holds the summary of one lawsuit filing (court, case type, cause, filing time, audit outcome and
 * amounts) as a serializable, API-documented data object. The static factory reads a Suit entity,
 * turns its third-party audit status code into a result text through the audit-status enum, and
 * converts the creation time into a number; the remaining values are copied across unchanged.
 * Equality and hashing cover all nine fields through the getters, and toString prints them in the
 * same order. An empty instance can also be built and filled by the setters.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.service.third.huayu.common.HuayuAuditStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations, including their example values, only shape the generated API
 * documentation and do not restrict what the fields may hold.
 */
@ApiModel(description = "诉讼基本信息")
public class SuitInfoDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable; changing it breaks
     * deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = -4450896385957651823L;

    /**
     * suitNo is filled from the entity's third-party suit id, not from an id assigned by this
     * system.
     */
    @ApiModelProperty(notes = "案号", example = "233bf61811224b23afe3f2c3cb4a6eba")
    private String suitNo;
    @ApiModelProperty(notes = "法院名字", example = "北京市石景山区人民法院")
    private String courtName;
    @ApiModelProperty(notes = "案件类型", example = "民事")
    private String caseTypeName;
    @ApiModelProperty(notes = "案由", example = "计算机软件著作权许可使用合同纠纷")
    private String cause;
    /**
     * Stored as a Long holding the result of getTime() on the suit's creation time, matching the
     * millisecond-style number in the example.
     */
    @ApiModelProperty(notes = "立案时间", example = "1539741070000")
    private Long suitTime;
    /**
     * auditInfo is derived text produced by the audit-status enum, whereas auditDetail is the raw
     * audit result text copied from the entity.
     */
    @ApiModelProperty(notes = "审核结果", example = "审核通过")
    private String auditInfo;
    @ApiModelProperty(notes = "审核详情", example = "网上立案材料初审通过，请在30天之内到北京市石景山区人民法院立案窗口办理立案，最终立案情况以窗口实质审查为准，审核法官王某。")
    private String auditDetail;
    /**
     * Both amounts are nullable Float objects, so a missing value stays null rather than becoming
     * zero.
     */
    @ApiModelProperty(notes = "标的金额", example = "0")
    private Float targetAmount;
    @ApiModelProperty(notes = "参考诉费", example = "0")
    private Float suitFee;

    /**
     * Maps a Suit into a new DTO; a null suit, or a null creation time on it, throws
     * NullPointerException and no DTO is returned.
     */
    public static SuitInfoDTO toSuitInfoDTO(Suit suit) {
        SuitInfoDTO suitInfoDTO = new SuitInfoDTO();

        // Looks up the display result for the entity's third-party audit status code; what comes
        // back for an unknown or null code depends on the enum's getResult.
        suitInfoDTO.setAuditInfo(HuayuAuditStatusEnum.getResult(suit.getThirdAuditStatus()));
        suitInfoDTO.setSuitNo(suit.getThirdSuitId());
        suitInfoDTO.setCourtName(suit.getCourtName());
        suitInfoDTO.setCaseTypeName(suit.getCaseTypeName());
        // The entity's causeName is stored under the shorter field name cause.
        suitInfoDTO.setCause(suit.getCauseName());
        // Converts the creation time to a primitive long via getTime() and boxes it, so the DTO
        // carries a number rather than a date object.
        suitInfoDTO.setSuitTime(suit.getCreateTime().getTime());
        suitInfoDTO.setTargetAmount(suit.getTargetAmount());
        suitInfoDTO.setSuitFee(suit.getSuitFee());
        // Copied as-is from the entity's third-party audit result, so this text may differ from
        // the derived auditInfo on the line above.
        suitInfoDTO.setAuditDetail(suit.getThirdAuditResult());

        return suitInfoDTO;
    }

    public String getSuitNo() {
        return suitNo;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getCause() {
        return cause;
    }

    public Long getSuitTime() {
        return suitTime;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public String getAuditDetail() {
        return auditDetail;
    }

    public Float getTargetAmount() {
        return targetAmount;
    }

    public Float getSuitFee() {
        return suitFee;
    }

    public void setSuitNo(String suitNo) {
        this.suitNo = suitNo;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setSuitTime(Long suitTime) {
        this.suitTime = suitTime;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public void setAuditDetail(String auditDetail) {
        this.auditDetail = auditDetail;
    }

    public void setTargetAmount(Float targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setSuitFee(Float suitFee) {
        this.suitFee = suitFee;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SuitInfoDTO)) {
            return false;
        } else {
            SuitInfoDTO other = (SuitInfoDTO)o;
            // Delegating to the other object's canEqual keeps equals symmetric when a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Fields are compared in declaration order, each null-safely: two nulls are equal,
                // null against a value is not, and the first difference returns false.
                Object this$suitNo = this.getSuitNo();
                Object other$suitNo = other.getSuitNo();
                if (this$suitNo == null) {
                    if (other$suitNo != null) {
                        return false;
                    }
                } else if (!this$suitNo.equals(other$suitNo)) {
                    return false;
                }

                Object this$courtName = this.getCourtName();
                Object other$courtName = other.getCourtName();
                if (this$courtName == null) {
                    if (other$courtName != null) {
                        return false;
                    }
                } else if (!this$courtName.equals(other$courtName)) {
                    return false;
                }

                Object this$caseTypeName = this.getCaseTypeName();
                Object other$caseTypeName = other.getCaseTypeName();
                if (this$caseTypeName == null) {
                    if (other$caseTypeName != null) {
                        return false;
                    }
                } else if (!this$caseTypeName.equals(other$caseTypeName)) {
                    return false;
                }

                Object this$cause = this.getCause();
                Object other$cause = other.getCause();
                if (this$cause == null) {
                    if (other$cause != null) {
                        return false;
                    }
                } else if (!this$cause.equals(other$cause)) {
                    return false;
                }

                // Long.equals compares the numeric value, so two DTOs with the same filing
                // millisecond match even if the Long objects are distinct.
                Object this$suitTime = this.getSuitTime();
                Object other$suitTime = other.getSuitTime();
                if (this$suitTime == null) {
                    if (other$suitTime != null) {
                        return false;
                    }
                } else if (!this$suitTime.equals(other$suitTime)) {
                    return false;
                }

                Object this$auditInfo = this.getAuditInfo();
                Object other$auditInfo = other.getAuditInfo();
                if (this$auditInfo == null) {
                    if (other$auditInfo != null) {
                        return false;
                    }
                } else if (!this$auditInfo.equals(other$auditInfo)) {
                    return false;
                }

                Object this$auditDetail = this.getAuditDetail();
                Object other$auditDetail = other.getAuditDetail();
                if (this$auditDetail == null) {
                    if (other$auditDetail != null) {
                        return false;
                    }
                } else if (!this$auditDetail.equals(other$auditDetail)) {
                    return false;
                }

                // Float.equals compares bit patterns via floatToIntBits, so NaN equals NaN but
                // 0.0f and -0.0f are treated as different amounts.
                Object this$targetAmount = this.getTargetAmount();
                Object other$targetAmount = other.getTargetAmount();
                if (this$targetAmount == null) {
                    if (other$targetAmount != null) {
                        return false;
                    }
                } else if (!this$targetAmount.equals(other$targetAmount)) {
                    return false;
                }

                Object this$suitFee = this.getSuitFee();
                Object other$suitFee = other.getSuitFee();
                if (this$suitFee == null) {
                    if (other$suitFee != null) {
                        return false;
                    }
                } else if (!this$suitFee.equals(other$suitFee)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses with extra state can override this to return false, which the equals method above
     * consults before comparing fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SuitInfoDTO;
    }

    /**
     * Combines the nine fields in the same order as equals with result = result * 59 + fieldHash,
     * using 43 for a null field and letting int overflow wrap. With a null suitNo the first step
     * gives 1 * 59 + 43 = 102, and each later field multiplies the running value by 59 before
     * adding its own hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $suitNo = this.getSuitNo();
        result = result * PRIME + ($suitNo == null ? 43 : $suitNo.hashCode());
        Object $courtName = this.getCourtName();
        result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
        Object $caseTypeName = this.getCaseTypeName();
        result = result * PRIME + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
        Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 43 : $cause.hashCode());
        Object $suitTime = this.getSuitTime();
        result = result * PRIME + ($suitTime == null ? 43 : $suitTime.hashCode());
        Object $auditInfo = this.getAuditInfo();
        result = result * PRIME + ($auditInfo == null ? 43 : $auditInfo.hashCode());
        Object $auditDetail = this.getAuditDetail();
        result = result * PRIME + ($auditDetail == null ? 43 : $auditDetail.hashCode());
        // Float.hashCode derives from the same bit pattern that Float.equals uses, so the two
        // amount fields hash consistently with how equals compares them.
        Object $targetAmount = this.getTargetAmount();
        result = result * PRIME + ($targetAmount == null ? 43 : $targetAmount.hashCode());
        Object $suitFee = this.getSuitFee();
        result = result * PRIME + ($suitFee == null ? 43 : $suitFee.hashCode());
        return result;
    }

    /**
     * Prints all nine fields in declaration order, including the full audit detail text, using the
     * getters so any subclass override of a getter shows up here.
     */
    public String toString() {
        return "SuitInfoDTO(suitNo=" + this.getSuitNo() + ", courtName=" + this.getCourtName() + ", caseTypeName=" + this.getCaseTypeName() + ", cause=" + this.getCause() + ", suitTime=" + this.getSuitTime() + ", auditInfo=" + this.getAuditInfo() + ", auditDetail=" + this.getAuditDetail() + ", targetAmount=" + this.getTargetAmount() + ", suitFee=" + this.getSuitFee() + ")";
    }
}
