/*
 * Carries one searched service person's profile out of the gateway, with the field labels shown in
 * the API docs. The copying constructor takes each field from the user service's
 * SearchServicePersonResDTO and then derives the ability array and the comma-normalized ability
 * string from the copied ability value. Lombok's @Data generates accessors, equals, hashCode and
 * toString for every field, including the ones declared after the constructor. The no-argument
 * constructor leaves all fields null.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.AbilityEnum;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SearchServicePersonResponseDTO implements Serializable {

    @ApiModelProperty(value = "userId")
    private Long userId;

    @ApiModelProperty(value = "手机号")
    private String mobilePhone;

    @ApiModelProperty(value = "身份证")
    private String idCard;

    @ApiModelProperty(value = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "头像")
    private String headPortraitUrl;

    @ApiModelProperty(value = "民族")
    private String nation;

    @ApiModelProperty(value = "性别")
    private String sex;

    @ApiModelProperty(value = "机构类型")
    private String mechanismType;

    /**
     * When non-blank, this holds the source value with each full-width comma replaced by an ASCII
     * comma once the copying constructor finishes.
     */
    @ApiModelProperty(value = "擅长领域")
    private String ability;

    /**
     * Set only by the copying constructor when ability is non-blank, from AbilityEnum.batchConvert
     * applied to the unnormalized string; otherwise it stays null.
     */
    @ApiModelProperty(value = "擅长领域数组")
    private String[] abilitys;

    @ApiModelProperty(value = "服务区代码")
    private String serviceAreaCode;

    @ApiModelProperty(value = "服务区名称")
    private String serviceAreaName;

    @ApiModelProperty(value = "生日")
    private String birthday;

    @ApiModelProperty(value = "行政区")
    private String district;

    @ApiModelProperty(value = "文化程度")
    private String education;

    @ApiModelProperty(value = "从业经历")
    private String experience;

    @ApiModelProperty(value = "从业时长")
    private String experienceDuration;

    @ApiModelProperty(value = "服务职能")
    private String job;

    @ApiModelProperty(value = "从业时间")
    private Date employmentTime;

    @ApiModelProperty(value = "工作经验")
    private String workExperience;

    @ApiModelProperty(value = "工作机构")
    private String workOrganization;

    @ApiModelProperty(value = "政治面貌")
    private String politicalOutlook;

    @ApiModelProperty(value = "职业")
    private String occupation;

    @ApiModelProperty(value = "毕业学校")
    private String graduateSchool;

    @ApiModelProperty(value = "邮箱")
    private String email;

    /**
     * Raw List holding whatever the source DTO's getter returns; the example only documents the
     * expected JSON shape, one entry per credential type.
     */
    @ApiModelProperty(value = "用户证件集合", example = " [\r\n" +
            "      {\r\n" +
            "        \"userId\": 200237,\r\n" +
            "        \"type\": \"ID_CARD\",\r\n" +
            "        \"frontUrl\": \"1\",\r\n" +
            "        \"backUrl\": \"2\",\r\n" +
            "        \"credentialsName\": \"3\",\r\n" +
            "        \"credentialsNumber\": \"4\"\r\n" +
            "      },\r\n" +
            "      {\r\n" +
            "        \"userId\": 200237,\r\n" +
            "        \"type\": \"OTHER_CREDENTIAL\",\r\n" +
            "        \"frontUrl\": \"1\",\r\n" +
            "        \"backUrl\": \"2\",\r\n" +
            "        \"credentialsName\": \"3\",\r\n" +
            "        \"credentialsNumber\": \"4\"\r\n" +
            "      }\r\n" +
            "    ]")
    private List userCertificatesList;

    /**
     * Raw List taken as-is from the source DTO; each entry in the example pairs a role with an
     * organization.
     */
    @ApiModelProperty(value = "用户角色关系集合", example = "[\r\n" +
            "      {\r\n" +
            "        \"roleName\": \"调解员\",\r\n" +
            "        \"roleCode\": \"MEDIATOR\",\r\n" +
            "        \"roleType\": \"MEDIATOR\",\r\n" +
            "        \"organizationId\": 10003,\r\n" +
            "        \"organizationName\": \"示例机构\",\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaFullName\": null\r\n" +
            "      }\r\n" +
            "    ]")
    private List userRoleRelationList;

    /**
     * Raw List taken from the source DTO's getUserAddress; the example shows one entry per
     * addressType, here a working address and a detailed address.
     */
    @ApiModelProperty(value = "用户工作地址", example = "[\r\n" +
            "      {\r\n" +
            "        \"userId\": 200237,\r\n" +
            "        \"addressType\": \"WORKING_ADDRESS\",\r\n" +
            "        \"provinceCode\": null,\r\n" +
            "        \"provinceName\": null,\r\n" +
            "        \"cityCode\": null,\r\n" +
            "        \"cityName\": null,\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaName\": null,\r\n" +
            "        \"streetCode\": null,\r\n" +
            "        \"streetName\": null,\r\n" +
            "        \"communityCode\": null,\r\n" +
            "        \"communityName\": null,\r\n" +
            "        \"detailedAddress\": \"工作地址\"\r\n" +
            "      },\r\n" +
            "      {\r\n" +
            "        \"userId\": 200237,\r\n" +
            "        \"addressType\": \"DETAIL_ADDRESS\",\r\n" +
            "        \"provinceCode\": null,\r\n" +
            "        \"provinceName\": null,\r\n" +
            "        \"cityCode\": null,\r\n" +
            "        \"cityName\": null,\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaName\": null,\r\n" +
            "        \"streetCode\": null,\r\n" +
            "        \"streetName\": null,\r\n" +
            "        \"communityCode\": null,\r\n" +
            "        \"communityName\": null,\r\n" +
            "        \"detailedAddress\": \"详细地址\"\r\n" +
            "      }\r\n" +
            "    ]")
    private List userAddress;

    /**
     * Not assigned by the copying constructor, so it stays null unless a setter fills it.
     */
    @ApiModelProperty(value = "已完成")
    private String completed;

    /**
     * Like completed, only filled through its setter.
     */
    @ApiModelProperty(value = "待完成")
    private String waitForCompletion;

    @ApiModelProperty(value = "对外电话")
    private String externalPhone;

    public SearchServicePersonResponseDTO() {
    }

    /**
     * req must be non-null, since the first getter call would otherwise throw
     * NullPointerException; each list field receives the reference the matching getter returns,
     * with no copy made here.
     */
    public SearchServicePersonResponseDTO(SearchServicePersonResDTO req) {
        this.userId = req.getUserId();
        this.mobilePhone = req.getMobilePhone();
        this.idCard = req.getIdCard();
        this.userName = req.getUserName();
        this.headPortraitUrl = req.getHeadPortraitUrl();
        this.nation = req.getNation();
        this.sex = req.getSex();
        this.mechanismType = req.getMechanismType();
        this.ability = req.getAbility();
        this.serviceAreaCode = req.getServiceAreaCode();
        this.serviceAreaName = req.getServiceAreaName();
        this.birthday = req.getBirthday();
        this.district = req.getDistrict();
        this.education = req.getEducation();
        this.experience = req.getExperience();
        this.job = req.getJob();
        this.employmentTime = req.getEmploymentTime();
        this.experienceDuration = req.getExperienceDuration();
        this.workOrganization = req.getWorkOrganization();
        this.politicalOutlook = req.getPoliticalOutlook();
        this.occupation = req.getOccupation();
        this.graduateSchool = req.getGraduateSchool();
        this.email = req.getEmail();
        this.userCertificatesList = req.getUserCertificatesList();
        this.userRoleRelationList = req.getUserRoleRelationList();
        this.userAddress = req.getUserAddress();
        this.workExperience = req.getWorkExperience();
        this.externalPhone = req.getExternalPhone();
        // The ability-derived fields are touched only for a non-blank value; for a null or blank
        // ability, abilitys stays null and ability keeps the copied value.
        if (StringUtils.isNotBlank(this.ability)) {
            // split the ability codes and normalize full-width commas to ASCII ones
            String[] mun = AbilityEnum.batchConvert(this.ability);
            this.abilitys = mun;
            // For example, a copied value of "a，b" becomes "a,b", while a value with only ASCII
            // commas is left unchanged.
            this.ability = this.ability.replace("，", ",");
        }
    }

    /**
     * Has no API label and is never set by the copying constructor; only its Lombok setter fills
     * it.
     */
    private String country;

    /**
     * This field and the organization fields below are not copied from the source DTO and are
     * filled only through their setters.
     */
    @ApiModelProperty("用户类别")
    private String userType;

    @ApiModelProperty("机构id")
    private Long orgId;

    @ApiModelProperty("机构名称")
    private String orgName;

    /**
     * The accessor names follow the field name as spelled, giving getOrgAdress and setOrgAdress.
     */
    @ApiModelProperty("机构地址")
    private String orgAdress;
}
