/*
 * Builds the user-detail response that the gateway returns. The constructor copies profile fields
 * from a user-service result and turns an encrypted ID card number back into plain text when it
 * can. One of the two dispute-statistics methods then fills the five counters from a referee-side
 * count object. Both methods write the same five fields, so the one called last decides the
 * values. equals, hashCode and toString cover all fourteen fields, including the nested list of
 * the same type.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.PetitionAgentDetailCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionCaseCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.DESUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Swagger model for the response body. The annotations only document the API and do not change the
 * data.
 */
@ApiModel(description = "普通用户详情")
public class OrdinaryUserInfoResponseDTO implements Serializable {

    @ApiModelProperty(value = "用户id")
    private Long userId;
    /**
     * required = true marks userName and mobilePhone only in the Swagger docs. Nothing in this
     * class checks that they are present.
     */
    @ApiModelProperty(value = "姓名", required = true)
    private String userName;
    @ApiModelProperty(value = "手机号", required = true)
    private String mobilePhone;
    /**
     * After the converting constructor runs, this holds either the decrypted text or the stored
     * value unchanged.
     */
    @ApiModelProperty(value = "身份证")
    private String idCard;
    @ApiModelProperty(value = "性别")
    private String sex;
    @ApiModelProperty(value = "工作机构")
    private String workOrganization;
    @ApiModelProperty(value = "星级")
    private Integer grade;
    @ApiModelProperty(value = "头像")
    private String headPortraitUrl;
    /**
     * The five dispute counters below stay null until setDisputeStatisticsTotal or
     * setDisputeStatisticsDetailTotal runs. Once either has run, each counter is non-null, at
     * least 0.
     */
    @ApiModelProperty(value = "代理纠纷总数")
    private Integer disputeTotal;
    @ApiModelProperty(value = "纠纷成功总数")
    private Integer disputeSuccessTotal;
    @ApiModelProperty(value = "纠纷失败总数")
    private Integer disputeFailTotal;
    @ApiModelProperty(value = "纠纷中总数")
    private Integer disputeDoingTotal;
    @ApiModelProperty(value = "纠纷撤回总数")
    private Integer disputeRevokeTotal;
    /**
     * A nested list of the same type. equals, hashCode and toString reach into each element
     * through the List's own methods.
     */
    @ApiModelProperty(value = "列表数据")
    private List<OrdinaryUserInfoResponseDTO> list;

    /**
     * Leaves every field null, the counters and list included, for code that fills the object
     * through its setters.
     */
    public OrdinaryUserInfoResponseDTO() {
    }

    /**
     * result must be non-null, since its getters are called with no check. The counters and list
     * are not set here, so callers apply statistics afterwards.
     */
    public OrdinaryUserInfoResponseDTO(OrdinaryUserInfoResDTO result) {
        this.userId = result.getUserId();
        this.userName = result.getUserName();
        this.mobilePhone = result.getMobilePhone();
        // the ID card number may be stored DES-encrypted; fall back to the raw value if decryption fails
        if (result.getIdCard() != null) {
            // isDes decides whether decryption is attempted at all. A value it rejects is copied
            // through without calling decryptStr.
            Boolean base64Coding = DESUtil.isDes(result.getIdCard());
            if (base64Coding) {
                try {
                    // A fresh DESUtil instance is created for each conversion, and the call's
                    // result is stored directly.
                    this.idCard = new DESUtil().decryptStr(result.getIdCard());
                } catch (Exception e) {
                    this.idCard = result.getIdCard();
                }
            } else {
                this.idCard = result.getIdCard();
            }
        } else {
            this.idCard = result.getIdCard();
        }
        this.sex = result.getSex();
        this.workOrganization = result.getWorkOrganization();
        this.grade = result.getGrade();
        this.headPortraitUrl = result.getHeadPortraitUrl();
    }

    /**
     * Fills all five counters from the case-count object. A null argument is swapped for an empty
     * instance, so every counter becomes 0 rather than staying null.
     */
    public void setDisputeStatisticsTotal(PetitionCaseCountResDTO caseCount) {
        if (caseCount == null) {
            caseCount = new PetitionCaseCountResDTO();
        }
        // Each getter's value is null-checked and converted with intValue(). For example, totalNum
        // 12 with successNum null gives disputeTotal 12 and disputeSuccessTotal 0.
        this.disputeTotal = caseCount.getTotalNum() == null ? 0 : caseCount.getTotalNum().intValue();
        this.disputeSuccessTotal = caseCount.getSuccessNum() == null ? 0 : caseCount.getSuccessNum().intValue();
        this.disputeFailTotal = caseCount.getFailNum() == null ? 0 : caseCount.getFailNum().intValue();
        // The source names differ from the targets: startNum feeds disputeDoingTotal, and
        // retractNum feeds disputeRevokeTotal below.
        this.disputeDoingTotal = caseCount.getStartNum() == null ? 0 : caseCount.getStartNum().intValue();
        this.disputeRevokeTotal = caseCount.getRetractNum() == null ? 0 : caseCount.getRetractNum().intValue();
    }

    /**
     * Same mapping and null-to-zero rule as setDisputeStatisticsTotal, but it reads the
     * agent-detail count object. Calling both methods leaves the second call's numbers in place.
     */
    public void setDisputeStatisticsDetailTotal(PetitionAgentDetailCountResDTO caseDetailCount) {
        if (caseDetailCount == null) {
            caseDetailCount = new PetitionAgentDetailCountResDTO();
        }
        this.disputeTotal = caseDetailCount.getTotalNum() == null ? 0 : caseDetailCount.getTotalNum().intValue();
        this.disputeSuccessTotal = caseDetailCount.getSuccessNum() == null ? 0 : caseDetailCount.getSuccessNum().intValue();
        this.disputeFailTotal = caseDetailCount.getFailNum() == null ? 0 : caseDetailCount.getFailNum().intValue();
        // As above, startNum becomes the in-progress count, and the next line's retractNum becomes
        // the withdrawn count.
        this.disputeDoingTotal = caseDetailCount.getStartNum() == null ? 0 : caseDetailCount.getStartNum().intValue();
        this.disputeRevokeTotal = caseDetailCount.getRetractNum() == null ? 0 : caseDetailCount.getRetractNum().intValue();
    }

    /**
     * Plain accessors with no defaulting. The counter getters return null if no statistics method
     * has run.
     */
    public Long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getSex() {
        return this.sex;
    }

    public String getWorkOrganization() {
        return this.workOrganization;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public String getHeadPortraitUrl() {
        return this.headPortraitUrl;
    }

    public Integer getDisputeTotal() {
        return this.disputeTotal;
    }

    public Integer getDisputeSuccessTotal() {
        return this.disputeSuccessTotal;
    }

    public Integer getDisputeFailTotal() {
        return this.disputeFailTotal;
    }

    public Integer getDisputeDoingTotal() {
        return this.disputeDoingTotal;
    }

    public Integer getDisputeRevokeTotal() {
        return this.disputeRevokeTotal;
    }

    public List<OrdinaryUserInfoResponseDTO> getList() {
        return this.list;
    }

    /**
     * Plain setters. Unlike the statistics methods, they store null as given and do no decryption
     * of idCard.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWorkOrganization(String workOrganization) {
        this.workOrganization = workOrganization;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    /**
     * Setting a counter directly bypasses the null-to-zero rule, so a null here reaches the
     * response unchanged.
     */
    public void setDisputeTotal(Integer disputeTotal) {
        this.disputeTotal = disputeTotal;
    }

    public void setDisputeSuccessTotal(Integer disputeSuccessTotal) {
        this.disputeSuccessTotal = disputeSuccessTotal;
    }

    public void setDisputeFailTotal(Integer disputeFailTotal) {
        this.disputeFailTotal = disputeFailTotal;
    }

    public void setDisputeDoingTotal(Integer disputeDoingTotal) {
        this.disputeDoingTotal = disputeDoingTotal;
    }

    public void setDisputeRevokeTotal(Integer disputeRevokeTotal) {
        this.disputeRevokeTotal = disputeRevokeTotal;
    }

    public void setList(List<OrdinaryUserInfoResponseDTO> list) {
        this.list = list;
    }

    /**
     * Compares all fourteen fields in declaration order, null-safely: two nulls match, and null
     * against non-null does not. It returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test rejects null and unrelated types before the cast on the next line.
        if (!(o instanceof OrdinaryUserInfoResponseDTO)) return false;
        final OrdinaryUserInfoResponseDTO other = (OrdinaryUserInfoResponseDTO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can then refuse equality with a base instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$idCard = this.getIdCard();
        final Object other$idCard = other.getIdCard();
        if (this$idCard == null ? other$idCard != null : !this$idCard.equals(other$idCard)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$workOrganization = this.getWorkOrganization();
        final Object other$workOrganization = other.getWorkOrganization();
        if (this$workOrganization == null ? other$workOrganization != null : !this$workOrganization.equals(other$workOrganization))
            return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$headPortraitUrl = this.getHeadPortraitUrl();
        final Object other$headPortraitUrl = other.getHeadPortraitUrl();
        if (this$headPortraitUrl == null ? other$headPortraitUrl != null : !this$headPortraitUrl.equals(other$headPortraitUrl))
            return false;
        final Object this$disputeTotal = this.getDisputeTotal();
        final Object other$disputeTotal = other.getDisputeTotal();
        if (this$disputeTotal == null ? other$disputeTotal != null : !this$disputeTotal.equals(other$disputeTotal))
            return false;
        final Object this$disputeSuccessTotal = this.getDisputeSuccessTotal();
        final Object other$disputeSuccessTotal = other.getDisputeSuccessTotal();
        if (this$disputeSuccessTotal == null ? other$disputeSuccessTotal != null : !this$disputeSuccessTotal.equals(other$disputeSuccessTotal))
            return false;
        final Object this$disputeFailTotal = this.getDisputeFailTotal();
        final Object other$disputeFailTotal = other.getDisputeFailTotal();
        if (this$disputeFailTotal == null ? other$disputeFailTotal != null : !this$disputeFailTotal.equals(other$disputeFailTotal))
            return false;
        final Object this$disputeDoingTotal = this.getDisputeDoingTotal();
        final Object other$disputeDoingTotal = other.getDisputeDoingTotal();
        if (this$disputeDoingTotal == null ? other$disputeDoingTotal != null : !this$disputeDoingTotal.equals(other$disputeDoingTotal))
            return false;
        final Object this$disputeRevokeTotal = this.getDisputeRevokeTotal();
        final Object other$disputeRevokeTotal = other.getDisputeRevokeTotal();
        if (this$disputeRevokeTotal == null ? other$disputeRevokeTotal != null : !this$disputeRevokeTotal.equals(other$disputeRevokeTotal))
            return false;
        // The nested list is compared with List.equals, which compares elements pairwise in order
        // using this same equals.
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this together with equals, so base and subclass
     * instances do not compare equal one way only.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrdinaryUserInfoResponseDTO;
    }

    @Override
    public int hashCode() {
        // Folds every field into the hash in the same order equals uses. It uses result = result *
        // 59 + fieldHash, with 43 standing in for null. For two leading nulls that is 1*59+43 =
        // 102, then 102*59+43 = 6061, and int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $idCard = this.getIdCard();
        result = result * PRIME + ($idCard == null ? 43 : $idCard.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $workOrganization = this.getWorkOrganization();
        result = result * PRIME + ($workOrganization == null ? 43 : $workOrganization.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $headPortraitUrl = this.getHeadPortraitUrl();
        result = result * PRIME + ($headPortraitUrl == null ? 43 : $headPortraitUrl.hashCode());
        final Object $disputeTotal = this.getDisputeTotal();
        result = result * PRIME + ($disputeTotal == null ? 43 : $disputeTotal.hashCode());
        final Object $disputeSuccessTotal = this.getDisputeSuccessTotal();
        result = result * PRIME + ($disputeSuccessTotal == null ? 43 : $disputeSuccessTotal.hashCode());
        final Object $disputeFailTotal = this.getDisputeFailTotal();
        result = result * PRIME + ($disputeFailTotal == null ? 43 : $disputeFailTotal.hashCode());
        final Object $disputeDoingTotal = this.getDisputeDoingTotal();
        result = result * PRIME + ($disputeDoingTotal == null ? 43 : $disputeDoingTotal.hashCode());
        final Object $disputeRevokeTotal = this.getDisputeRevokeTotal();
        result = result * PRIME + ($disputeRevokeTotal == null ? 43 : $disputeRevokeTotal.hashCode());
        final Object $list = this.getList();
        // The list's hash comes from List.hashCode, which combines element hashes in order. Equal
        // lists therefore hash alike, as equals requires.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, and the nested list prints through
        // List.toString. Null fields appear as the text null.
        return "OrdinaryUserInfoResponseDTO(userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", mobilePhone=" + this.getMobilePhone() + ", idCard=" + this.getIdCard() + ", sex=" + this.getSex() + ", workOrganization=" + this.getWorkOrganization() + ", grade=" + this.getGrade() + ", headPortraitUrl=" + this.getHeadPortraitUrl() + ", disputeTotal=" + this.getDisputeTotal() + ", disputeSuccessTotal=" + this.getDisputeSuccessTotal() + ", disputeFailTotal=" + this.getDisputeFailTotal() + ", disputeDoingTotal=" + this.getDisputeDoingTotal() + ", disputeRevokeTotal=" + this.getDisputeRevokeTotal() + ", list=" + this.getList() + ")";
    }
}
