/*
 * Builds the counselor entry that is returned when a counselor is chosen. The converting
 * constructor copies it field by field from a ServicePersonListResDTO, works out whole years of
 * work experience from the employment time, and splits the ability text into an array. The
 * no-argument constructor and the setters leave every derived value to the caller, so abilitys and
 * workExperience only match the raw data when the object is built through the converting
 * constructor. equals, hashCode and toString cover all ten fields and compare the ability array by
 * content.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

@ApiModel(value ="选择咨询师返回参数")
public class CounselorListResponseDTO implements Serializable{

    @ApiModelProperty("用户id")
    private Long userId;
    /** 头像url*/
    @ApiModelProperty("头像url")
    private String headPortraitUrl;
    /** 咨询师名称*/
    @ApiModelProperty("咨询师名称")
    private String counselorName;
    /** 地区*/
    @ApiModelProperty("地区")
    private String area;
    /** 工作经验*/
    @ApiModelProperty("工作经验")
    private String workExperience;
    /** 擅长领域*/
    @ApiModelProperty("擅长领域")
    private String ability;

    /**
     * Only the converting constructor fills this from ability. setAbility does not refresh it, so
     * the two can differ once setters have run.
     */
    @ApiModelProperty("擅长领域数组")
    private String[] abilitys;
    /** 角色名称*/
    @ApiModelProperty("角色名称")
    private String roleName;
    /** 机构名称*/
    @ApiModelProperty("机构名称")
    private String orgName;
    /** 性别*/
    @ApiModelProperty("性别")
    private String sex;


    /**
     * Copies fields straight across, with userName going to counselorName and serviceAreaName
     * going to area. It then runs two derivations, and the split below reads the ability field
     * this constructor has already copied, so that copy must come first.
     */
    public CounselorListResponseDTO(ServicePersonListResDTO servicePersonListResDTO){
        this.userId = servicePersonListResDTO.getUserId();
        this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
        this.sex = servicePersonListResDTO.getSex();
        this.counselorName = servicePersonListResDTO.getUserName();
        this.area = servicePersonListResDTO.getServiceAreaName();
        this.ability = servicePersonListResDTO.getAbility();
        this.roleName = servicePersonListResDTO.getRoleName();
        this.orgName = servicePersonListResDTO.getOrgName();
        // When employmentTime is null, workExperience stays null rather than becoming "0".
        if(servicePersonListResDTO.getEmploymentTime() != null){
            // The elapsed milliseconds are divided by 86,400,000 before the int cast, which gives
            // whole days with the remainder dropped. The subtraction and division run in long, so
            // only the day count has to fit an int.
            int day=(int)((new Date().getTime()-servicePersonListResDTO.getEmploymentTime().getTime())/(24*3600*1000));
            // Integer division ignores leap days and rounds toward zero: 800 days gives 2 and 364
            // days gives 0. An employment time a few days ahead of now gives a small negative day
            // count, which also yields 0.
            int year=day/365;
            this.workExperience = String.valueOf(year);
        }
        // For a blank ability, abilitys keeps its null default rather than becoming an empty
        // array.
        if(StringUtils.isNotBlank(this.ability)){
            // Full-width commas are turned into ASCII commas first, so mixed input splits the same
            // way: "A，B,C" becomes "A,B,C" and then ["A","B","C"]. The stored ability keeps the
            // normalised text. split drops trailing empty pieces, so "A,B," gives two elements,
            // while ",A" keeps a leading empty string. Spaces around items are not trimmed.
            this.ability = this.ability.replace("，",",");
            this.abilitys = this.ability.split(",");
        }
    }

    /**
     * Leaves every field null, including the derived ones. Values set later through setters get no
     * day-to-year conversion and no comma splitting.
     */
    public CounselorListResponseDTO() {
    }


    public Long getUserId() {
        return this.userId;
    }

    public String getHeadPortraitUrl() {
        return this.headPortraitUrl;
    }

    public String getCounselorName() {
        return this.counselorName;
    }

    public String getArea() {
        return this.area;
    }

    public String getWorkExperience() {
        return this.workExperience;
    }

    public String getAbility() {
        return this.ability;
    }

    public String[] getAbilitys() {
        return this.abilitys;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getSex() {
        return this.sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setCounselorName(String counselorName) {
        this.counselorName = counselorName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setAbilitys(String[] abilitys) {
        this.abilitys = abilitys;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    /**
     * Compares every field, and a null field matches only null. The ability array goes through
     * Arrays.deepEquals, so two separately built arrays holding the same items match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CounselorListResponseDTO)) return false;
        final CounselorListResponseDTO other = (CounselorListResponseDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$headPortraitUrl = this.getHeadPortraitUrl();
        final Object other$headPortraitUrl = other.getHeadPortraitUrl();
        if (this$headPortraitUrl == null ? other$headPortraitUrl != null : !this$headPortraitUrl.equals(other$headPortraitUrl))
            return false;
        final Object this$counselorName = this.getCounselorName();
        final Object other$counselorName = other.getCounselorName();
        if (this$counselorName == null ? other$counselorName != null : !this$counselorName.equals(other$counselorName))
            return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$workExperience = this.getWorkExperience();
        final Object other$workExperience = other.getWorkExperience();
        if (this$workExperience == null ? other$workExperience != null : !this$workExperience.equals(other$workExperience))
            return false;
        final Object this$ability = this.getAbility();
        final Object other$ability = other.getAbility();
        if (this$ability == null ? other$ability != null : !this$ability.equals(other$ability)) return false;
        if (!Arrays.deepEquals(this.getAbilitys(), other.getAbilitys())) return false;
        final Object this$roleName = this.getRoleName();
        final Object other$roleName = other.getRoleName();
        if (this$roleName == null ? other$roleName != null : !this$roleName.equals(other$roleName)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CounselorListResponseDTO;
    }

    /**
     * Folds each field into the result in the same order as equals: multiply by 59, then add the
     * field's hash, or 43 for null. A null userId gives 1*59+43 = 102 after the first step.
     * Arrays.deepHashCode returns 0 for a null array and hashes items by content, so objects that
     * are equal under deepEquals hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $headPortraitUrl = this.getHeadPortraitUrl();
        result = result * PRIME + ($headPortraitUrl == null ? 43 : $headPortraitUrl.hashCode());
        final Object $counselorName = this.getCounselorName();
        result = result * PRIME + ($counselorName == null ? 43 : $counselorName.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $workExperience = this.getWorkExperience();
        result = result * PRIME + ($workExperience == null ? 43 : $workExperience.hashCode());
        final Object $ability = this.getAbility();
        result = result * PRIME + ($ability == null ? 43 : $ability.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getAbilitys());
        final Object $roleName = this.getRoleName();
        result = result * PRIME + ($roleName == null ? 43 : $roleName.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        return result;
    }

    /**
     * Arrays.deepToString prints the ability items, e.g. [A, B], instead of the array's identity
     * hash.
     */
    @Override
    public String toString() {
        return "CounselorListResponseDTO(userId=" + this.getUserId() + ", headPortraitUrl=" + this.getHeadPortraitUrl() + ", counselorName=" + this.getCounselorName() + ", area=" + this.getArea() + ", workExperience=" + this.getWorkExperience() + ", ability=" + this.getAbility() + ", abilitys=" + Arrays.deepToString(this.getAbilitys()) + ", roleName=" + this.getRoleName() + ", orgName=" + this.getOrgName() + ", sex=" + this.getSex() + ")";
    }
}
