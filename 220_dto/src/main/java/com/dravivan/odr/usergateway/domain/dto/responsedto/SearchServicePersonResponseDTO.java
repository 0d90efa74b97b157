/*
 * Carries one service person's profile as a mutable, serializable bean that a converting
 * constructor fills from SearchServicePersonResDTO, after which setters may overwrite or add
 * values. Besides straight copying, the constructor derives one field: it turns full-width commas
 * in the ability text into ASCII commas and splits the result into the abilitys array. starLevel,
 * evaluateNumber, completed and waitForCompletion are not read from the source, so they stay null
 * until their setters run. equals, hashCode and toString all read the fields through the getters
 * in declaration order. They treat abilitys by array content and every other field through its own
 * equals, hashCode or string form.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every field is a nullable wrapper, String, Date, array or list, so null means "not supplied"
 * rather than a default such as 0 or false. The constructor and setters store the array and list
 * references they are given, so those objects may be shared with whoever passed them in. For Java
 * serialization to succeed, the elements placed in the raw lists must themselves be serializable,
 * because the compiler cannot check their type.
 */
public class SearchServicePersonResponseDTO implements Serializable {

    /**
     * userId
     */
    @ApiModelProperty("userId")
    private Long userId;

    /**
     * 手机号
     */
    @ApiModelProperty("手机号")
    private String mobilePhone;

    /**
     * 身份证
     */
    @ApiModelProperty("身份证")
    private String idCard;

    /**
     * 用户姓名
     */
    @ApiModelProperty("用户姓名")
    private String userName;

    /**
     * 头像
     */
    @ApiModelProperty("头像")
    private String headPortraitUrl;

    /**
     * 民族
     */
    @ApiModelProperty("民族")
    private String nation;

    /**
     * 性别
     */
    @ApiModelProperty("性别")
    private String sex;

    /**
     * 机构类型
     */
    @ApiModelProperty("机构类型")
    private String mechanismType;

    /**
     * 擅长领域
     */
    @ApiModelProperty("擅长领域")
    private String ability;

    /**
     * 擅长领域数组
     */
    @ApiModelProperty("擅长领域数组")
    private String[] abilitys;

    /**
     * 服务区代码
     */
    @ApiModelProperty("服务区代码")
    private String serviceAreaCode;

    /**
     * 服务区名称
     */
    @ApiModelProperty("服务区名称")
    private String serviceAreaName;

    /**
     * 生日
     */
    @ApiModelProperty("生日")
    private String birthday;

    /**
     * 行政区
     */
    @ApiModelProperty("行政区")
    private String district;

    /**
     * 文化程度
     */
    @ApiModelProperty("文化程度")
    private String education;

    /**
     * 从业经历
     */
    @ApiModelProperty("从业经历")
    private String experience;

    /**
     * 服务职能
     */
    @ApiModelProperty("服务职能")
    private String job;

    /**
     * 从业时间
     */
    @ApiModelProperty("从业时间")
    private Date employmentTime;

    /**
     * 工作经验
     */
    @ApiModelProperty("工作经验")
    private String workExperience;

    /**
     * 工作机构
     */
    @ApiModelProperty("工作机构")
    private String workOrganization;

    /**
     * 政治面貌
     */
    @ApiModelProperty("政治面貌")
    private String politicalOutlook;

    /**
     * 职业
     */
    @ApiModelProperty("职业")
    private String occupation;

    /**
     * 毕业学校
     */
    @ApiModelProperty("毕业学校")
    private String graduateSchool;

    /**
     * 邮箱
     */
    @ApiModelProperty("邮箱")
    private String email;

    /**
     * 星级
     */
    @ApiModelProperty("星级")
    private Integer starLevel;

    /**
     * 评价数
     */
    @ApiModelProperty("评价数")
    private Integer evaluateNumber;

    /**
     * Has no ApiModelProperty description, unlike most fields here. It is filled from
     * req.getIsRealName() or by setIsRealName. equals and hashCode keep null distinct from false:
     * a null adds 43 to the hash while Boolean.FALSE adds 1237.
     */
    private Boolean isRealName;

    /**
     * Handled the same way as isRealName: a wrapper Boolean copied from req.getIsFacialVerify().
     * In hashCode a null contributes 43 and Boolean.TRUE contributes 1231, so an unset flag and a
     * true flag add different terms.
     */
    private Boolean isFacialVerify;

    /**
     * Declared as a raw List, so the compiler accepts elements of any type. The example text only
     * shapes the Swagger documentation and is never parsed or checked at runtime; the \r\n pieces
     * keep the sample's line breaks when it is displayed. Element comparison in equals and
     * hashCode relies on the element class's own equals and hashCode, which this class does not
     * define.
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
     * Also a raw list, filled from req.getUserRoleRelationList() or by setUserRoleRelationList.
     * The sample is not validated against the element class, so the two can differ without any
     * error being raised.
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
     * A single raw list holds every address entry; the sample shows two entries with different
     * addressType values. Nothing in this class orders, filters or deduplicates the entries, so
     * they appear exactly as the source list holds them.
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
     * 已完成
     */
    @ApiModelProperty("已完成")
    private String completed;

    /**
     * 待完成
     */
    @ApiModelProperty("待完成")
    private String waitForCompletion;

    /**
     * Copied from req.getMediatorTypes(). The class never checks that this list lines up with
     * mediatorTypesZh, so index i in one list need not match index i in the other unless the
     * source keeps them aligned.
     */
    private List<String> mediatorTypes;

    //调解员类型中文
    private List<String> mediatorTypesZh;

    /**
     * Leaves every field null, abilitys included. An instance built this way and filled only
     * through setters has an abilitys array only if setAbilitys is called, because setAbility does
     * not derive it.
     */
    public SearchServicePersonResponseDTO() {
    }

    /**
     * Reads each value from req through its getter and stores it unchanged. A null req throws
     * NullPointerException at the first req.getUserId() call, before any field is set. starLevel,
     * evaluateNumber, completed and waitForCompletion have no counterpart read here and remain
     * null. Lists and the Date come across as whatever references req's getters return.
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
        // ability must be assigned before the split block below, which reads this.ability rather
        // than req. Moving this assignment after that block would make the block test null instead
        // of the copied text.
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
        this.workExperience = req.getWorkExperience();
        // abilitys is derived only when isNotBlank accepts the copied text; otherwise it keeps its
        // null default. So getAbilitys can return null while getAbility returns a non-null string.
        if (StringUtils.isNotBlank(this.ability)) {
            // Full-width commas are turned into ASCII commas first so that mixed separators split
            // the same way. For example, "law，family,labor" becomes "law,family,labor" and then
            // splits into three elements.
            String abilityTemp = this.ability.replace("，", ",");
            // String.split takes its argument as a regex, here a plain comma. It drops trailing
            // empty strings, keeps leading and inner ones, and does not trim. So "a,b," gives
            // ["a","b"], ",a" gives ["","a"], "a,,b" gives ["a","","b"], and "a, b" gives ["a","
            // b"] with the space kept.
            this.abilitys = abilityTemp.split(",");
        }
        // The verification flags and mediator lists are copied after abilitys is built. Their
        // position relative to the split does not matter, because none of these lines reads
        // another field of this object.
        this.isFacialVerify = req.getIsFacialVerify();
        this.isRealName = req.getIsRealName();
        this.mediatorTypes = req.getMediatorTypes();
        this.mediatorTypesZh = req.getMediatorTypesZh();
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getHeadPortraitUrl() {
        return this.headPortraitUrl;
    }

    public String getNation() {
        return this.nation;
    }

    public String getSex() {
        return this.sex;
    }

    public String getMechanismType() {
        return this.mechanismType;
    }

    public String getAbility() {
        return this.ability;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into it changes this object's contents,
     * its equals result and its hashCode.
     */
    public String[] getAbilitys() {
        return this.abilitys;
    }

    public String getServiceAreaCode() {
        return this.serviceAreaCode;
    }

    public String getServiceAreaName() {
        return this.serviceAreaName;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEducation() {
        return this.education;
    }

    public String getExperience() {
        return this.experience;
    }

    public String getJob() {
        return this.job;
    }

    public Date getEmploymentTime() {
        return this.employmentTime;
    }

    public String getWorkExperience() {
        return this.workExperience;
    }

    public String getWorkOrganization() {
        return this.workOrganization;
    }

    public String getPoliticalOutlook() {
        return this.politicalOutlook;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getGraduateSchool() {
        return this.graduateSchool;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Null after the converting constructor, which never reads a star level from req; only
     * setStarLevel gives it a value.
     */
    public Integer getStarLevel() {
        return this.starLevel;
    }

    /**
     * Like starLevel, this is filled only by setEvaluateNumber; the converting constructor leaves
     * it null.
     */
    public Integer getEvaluateNumber() {
        return this.evaluateNumber;
    }

    /**
     * equals, hashCode and toString all call this getter rather than the field, so a subclass that
     * overrides it changes all three.
     */
    public Boolean getIsRealName() {
        return this.isRealName;
    }

    public Boolean getIsFacialVerify() {
        return this.isFacialVerify;
    }

    /**
     * Returns the list reference held by the field, so adding to or removing from the returned
     * list alters the list this object holds and therefore its hash.
     */
    public List getUserCertificatesList() {
        return this.userCertificatesList;
    }

    public List getUserRoleRelationList() {
        return this.userRoleRelationList;
    }

    public List getUserAddress() {
        return this.userAddress;
    }

    /**
     * Set only through setCompleted; the converting constructor leaves it null.
     */
    public String getCompleted() {
        return this.completed;
    }

    /**
     * Like completed, this has no source in the converting constructor and is filled only by
     * setWaitForCompletion.
     */
    public String getWaitForCompletion() {
        return this.waitForCompletion;
    }

    public List<String> getMediatorTypes() {
        return this.mediatorTypes;
    }

    public List<String> getMediatorTypesZh() {
        return this.mediatorTypesZh;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMechanismType(String mechanismType) {
        this.mechanismType = mechanismType;
    }

    /**
     * Stores the text only and does not recompute abilitys. After this call, getAbility and
     * getAbilitys may disagree until setAbilitys is called with a matching array.
     */
    public void setAbility(String ability) {
        this.ability = ability;
    }

    /**
     * Stores the given array reference without checking it against ability. If the argument is
     * null, deepEquals matches it only against another null, and deepHashCode gives 0 for it.
     */
    public void setAbilitys(String[] abilitys) {
        this.abilitys = abilitys;
    }

    public void setServiceAreaCode(String serviceAreaCode) {
        this.serviceAreaCode = serviceAreaCode;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setEmploymentTime(Date employmentTime) {
        this.employmentTime = employmentTime;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public void setWorkOrganization(String workOrganization) {
        this.workOrganization = workOrganization;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public void setEvaluateNumber(Integer evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public void setIsRealName(Boolean isRealName) {
        this.isRealName = isRealName;
    }

    public void setIsFacialVerify(Boolean isFacialVerify) {
        this.isFacialVerify = isFacialVerify;
    }

    /**
     * Accepts any List, including null. equals then treats null and an empty list as different,
     * because the null-safe check matches a null only against another null.
     */
    public void setUserCertificatesList(List userCertificatesList) {
        this.userCertificatesList = userCertificatesList;
    }

    public void setUserRoleRelationList(List userRoleRelationList) {
        this.userRoleRelationList = userRoleRelationList;
    }

    public void setUserAddress(List userAddress) {
        this.userAddress = userAddress;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setWaitForCompletion(String waitForCompletion) {
        this.waitForCompletion = waitForCompletion;
    }

    /**
     * Stores the reference as given; mediatorTypesZh is not updated alongside it, so callers
     * setting one list must set the other themselves if they need them paired.
     */
    public void setMediatorTypes(List<String> mediatorTypes) {
        this.mediatorTypes = mediatorTypes;
    }

    public void setMediatorTypesZh(List<String> mediatorTypesZh) {
        this.mediatorTypesZh = mediatorTypesZh;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. The
     * identity, type and canEqual checks run before any field is read.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: an object equals itself without any field being compared.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing
        // NullPointerException.
        if (!(o instanceof SearchServicePersonResponseDTO)) return false;
        final SearchServicePersonResponseDTO other = (SearchServicePersonResponseDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can therefore refuse equality, keeping a.equals(b) and b.equals(a) in agreement when the
        // runtime classes differ.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Each field uses the same null-safe rule: two nulls match, a single null does not, and
        // otherwise the field's own equals decides. For userId that compares Long values, so two
        // separate Long objects holding 5 are equal.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$idCard = this.getIdCard();
        final Object other$idCard = other.getIdCard();
        if (this$idCard == null ? other$idCard != null : !this$idCard.equals(other$idCard)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$headPortraitUrl = this.getHeadPortraitUrl();
        final Object other$headPortraitUrl = other.getHeadPortraitUrl();
        if (this$headPortraitUrl == null ? other$headPortraitUrl != null : !this$headPortraitUrl.equals(other$headPortraitUrl))
            return false;
        final Object this$nation = this.getNation();
        final Object other$nation = other.getNation();
        if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$mechanismType = this.getMechanismType();
        final Object other$mechanismType = other.getMechanismType();
        if (this$mechanismType == null ? other$mechanismType != null : !this$mechanismType.equals(other$mechanismType))
            return false;
        final Object this$ability = this.getAbility();
        final Object other$ability = other.getAbility();
        if (this$ability == null ? other$ability != null : !this$ability.equals(other$ability)) return false;
        // Arrays.deepEquals compares the arrays by content. Two null arrays match, and ["a","b"]
        // equals a separate array ["a","b"], whereas plain equals would compare the references.
        if (!java.util.Arrays.deepEquals(this.getAbilitys(), other.getAbilitys())) return false;
        final Object this$serviceAreaCode = this.getServiceAreaCode();
        final Object other$serviceAreaCode = other.getServiceAreaCode();
        if (this$serviceAreaCode == null ? other$serviceAreaCode != null : !this$serviceAreaCode.equals(other$serviceAreaCode))
            return false;
        final Object this$serviceAreaName = this.getServiceAreaName();
        final Object other$serviceAreaName = other.getServiceAreaName();
        if (this$serviceAreaName == null ? other$serviceAreaName != null : !this$serviceAreaName.equals(other$serviceAreaName))
            return false;
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
        final Object this$district = this.getDistrict();
        final Object other$district = other.getDistrict();
        if (this$district == null ? other$district != null : !this$district.equals(other$district)) return false;
        final Object this$education = this.getEducation();
        final Object other$education = other.getEducation();
        if (this$education == null ? other$education != null : !this$education.equals(other$education)) return false;
        final Object this$experience = this.getExperience();
        final Object other$experience = other.getExperience();
        if (this$experience == null ? other$experience != null : !this$experience.equals(other$experience))
            return false;
        final Object this$job = this.getJob();
        final Object other$job = other.getJob();
        if (this$job == null ? other$job != null : !this$job.equals(other$job)) return false;
        final Object this$employmentTime = this.getEmploymentTime();
        final Object other$employmentTime = other.getEmploymentTime();
        // Date.equals compares getTime() values, so two distinct Date objects for the same
        // millisecond count as equal.
        if (this$employmentTime == null ? other$employmentTime != null : !this$employmentTime.equals(other$employmentTime))
            return false;
        final Object this$workExperience = this.getWorkExperience();
        final Object other$workExperience = other.getWorkExperience();
        if (this$workExperience == null ? other$workExperience != null : !this$workExperience.equals(other$workExperience))
            return false;
        final Object this$workOrganization = this.getWorkOrganization();
        final Object other$workOrganization = other.getWorkOrganization();
        if (this$workOrganization == null ? other$workOrganization != null : !this$workOrganization.equals(other$workOrganization))
            return false;
        final Object this$politicalOutlook = this.getPoliticalOutlook();
        final Object other$politicalOutlook = other.getPoliticalOutlook();
        if (this$politicalOutlook == null ? other$politicalOutlook != null : !this$politicalOutlook.equals(other$politicalOutlook))
            return false;
        final Object this$occupation = this.getOccupation();
        final Object other$occupation = other.getOccupation();
        if (this$occupation == null ? other$occupation != null : !this$occupation.equals(other$occupation))
            return false;
        final Object this$graduateSchool = this.getGraduateSchool();
        final Object other$graduateSchool = other.getGraduateSchool();
        if (this$graduateSchool == null ? other$graduateSchool != null : !this$graduateSchool.equals(other$graduateSchool))
            return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        final Object this$starLevel = this.getStarLevel();
        final Object other$starLevel = other.getStarLevel();
        if (this$starLevel == null ? other$starLevel != null : !this$starLevel.equals(other$starLevel)) return false;
        final Object this$evaluateNumber = this.getEvaluateNumber();
        final Object other$evaluateNumber = other.getEvaluateNumber();
        if (this$evaluateNumber == null ? other$evaluateNumber != null : !this$evaluateNumber.equals(other$evaluateNumber))
            return false;
        final Object this$isRealName = this.getIsRealName();
        final Object other$isRealName = other.getIsRealName();
        if (this$isRealName == null ? other$isRealName != null : !this$isRealName.equals(other$isRealName))
            return false;
        final Object this$isFacialVerify = this.getIsFacialVerify();
        final Object other$isFacialVerify = other.getIsFacialVerify();
        if (this$isFacialVerify == null ? other$isFacialVerify != null : !this$isFacialVerify.equals(other$isFacialVerify))
            return false;
        final Object this$userCertificatesList = this.getUserCertificatesList();
        final Object other$userCertificatesList = other.getUserCertificatesList();
        // List.equals compares size and then the elements in order, so lists holding the same
        // entries in a different order make the two objects unequal.
        if (this$userCertificatesList == null ? other$userCertificatesList != null : !this$userCertificatesList.equals(other$userCertificatesList))
            return false;
        final Object this$userRoleRelationList = this.getUserRoleRelationList();
        final Object other$userRoleRelationList = other.getUserRoleRelationList();
        if (this$userRoleRelationList == null ? other$userRoleRelationList != null : !this$userRoleRelationList.equals(other$userRoleRelationList))
            return false;
        final Object this$userAddress = this.getUserAddress();
        final Object other$userAddress = other.getUserAddress();
        if (this$userAddress == null ? other$userAddress != null : !this$userAddress.equals(other$userAddress))
            return false;
        final Object this$completed = this.getCompleted();
        final Object other$completed = other.getCompleted();
        if (this$completed == null ? other$completed != null : !this$completed.equals(other$completed)) return false;
        final Object this$waitForCompletion = this.getWaitForCompletion();
        final Object other$waitForCompletion = other.getWaitForCompletion();
        if (this$waitForCompletion == null ? other$waitForCompletion != null : !this$waitForCompletion.equals(other$waitForCompletion))
            return false;
        final Object this$mediatorTypes = this.getMediatorTypes();
        final Object other$mediatorTypes = other.getMediatorTypes();
        if (this$mediatorTypes == null ? other$mediatorTypes != null : !this$mediatorTypes.equals(other$mediatorTypes))
            return false;
        final Object this$mediatorTypesZh = this.getMediatorTypesZh();
        final Object other$mediatorTypesZh = other.getMediatorTypesZh();
        if (this$mediatorTypesZh == null ? other$mediatorTypesZh != null : !this$mediatorTypesZh.equals(other$mediatorTypesZh))
            return false;
        // Reached only when every one of the 35 fields matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. equals calls it on the other
     * object, so that object's own override has the final say.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SearchServicePersonResponseDTO;
    }

    /**
     * Combines the same 35 fields as equals, so equal objects produce the same hash. Instances
     * stay usable as HashMap keys or HashSet members only while no field changes after insertion.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and adds the field's hash, with int
        // overflow wrapping silently; a null field adds 43. Starting from 1 with userId 7L gives
        // 1*59+7 = 66, and a null mobilePhone then gives 66*59+43 = 3937.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $idCard = this.getIdCard();
        result = result * PRIME + ($idCard == null ? 43 : $idCard.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $headPortraitUrl = this.getHeadPortraitUrl();
        result = result * PRIME + ($headPortraitUrl == null ? 43 : $headPortraitUrl.hashCode());
        final Object $nation = this.getNation();
        result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $mechanismType = this.getMechanismType();
        result = result * PRIME + ($mechanismType == null ? 43 : $mechanismType.hashCode());
        final Object $ability = this.getAbility();
        result = result * PRIME + ($ability == null ? 43 : $ability.hashCode());
        // deepHashCode hashes the array by content and returns 0 for a null array. So a null
        // abilitys adds 0 here, not the 43 used for the other null fields.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getAbilitys());
        final Object $serviceAreaCode = this.getServiceAreaCode();
        result = result * PRIME + ($serviceAreaCode == null ? 43 : $serviceAreaCode.hashCode());
        final Object $serviceAreaName = this.getServiceAreaName();
        result = result * PRIME + ($serviceAreaName == null ? 43 : $serviceAreaName.hashCode());
        final Object $birthday = this.getBirthday();
        result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
        final Object $district = this.getDistrict();
        result = result * PRIME + ($district == null ? 43 : $district.hashCode());
        final Object $education = this.getEducation();
        result = result * PRIME + ($education == null ? 43 : $education.hashCode());
        final Object $experience = this.getExperience();
        result = result * PRIME + ($experience == null ? 43 : $experience.hashCode());
        final Object $job = this.getJob();
        result = result * PRIME + ($job == null ? 43 : $job.hashCode());
        final Object $employmentTime = this.getEmploymentTime();
        result = result * PRIME + ($employmentTime == null ? 43 : $employmentTime.hashCode());
        final Object $workExperience = this.getWorkExperience();
        result = result * PRIME + ($workExperience == null ? 43 : $workExperience.hashCode());
        final Object $workOrganization = this.getWorkOrganization();
        result = result * PRIME + ($workOrganization == null ? 43 : $workOrganization.hashCode());
        final Object $politicalOutlook = this.getPoliticalOutlook();
        result = result * PRIME + ($politicalOutlook == null ? 43 : $politicalOutlook.hashCode());
        final Object $occupation = this.getOccupation();
        result = result * PRIME + ($occupation == null ? 43 : $occupation.hashCode());
        final Object $graduateSchool = this.getGraduateSchool();
        result = result * PRIME + ($graduateSchool == null ? 43 : $graduateSchool.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $starLevel = this.getStarLevel();
        result = result * PRIME + ($starLevel == null ? 43 : $starLevel.hashCode());
        final Object $evaluateNumber = this.getEvaluateNumber();
        result = result * PRIME + ($evaluateNumber == null ? 43 : $evaluateNumber.hashCode());
        final Object $isRealName = this.getIsRealName();
        result = result * PRIME + ($isRealName == null ? 43 : $isRealName.hashCode());
        final Object $isFacialVerify = this.getIsFacialVerify();
        result = result * PRIME + ($isFacialVerify == null ? 43 : $isFacialVerify.hashCode());
        final Object $userCertificatesList = this.getUserCertificatesList();
        result = result * PRIME + ($userCertificatesList == null ? 43 : $userCertificatesList.hashCode());
        final Object $userRoleRelationList = this.getUserRoleRelationList();
        result = result * PRIME + ($userRoleRelationList == null ? 43 : $userRoleRelationList.hashCode());
        final Object $userAddress = this.getUserAddress();
        result = result * PRIME + ($userAddress == null ? 43 : $userAddress.hashCode());
        final Object $completed = this.getCompleted();
        result = result * PRIME + ($completed == null ? 43 : $completed.hashCode());
        final Object $waitForCompletion = this.getWaitForCompletion();
        result = result * PRIME + ($waitForCompletion == null ? 43 : $waitForCompletion.hashCode());
        final Object $mediatorTypes = this.getMediatorTypes();
        result = result * PRIME + ($mediatorTypes == null ? 43 : $mediatorTypes.hashCode());
        final Object $mediatorTypesZh = this.getMediatorTypesZh();
        result = result * PRIME + ($mediatorTypesZh == null ? 43 : $mediatorTypesZh.hashCode());
        return result;
    }

    /**
     * Builds one string from every field through its getter, in declaration order, so phone, ID
     * card and email values appear exactly as stored. abilitys goes through deepToString so it
     * prints as [a, b] rather than an array identity; the Date and lists use their own toString,
     * and nulls print as null.
     */
    @Override
    public String toString() {
        return "SearchServicePersonResponseDTO(userId=" + this.getUserId() + ", mobilePhone=" + this.getMobilePhone() + ", idCard=" + this.getIdCard() + ", userName=" + this.getUserName() + ", headPortraitUrl=" + this.getHeadPortraitUrl() + ", nation=" + this.getNation() + ", sex=" + this.getSex() + ", mechanismType=" + this.getMechanismType() + ", ability=" + this.getAbility() + ", abilitys=" + java.util.Arrays.deepToString(this.getAbilitys()) + ", serviceAreaCode=" + this.getServiceAreaCode() + ", serviceAreaName=" + this.getServiceAreaName() + ", birthday=" + this.getBirthday() + ", district=" + this.getDistrict() + ", education=" + this.getEducation() + ", experience=" + this.getExperience() + ", job=" + this.getJob() + ", employmentTime=" + this.getEmploymentTime() + ", workExperience=" + this.getWorkExperience() + ", workOrganization=" + this.getWorkOrganization() + ", politicalOutlook=" + this.getPoliticalOutlook() + ", occupation=" + this.getOccupation() + ", graduateSchool=" + this.getGraduateSchool() + ", email=" + this.getEmail() + ", starLevel=" + this.getStarLevel() + ", evaluateNumber=" + this.getEvaluateNumber() + ", isRealName=" + this.getIsRealName() + ", isFacialVerify=" + this.getIsFacialVerify() + ", userCertificatesList=" + this.getUserCertificatesList() + ", userRoleRelationList=" + this.getUserRoleRelationList() + ", userAddress=" + this.getUserAddress() + ", completed=" + this.getCompleted() + ", waitForCompletion=" + this.getWaitForCompletion() + ", mediatorTypes=" + this.getMediatorTypes() + ", mediatorTypesZh=" + this.getMediatorTypesZh() + ")";
    }
}
