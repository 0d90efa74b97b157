/*
 * Carries one service person's profile to API callers, built by the second constructor from the
 * user service's SearchServicePersonResDTO. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations label each field in the generated API docs.
 * The copy constructor copies most fields straight across and derives abilitys from the ability
 * string. Fields it never assigns (completed, waitForCompletion, orgAdress, orgName, userNameEn,
 * show, status) stay null unless a caller fills them through the setters.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SearchServicePersonResponseDTO implements Serializable {

    @ApiModelProperty("userId")
    private Long userId;

    @ApiModelProperty("手机号")
    private String mobilePhone;

    @ApiModelProperty("身份证")
    private String idCard;

    @ApiModelProperty("用户姓名")
    private String userName;

    @ApiModelProperty("头像")
    private String headPortraitUrl;

    @ApiModelProperty("民族")
    private String nation;

    @ApiModelProperty("性别")
    private String sex;

    @ApiModelProperty("机构类型")
    private String mechanismType;

    @ApiModelProperty("擅长领域")
    private String ability;

    /**
     * Derived in the copy constructor by splitting ability, and left null when ability is null or
     * blank, so readers must null-check it before iterating.
     */
    @ApiModelProperty("擅长领域数组")
    private String[] abilitys;

    @ApiModelProperty("服务区代码")
    private String serviceAreaCode;

    @ApiModelProperty("服务区名称")
    private String serviceAreaName;

    @ApiModelProperty("生日")
    private String birthday;

    @ApiModelProperty("行政区")
    private String district;

    @ApiModelProperty("文化程度")
    private String education;

    @ApiModelProperty("从业经历")
    private String experience;

    @ApiModelProperty("服务职能")
    private String job;

    @ApiModelProperty("从业时间")
    private Date employmentTime;

    @ApiModelProperty("工作经验")
    private String workExperience;

    @ApiModelProperty("工作机构")
    private String workOrganization;

    @ApiModelProperty("政治面貌")
    private String politicalOutlook;

    @ApiModelProperty("职业")
    private String occupation;

    @ApiModelProperty("毕业学校")
    private String graduateSchool;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("证件类型")
    private String cardType;

    /**
     * Raw List, so the constructor assigns whatever the source getter returns with no element type
     * checked at compile time; the example JSON here only feeds the API documentation and is never
     * parsed.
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
     * Raw List taken as-is from the source object; the annotation's example JSON documents one
     * possible shape of each role entry and is not used at runtime.
     */
    @ApiModelProperty(value = "用户角色关系集合", example = "[\r\n" +
            "      {\r\n" +
            "        \"roleName\": \"调解员\",\r\n" +
            "        \"roleCode\": \"MEDIATOR\",\r\n" +
            "        \"roleType\": \"MEDIATOR\",\r\n" +
            "        \"organizationId\": 10003,\r\n" +
            "        \"organizationName\": \"示例调解组织\",\r\n" +
            "        \"areaCode\": null,\r\n" +
            "        \"areaFullName\": null\r\n" +
            "      }\r\n" +
            "    ]")
    private List userRoleRelationList;

    /**
     * Despite the singular name this is a list, and the documented example holds one entry per
     * address type; the code itself does not enforce any count or type.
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

    @ApiModelProperty("已完成")
    private String completed;

    @ApiModelProperty("待完成")
    private String waitForCompletion;

    @ApiModelProperty("对外电话")
    private String externalPhone;

    @ApiModelProperty("工作年限")
    private String workYears;

    @ApiModelProperty("入职类型")
    private String entryType;

    @ApiModelProperty("入职方式")
    private String entryWay;

    /**
     * Boxed Boolean, so null stays distinct from false when the source leaves it unset.
     */
    @ApiModelProperty("是否地方财政保障或政府购买服务")
    private Boolean isFinancialSecurity;

    @ApiModelProperty("个人简介")
    private String introduction;

    /**
     * Copied unchanged from the source, so a value other than the documented 1 or 0, or null,
     * passes through as-is.
     */
    @ApiModelProperty("是否显示机构简介 1：是 0：否")
    private Integer isShowIntroduction;

    @ApiModelProperty("用户类别")
    private String userType;

    @ApiModelProperty("机构地址")
    private String orgAdress;

    @ApiModelProperty("机构id")
    private Long orgId;

    @ApiModelProperty("机构名称")
    private String orgName;

    /**
     * This field and the three below carry no Swagger label, and of the four only country is
     * filled by the copy constructor.
     */
    private String userNameEn;

    private Integer show;

    private String country;

    private String status;

    /**
     * Leaves every field null so that each value can be supplied later through the generated
     * setters.
     */
    public SearchServicePersonResponseDTO() {
    }

    /**
     * req must not be null: the first getter call would throw NullPointerException before any
     * field is set.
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
        this.workOrganization = req.getWorkOrganization();
        this.politicalOutlook = req.getPoliticalOutlook();
        this.occupation = req.getOccupation();
        this.graduateSchool = req.getGraduateSchool();
        this.email = req.getEmail();
        this.userCertificatesList = req.getUserCertificatesList();
        this.userRoleRelationList = req.getUserRoleRelationList();
        this.userAddress = req.getUserAddress();

        // These assignments sit after the list fields but are independent of them; their order
        // does not matter, unlike ability, which must be set before the split below.
        this.workExperience = req.getWorkExperience();
        this.externalPhone = req.getExternalPhone();
        this.cardType = req.getCardType();
        this.workYears = req.getWorkYears();
        this.entryType = req.getEntryType();
        this.entryWay = req.getEntryWay();
        this.isFinancialSecurity = req.getIsFinancialSecurity();
        // split abilities on full-width or ASCII commas
        if (StringUtils.isNotBlank(this.ability)) {
            // Normalising the full-width comma first lets one split handle mixed input, e.g.
            // "调解，仲裁,咨询" becomes ["调解", "仲裁", "咨询"]. String.split drops trailing empty strings, so
            // "a,b," yields two items, but ",a" yields an empty first item, and spaces around
            // items are kept.
            String temp = this.ability.replace("，", ",");
            this.abilitys = temp.split(",");
        }
        // These last fields are copied after the split and do not depend on it.
        this.introduction = req.getIntroduction();
        this.isShowIntroduction = req.getIsShowIntroduction();
        this.userType = req.getUserType();
        this.country = req.getCountry();
        // Only the organisation id is copied; orgName and orgAdress stay null here and need a
        // separate setter call if a response must show them.
        this.orgId = req.getOrgId();
    }
}
