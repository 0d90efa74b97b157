/*
 * Describes one mediation case as a serializable bean. It holds the case, mediator and
 * organization identifiers, a dispute summary and dispute type, start and end times kept as text,
 * a case number, and three Integer codes: state, result and type. Only mediationId and caseType
 * carry @NotNull, and nothing else is checked. equals, hashCode and toString cover all twelve
 * fields in declaration order through the getters, so a new field has to be added to each of them.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("调解对象信息")
public class Mediation implements Serializable {

    /**
     * Pinned so that serialized forms survive recompiling; any change breaks deserialization of
     * data written with the old value.
     */
    private static final long serialVersionUID = 2948397105966965105L;
    @ApiModelProperty(value = "调解案件标识", required = true, example = "1441")
    @NotNull(message = "调解案件标识不能为空")
    private String mediationId;
    /**
     * Free text, with the same null-only check as mediationId; no set of allowed values is
     * enforced here.
     */
    @ApiModelProperty(value = "案件类型民事刑事行政", required = true, example = "民事")
    @NotNull(message = "所在地区不能为空")
    private String caseType;
    @ApiModelProperty(value = "纠纷概述", required = false, example = "纠纷概述")
    private String dispute;
    @ApiModelProperty(value = "调解员id", required = false, example = "204492")
    private String mediatorId;
    @ApiModelProperty(value = "机构id", required = false, example = "6")
    private String orgId;
    @ApiModelProperty(value = "纠纷类型", required = false, example = "101")
    private String disputeType;
    /**
     * Held as a string in the example's fixed-width yyyy-MM-dd HH:mm:ss form, with no parsing.
     * Anything that compares or converts it has to rely on senders keeping that format. In that
     * format, plain string order matches time order, for example "2010-09-09 09:09:00" sorts
     * before "2010-10-09 09:09:00".
     */
    @ApiModelProperty(value = "开始时间", required = false, example = "2010-09-09 09:09:00")
    private String startDate;
    /**
     * There is no check that this falls after startDate, or that either one is present.
     */
    @ApiModelProperty(value = "开始时间", required = false, example = "2010-10-09 09:09:00")
    private String endDate;
    @ApiModelProperty(value = "案号", required = false, example = "000031")
    private String caseNo;
    /**
     * These three codes have no Swagger description and no validation. Their values are defined by
     * whatever sets them, not by this class.
     */
    private Integer state;
    private Integer result;
    private Integer type;

    public String getMediationId() {
        return mediationId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getDispute() {
        return dispute;
    }

    public String getMediatorId() {
        return mediatorId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public Integer getState() {
        return state;
    }

    public Integer getResult() {
        return result;
    }

    public Integer getType() {
        return type;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setDispute(String dispute) {
        this.dispute = dispute;
    }

    public void setMediatorId(String mediatorId) {
        this.mediatorId = mediatorId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Compares the twelve fields in declaration order after the identity, instanceof and canEqual
     * checks. It returns false at the first mismatch. Null equals null, but null never equals a
     * value, and an empty string is not the same as null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Mediation)) return false;
        Mediation other = (Mediation) o;
        if (!other.canEqual((Object) this)) return false;
        java.lang.Object this$mediationId = this.getMediationId();
        java.lang.Object other$mediationId = other.getMediationId();
        if (this$mediationId == null ? other$mediationId != null : !this$mediationId.equals(other$mediationId))
            return false;
        java.lang.Object this$caseType = this.getCaseType();
        java.lang.Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        java.lang.Object this$dispute = this.getDispute();
        java.lang.Object other$dispute = other.getDispute();
        if (this$dispute == null ? other$dispute != null : !this$dispute.equals(other$dispute)) return false;
        java.lang.Object this$mediatorId = this.getMediatorId();
        java.lang.Object other$mediatorId = other.getMediatorId();
        if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
            return false;
        java.lang.Object this$orgId = this.getOrgId();
        java.lang.Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        java.lang.Object this$disputeType = this.getDisputeType();
        java.lang.Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        java.lang.Object this$startDate = this.getStartDate();
        java.lang.Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        java.lang.Object this$endDate = this.getEndDate();
        java.lang.Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        java.lang.Object this$caseNo = this.getCaseNo();
        java.lang.Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        java.lang.Object this$state = this.getState();
        java.lang.Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        java.lang.Object this$result = this.getResult();
        java.lang.Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        java.lang.Object this$type = this.getType();
        java.lang.Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        return true;
    }

    /**
     * A subclass with extra fields must override this to check its own type. That keeps equals
     * symmetric between base and subclass instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Mediation;
    }

    /**
     * Folds the fields in the same order as equals: result = result*59 + hash, with 43 standing in
     * for a null field. Example: if mediationId is "a" (String hash 97) and everything else is
     * null, the value is 1*59+97=156 after the first field and 156*59+43=9247 after caseType. The
     * int arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        java.lang.Object $mediationId = this.getMediationId();
        result = result * PRIME + ($mediationId == null ? 43 : $mediationId.hashCode());
        java.lang.Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        java.lang.Object $dispute = this.getDispute();
        result = result * PRIME + ($dispute == null ? 43 : $dispute.hashCode());
        java.lang.Object $mediatorId = this.getMediatorId();
        result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
        java.lang.Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        java.lang.Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        java.lang.Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        java.lang.Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        java.lang.Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        java.lang.Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        java.lang.Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        java.lang.Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        return result;
    }

    /**
     * Prints all twelve fields, with null for unset ones, including the dispute text, which may be
     * long.
     */
    @Override
    public String toString() {
        return "Mediation(mediationId=" + this.getMediationId() + ", caseType=" + this.getCaseType() + ", dispute=" + this.getDispute() + ", mediatorId=" + this.getMediatorId() + ", orgId=" + this.getOrgId() + ", disputeType=" + this.getDisputeType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", caseNo=" + this.getCaseNo() + ", state=" + this.getState() + ", result=" + this.getResult() + ", type=" + this.getType() + ")";
    }
}
