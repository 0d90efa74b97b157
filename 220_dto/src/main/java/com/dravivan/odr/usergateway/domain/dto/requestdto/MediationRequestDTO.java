/*
 * Carries the filters for a paged list of mediation cases and turns them into a
 * MediationListReqDTO that the case listing takes. Paging values come from PageQuery; the other
 * filters are plain fields with getters and setters. convertMediationListReqDTO copies most
 * filters one to one, adds a default case-progress list when none is given, narrows the progress
 * list for one role, and attaches the caller's user id only for a fixed set of role names. equals,
 * hashCode and toString cover the 21 instance fields declared here but not the inherited paging
 * values, so two requests for different pages compare equal.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.ReviewEnums;
import com.dravivan.odr.user.api.common.enums.MediationCategoriesEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@ApiModel(value = "调解列表请求参数")
public class MediationRequestDTO extends PageQuery implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(MediationRequestDTO.class);
    /**
     * Null or empty means no progress filter was chosen; the conversion then builds a default list
     * rather than passing the empty one on.
     */
    @ApiModelProperty(value = "案件进度:TRANSFER(已转移),APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<CaseProgressEnum> caseProgresses;

    /**
     * Passed through unchanged, null included, so any matching on it happens wherever
     * MediationListReqDTO is consumed.
     */
    @ApiModelProperty(value = "搜索条件（包括编号、名字、案号）")
    private String keyWord;

    @ApiModelProperty(value = "机构id数组")
    private List<Long> orgIds;

    @ApiModelProperty(value = "省份代码")
    private String provinceCode;

    @ApiModelProperty(value = "城市代码")
    private String cityCode;

    @ApiModelProperty(value = "区代码")
    private String areaCode;

    @ApiModelProperty(value = "街道代码")
    private String streetCode;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "调解类型:PEOPLE_MEDIATION(人民调解),ADMINISTRATION_MEDIATION(行政调解),ARBITRATE_MEDIATION(仲裁调解),JUDICIAL_MEDIATION(司法调解),BUSINESS_MEDIATION(商业调解),LAWYER_MEDIATION(律师调解),NOTARIAL_MEDIATION(公证调解),MAJOR_MEDIATION(专业调解),INDUSTRY_MEDIATION(行业调解),OTHER_MEDIATION(其他调解)")
    private MediationTypeEnum mediationType;
    
    private  MediationCategoriesEnum mediationCategories;

    @ApiModelProperty(value = "登记时间从(yyyy-MM-dd)")
    private String startRegisterTime;

    @ApiModelProperty(value = "登记时间到(yyyy-MM-dd)")
    private String endRegisterTime;

    /**
     * The conversion compares this string against role enum names with equals called on the
     * constant, so a null value never throws there; it just matches no role, even though the
     * annotation asks validation to reject null.
     */
    @NotNull(message = "角色类型不能为空")
    @ApiModelProperty(value = "COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员),MEDIATOR_HELP(协助调解员)")
    private String roleType;

    @ApiModelProperty(value = "是否是草稿")
    private Boolean isDraft;

    @ApiModelProperty(value = " 是否作废")
    private Boolean isTrash;

    @ApiModelProperty(value = "创建者类型:COMMON(普通用户),DISPUTE_REGISTRAR(机构登记员)")
    private String creatorType;

    /**
     * Only checked for being non-empty during conversion, where it helps decide whether the
     * ORG_MANAGE progress override applies, and it is then copied as the raw string.
     */
    @ApiModelProperty(value = "即将到期时间")
    private String countDownDays;

    @ApiModelProperty(value = "案件状态")
    private List<CaseStatusEnum> caseStatuss;

    @ApiModelProperty(value = "结案审核状态")
    private List<ReviewEnums> endCaseReviewStatus;

    @ApiModelProperty(value = "司法案件审核状态")
    private List<ReviewEnums> judicialReviewStatus;

    /**
     * Copied only when non-empty, so an empty string leaves the target's value untouched instead
     * of overwriting it.
     */
    @ApiModelProperty(value = "推送案件至微解纷数据状态")
    private String pushWjfEnums;

    /**
     * Reads every value from the mediationRequestDTO argument, never from this instance, so
     * callers usually pass the receiver itself; userId is used only when the role check near the
     * end succeeds.
     */
    public MediationListReqDTO convertMediationListReqDTO(MediationRequestDTO mediationRequestDTO, Long userId) {

        MediationListReqDTO mediationListReqDTO = new MediationListReqDTO();

        // Paging, creator type and countdown are copied first and without checks, so null values
        // pass straight through.
        mediationListReqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        mediationListReqDTO.setPageSize(mediationRequestDTO.getPageSize());
        mediationListReqDTO.setCreatorType(mediationRequestDTO.getCreatorType());
        mediationListReqDTO.setCountDownDays(mediationRequestDTO.getCountDownDays());

        if (StringUtils.isNotEmpty(mediationRequestDTO.getPushWjfEnums())) {
            mediationListReqDTO.setPushWjfEnums(mediationRequestDTO.getPushWjfEnums());
        }

        // 纠纷类型
        if (null != mediationRequestDTO.getDisputeType()) {
            mediationListReqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType());
        }
        // With no progress filter, the loop takes every CaseProgressEnum constant and drops only
        // TRANSFER unless the role is SUPER_ADMIN; for example role MEDIATOR gets every constant
        // except TRANSFER, while SUPER_ADMIN gets all of them.
        if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            //默认查所有除已转移以外的所有案件
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                //是超级管理员或者不是已转移
                if (RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())
                        || !CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
            mediationListReqDTO.setCaseProgress(caseProgresses);
        } else {
            // The role is matched by the literal "ORG_MANAGE" rather than an enum name, and all
            // three conditions must hold: that role, a non-empty countdown, and at least four
            // selected progresses.
            if ("ORG_MANAGE".equals(mediationRequestDTO.getRoleType())
                    && StringUtils.isNotEmpty(mediationRequestDTO.getCountDownDays())
                    && mediationRequestDTO.getCaseProgresses().size() >= 4) {
                // The caller's list is replaced, not filtered: with ORG_MANAGE, countdown "3" and
                // [APPLY, WAIT, START, FAIL], the result is [WAIT, APPLY, START], and FAIL is
                // dropped even though it was asked for.
                List<CaseProgressEnum> caseProgresses = new ArrayList<>();
                caseProgresses.add(CaseProgressEnum.WAIT);
                caseProgresses.add(CaseProgressEnum.APPLY);
                caseProgresses.add(CaseProgressEnum.START);
                mediationListReqDTO.setCaseProgress(caseProgresses);
            } else {
                // Any other non-empty selection is forwarded as given; for example ORG_MANAGE with
                // countdown "3" and only three entries keeps those three.
                mediationListReqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
            }

        }
        // 搜索条件（包括编号、名字）
        mediationListReqDTO.setKeyWord(mediationRequestDTO.getKeyWord());
        // 调解类型
        if (null != mediationRequestDTO.getMediationType()) {
            // The enum is sent as its name() string because the target field takes text; null
            // means no type filter is set.
            mediationListReqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
        }
        // 调解类别
        if (null != mediationRequestDTO.getMediationCategories()) {
        	// Same name() conversion as the mediation type; a null category leaves the target's
        	// field untouched.
        	mediationListReqDTO.setMediationCategories(mediationRequestDTO.getMediationCategories().name());
        }
        // 案件状态
        if (!CollectionUtils.isEmpty(mediationRequestDTO.getCaseStatuss())) {
            // Only a non-empty list is copied, so an empty list sent by a client behaves the same
            // as leaving the status filter out.
            mediationListReqDTO.setCaseStatuss(mediationRequestDTO.getCaseStatuss());
        }
        // 结案审核状态
        if (!CollectionUtils.isEmpty(mediationRequestDTO.getEndCaseReviewStatus())) {
            // Same rule as case status: an empty review-status list is treated as no filter.
            mediationListReqDTO.setEndCaseReviewStatus(
                    mediationRequestDTO.getEndCaseReviewStatus());
        }

        // Judicial review status follows the same empty-means-unset rule as the two lists above.
        if (!CollectionUtils.isEmpty(mediationRequestDTO.getJudicialReviewStatus())) {
            mediationListReqDTO.setJudicialReviewStatus(
                    mediationRequestDTO.getJudicialReviewStatus());
        }

        //机构id数组
        mediationListReqDTO.setOrgIds(mediationRequestDTO.getOrgIds());
        // The province code goes into a target field named provCode; city, area and street keep
        // their names, and all four are copied even when null.
        mediationListReqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
        mediationListReqDTO.setCityCode(mediationRequestDTO.getCityCode());
        mediationListReqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
        mediationListReqDTO.setStreetCode(mediationRequestDTO.getStreetCode());
        // 当我是普通用户，调解员时候，纠纷登记员
        if (RoleTypeEnum.COMMON.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.XZ_ORG_MANAGE.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.JUDGE.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR_HELP.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())) {
            // Only for the seven role names in the condition do the user id and role reach the
            // target; for any other value, ORG_MANAGE among them, both stay at whatever
            // MediationListReqDTO holds by default.
            mediationListReqDTO.setUserId(userId);
            // The role is copied only together with the user id, so the target never gets a role
            // without a user id from this method.
            mediationListReqDTO.setRoleType(mediationRequestDTO.getRoleType());
        }

        // 注册时间从
        mediationListReqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        // 注册时间到
        mediationListReqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());

        // A new target is built on every call, and the argument is not changed by the conversion.
        return mediationListReqDTO;
    }


    public List<CaseProgressEnum> getCaseProgresses() {
        return caseProgresses;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public MediationTypeEnum getMediationType() {
        return mediationType;
    }

    public MediationCategoriesEnum getMediationCategories() {
		return mediationCategories;
	}

	public String getStartRegisterTime() {
        return startRegisterTime;
    }

    public String getEndRegisterTime() {
        return endRegisterTime;
    }

    public String getRoleType() {
        return roleType;
    }

    public Boolean getIsDraft() {
        return isDraft;
    }

    public Boolean getIsTrash() {
        return isTrash;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getCountDownDays() {
        return countDownDays;
    }

    public List<CaseStatusEnum> getCaseStatuss() {
        return caseStatuss;
    }

    public List<ReviewEnums> getEndCaseReviewStatus() {
        return endCaseReviewStatus;
    }

    public List<ReviewEnums> getJudicialReviewStatus() {
        return judicialReviewStatus;
    }

    public String getPushWjfEnums() {
        return pushWjfEnums;
    }

    /**
     * Setters store the reference they receive, so a list later changed by the caller is seen by
     * this object and by any conversion that follows.
     */
    public void setCaseProgresses(List<CaseProgressEnum> caseProgresses) {
        this.caseProgresses = caseProgresses;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setMediationType(MediationTypeEnum mediationType) {
        this.mediationType = mediationType;
    }

    public void setMediationCategories(MediationCategoriesEnum mediationCategories) {
		this.mediationCategories = mediationCategories;
	}

	public void setStartRegisterTime(String startRegisterTime) {
        this.startRegisterTime = startRegisterTime;
    }

    public void setEndRegisterTime(String endRegisterTime) {
        this.endRegisterTime = endRegisterTime;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setIsDraft(Boolean isDraft) {
        this.isDraft = isDraft;
    }

    public void setIsTrash(Boolean isTrash) {
        this.isTrash = isTrash;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setCountDownDays(String countDownDays) {
        this.countDownDays = countDownDays;
    }

    public void setCaseStatuss(List<CaseStatusEnum> caseStatuss) {
        this.caseStatuss = caseStatuss;
    }

    public void setEndCaseReviewStatus(List<ReviewEnums> endCaseReviewStatus) {
        this.endCaseReviewStatus = endCaseReviewStatus;
    }

    public void setJudicialReviewStatus(List<ReviewEnums> judicialReviewStatus) {
        this.judicialReviewStatus = judicialReviewStatus;
    }

    public void setPushWjfEnums(String pushWjfEnums) {
        this.pushWjfEnums = pushWjfEnums;
    }

    /**
     * Fields are compared one by one in declaration order and the method returns false at the
     * first difference; two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MediationRequestDTO)) {
            return false;
        }
        MediationRequestDTO other = (MediationRequestDTO) o;
        // The canEqual call on the other object keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain MediationRequestDTO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$caseProgresses = getCaseProgresses();
        Object other$caseProgresses = other.getCaseProgresses();
        // List fields are compared with List.equals, so order matters: [WAIT, APPLY] is not equal
        // to [APPLY, WAIT].
        if (this$caseProgresses == null ? other$caseProgresses != null : !this$caseProgresses.equals(other$caseProgresses)) {
            return false;
        }
        Object this$keyWord = getKeyWord();
        Object other$keyWord = other.getKeyWord();
        if (this$keyWord == null ? other$keyWord != null : !this$keyWord.equals(other$keyWord)) {
            return false;
        }
        Object this$orgIds = getOrgIds();
        Object other$orgIds = other.getOrgIds();
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) {
            return false;
        }
        Object this$provinceCode = getProvinceCode();
        Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        Object this$cityCode = getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        Object this$areaCode = getAreaCode();
        Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        Object this$streetCode = getStreetCode();
        Object other$streetCode = other.getStreetCode();
        if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode)) {
            return false;
        }
        Object this$disputeType = getDisputeType();
        Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType)) {
            return false;
        }
        Object this$mediationType = getMediationType();
        Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType)) {
            return false;
        }
        Object this$mediationCategories = getMediationCategories();
        Object other$mediationCategories = other.getMediationCategories();
        if (this$mediationCategories == null ? other$mediationCategories != null : !this$mediationCategories.equals(other$mediationCategories)) {
            return false;
        }
        Object this$startRegisterTime = getStartRegisterTime();
        Object other$startRegisterTime = other.getStartRegisterTime();
        if (this$startRegisterTime == null ? other$startRegisterTime != null : !this$startRegisterTime.equals(other$startRegisterTime)) {
            return false;
        }
        Object this$endRegisterTime = getEndRegisterTime();
        Object other$endRegisterTime = other.getEndRegisterTime();
        if (this$endRegisterTime == null ? other$endRegisterTime != null : !this$endRegisterTime.equals(other$endRegisterTime)) {
            return false;
        }
        Object this$roleType = getRoleType();
        Object other$roleType = other.getRoleType();
        if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) {
            return false;
        }
        // isDraft and isTrash take part in equality even though the conversion above does not read
        // them.
        Object this$isDraft = getIsDraft();
        Object other$isDraft = other.getIsDraft();
        if (this$isDraft == null ? other$isDraft != null : !this$isDraft.equals(other$isDraft)) {
            return false;
        }
        Object this$isTrash = getIsTrash();
        Object other$isTrash = other.getIsTrash();
        if (this$isTrash == null ? other$isTrash != null : !this$isTrash.equals(other$isTrash)) {
            return false;
        }
        Object this$creatorType = getCreatorType();
        Object other$creatorType = other.getCreatorType();
        if (this$creatorType == null ? other$creatorType != null : !this$creatorType.equals(other$creatorType)) {
            return false;
        }
        Object this$countDownDays = getCountDownDays();
        Object other$countDownDays = other.getCountDownDays();
        if (this$countDownDays == null ? other$countDownDays != null : !this$countDownDays.equals(other$countDownDays)) {
            return false;
        }
        Object this$caseStatuss = getCaseStatuss();
        Object other$caseStatuss = other.getCaseStatuss();
        if (this$caseStatuss == null ? other$caseStatuss != null : !this$caseStatuss.equals(other$caseStatuss)) {
            return false;
        }
        Object this$endCaseReviewStatus = getEndCaseReviewStatus();
        Object other$endCaseReviewStatus = other.getEndCaseReviewStatus();
        if (this$endCaseReviewStatus == null ? other$endCaseReviewStatus != null : !this$endCaseReviewStatus.equals(other$endCaseReviewStatus)) {
            return false;
        }
        Object this$judicialReviewStatus = getJudicialReviewStatus();
        Object other$judicialReviewStatus = other.getJudicialReviewStatus();
        if (this$judicialReviewStatus == null ? other$judicialReviewStatus != null : !this$judicialReviewStatus.equals(other$judicialReviewStatus)) {
            return false;
        }
        Object this$pushWjfEnums = getPushWjfEnums();
        Object other$pushWjfEnums = other.getPushWjfEnums();
        if (this$pushWjfEnums == null ? other$pushWjfEnums != null : !this$pushWjfEnums.equals(other$pushWjfEnums)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for the base type, so a base
     * object and a subclass object do not compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationRequestDTO;
    }


    @Override
    public int hashCode() {
        // Each field folds into the running value as result*59 plus the field's hash, with 43
        // standing in for null; for example, two leading null fields give 1*59+43=102, then
        // 102*59+43=6061.
        int PRIME = 59;
        int result = 1;
        Object $caseProgresses = getCaseProgresses();
        // The int arithmetic silently wraps on overflow over the 21 steps; the result only needs
        // to match for objects that equals calls equal.
        result = result * 59 + ($caseProgresses == null ? 43 : $caseProgresses.hashCode());
        Object $keyWord = getKeyWord();
        result = result * 59 + ($keyWord == null ? 43 : $keyWord.hashCode());
        Object $orgIds = getOrgIds();
        result = result * 59 + ($orgIds == null ? 43 : $orgIds.hashCode());
        Object $provinceCode = getProvinceCode();
        result = result * 59 + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $cityCode = getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $areaCode = getAreaCode();
        result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
        Object $streetCode = getStreetCode();
        result = result * 59 + ($streetCode == null ? 43 : $streetCode.hashCode());
        Object $disputeType = getDisputeType();
        result = result * 59 + ($disputeType == null ? 43 : $disputeType.hashCode());
        Object $mediationType = getMediationType();
        result = result * 59 + ($mediationType == null ? 43 : $mediationType.hashCode());
        Object $mediationCategories = getMediationCategories();
        result = result * 59 + ($mediationCategories == null ? 43 : $mediationCategories.hashCode());
        Object $startRegisterTime = getStartRegisterTime();
        result = result * 59 + ($startRegisterTime == null ? 43 : $startRegisterTime.hashCode());
        Object $endRegisterTime = getEndRegisterTime();
        result = result * 59 + ($endRegisterTime == null ? 43 : $endRegisterTime.hashCode());
        Object $roleType = getRoleType();
        result = result * 59 + ($roleType == null ? 43 : $roleType.hashCode());
        Object $isDraft = getIsDraft();
        result = result * 59 + ($isDraft == null ? 43 : $isDraft.hashCode());
        Object $isTrash = getIsTrash();
        result = result * 59 + ($isTrash == null ? 43 : $isTrash.hashCode());
        Object $creatorType = getCreatorType();
        result = result * 59 + ($creatorType == null ? 43 : $creatorType.hashCode());
        Object $countDownDays = getCountDownDays();
        result = result * 59 + ($countDownDays == null ? 43 : $countDownDays.hashCode());
        Object $caseStatuss = getCaseStatuss();
        result = result * 59 + ($caseStatuss == null ? 43 : $caseStatuss.hashCode());
        Object $endCaseReviewStatus = getEndCaseReviewStatus();
        result = result * 59 + ($endCaseReviewStatus == null ? 43 : $endCaseReviewStatus.hashCode());
        Object $judicialReviewStatus = getJudicialReviewStatus();
        result = result * 59 + ($judicialReviewStatus == null ? 43 : $judicialReviewStatus.hashCode());
        Object $pushWjfEnums = getPushWjfEnums();
        result = result * 59 + ($pushWjfEnums == null ? 43 : $pushWjfEnums.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Lists and enums are rendered by their own toString, and the inherited page index and
        // size do not appear in the text.
        return "MediationRequestDTO(caseProgresses=" + getCaseProgresses() + ", keyWord=" + getKeyWord() + ", orgIds=" + getOrgIds() + ", provinceCode=" + getProvinceCode() + ", cityCode=" + getCityCode() + ", areaCode=" + getAreaCode() + ", streetCode=" + getStreetCode() + ", disputeType=" + getDisputeType() + ", mediationType=" + getMediationType() + ", mediationCategories=" + getMediationCategories() + ", startRegisterTime=" + getStartRegisterTime() + ", endRegisterTime=" + getEndRegisterTime() + ", roleType=" + getRoleType() + ", isDraft=" + getIsDraft() + ", isTrash=" + getIsTrash() + ", creatorType=" + getCreatorType() + ", countDownDays=" + getCountDownDays() + ", caseStatuss=" + getCaseStatuss() + ", endCaseReviewStatus=" + getEndCaseReviewStatus() + ", judicialReviewStatus=" + getJudicialReviewStatus() + ", pushWjfEnums=" + getPushWjfEnums() + ")";
    }
}
