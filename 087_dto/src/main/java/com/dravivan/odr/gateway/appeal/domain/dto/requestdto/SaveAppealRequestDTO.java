/*
 * Holds the data a client sends to save an appeal. That covers the filer's identity and contact
 * details, place and region codes, case title, text and amount, counts and yes/no flags for
 * petition cases, the assigned organization and mediator, and nested lists of files and parties.
 * Callers fill it through the setters and read it back through the getters. The only declared
 * constraint is a format pattern on the certificate number. equals, hashCode and toString all walk
 * the same sixty-two fields in declaration order, so equal objects always hash alike. The two
 * sunshine organization fields sit outside all three.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.dto.requestdto.ReflectPersonReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.DifficultyTypeEnum;
import com.dravivan.odr.appeal.api.enums.QuestionPropertiesEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.Pattern;

/**
 * The Swagger annotations on the class and its fields only describe the model in generated API
 * docs. Their example values, and the required mark on status, are not enforced by anything in
 * this class, so a request missing any field still builds and reaches the caller with that field
 * left null.
 */
@ApiModel(description = "保存诉求请求参数")
public class SaveAppealRequestDTO implements Serializable {

    /**
     * A fixed value keeps the serialized form stable while fields are added or removed compatibly.
     * Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8331541517781508031L;

    /**
     * 诉求id
     */
    @ApiModelProperty(notes = "诉求id", example = "123")
    private Long appealId;

    /**
     * 诉求类型
     */
    @ApiModelProperty(notes = "诉求类型(MEDIATION:调解 LETTERS_VISITS:信访 COMPLAINT:投诉 OTHER:其他)", example = "COMPLAINT")
    private AppealTypeEnum appealType;

    /**
     * 名称
     */
    @ApiModelProperty(notes = "姓名", example = "张三")
    private String userName;

    /**
     * 电话
     */
    @ApiModelProperty(notes = "联系电话", example = "13800000000")
    private String phone;

    /**
     * 证件号
     */
    @ApiModelProperty(notes = "证件号码", example = "110101199001011234")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式不对")
    private String certificateNum;
	
    /**
     * 用户性别
     */
    @ApiModelProperty(notes = "性别(MALE:男 FEMALE:女 OTHE:其他)", example = "MALE")
    private UserSexTypeEnum userSex;

    /**
     * 年龄
     */
    @ApiModelProperty(notes = "年龄", example = "13")
    private Integer userAge;

    /**
     * 服务区域code
     */
    @ApiModelProperty(notes = "服务区域code", example = "")
    private String areaCode;

    /**
     * 服务区域名称
     */
    @ApiModelProperty(notes = "服务区域名称", example = "厦门市")
    private String areaName;

    /**
     * 诉求所在地code
     */
    @ApiModelProperty(notes = "诉求所在地code", example = "")
    private String locationCode;

    /**
     * 诉求所在地名称
     */
    @ApiModelProperty(notes = "诉求所在地名称", example = "厦门市")
    private String locationName;

    /**
     * 诉求所在地详细地址
     */
    @ApiModelProperty(notes = "诉求所在地详细地址", example = "观音山商务区")
    private String addressDetail;

    /**
     * 民族(信访类型专用)
     */
    @ApiModelProperty(notes = "民族(信访类型专用)", example = "汉族")
    private String nation;

    /**
     * 政治面貌(信访类型专用)
     */
    @ApiModelProperty(notes = "政治面貌(信访类型专用)", example = "CPC_PARTY_MEMBER")
    private String politicalStatus;

    /**
     * 户籍(信访类型专用)
     */
    @ApiModelProperty(notes = "户籍(信访类型专用)", example = "福建省厦门市湖里区")
    private String hkAddress;

    /**
     * 电子邮箱(信访类型专用)
     */
    @ApiModelProperty(notes = "电子邮箱(信访类型专用)", example = "user@mail.example")
    private String email;

    /**
     * 工作机构(信访类型专用)
     */
    @ApiModelProperty(notes = "工作机构(信访类型专用)", example = "政府机构")
    private String company;

    /**
     * 职业(信访类型专用)
     */
    @ApiModelProperty(notes = "职业(信访类型专用)", example = "开发")
    private String profession;

    /**
     * 标题
     */
    @ApiModelProperty(notes = "标题", example = "开发")
    private String title;

    /**
     * 内容
     */
    @ApiModelProperty(notes = "内容", example = "闪电降价谁看得见")
    private String content;

    /**
     * 申请金额或涉及金额
     */
    @ApiModelProperty(notes = "申请金额或涉及金额", example = "1000")
    private BigDecimal money;

    /**
     * 问题性质(信访类型专用   OPINION_ADVISE:意见建议   APPEAL:申诉   SEEK_SOLUTION:求决   EXPOSE_CHARGE:揭发控告   OTHER:其他)
     */
    @ApiModelProperty(notes = "问题性质(信访类型专用 OPINION_ADVISE:意见建议 APPEAL:申诉 SEEK_SOLUTION:求决 EXPOSE_CHARGE:揭发控告 OTHER:其他)", example = "OPINION_ADVISE")
    private QuestionPropertiesEnum questionProperties;

    /**
     * 是否公开(信访类型专用  false:否     true:是)
     */
    @ApiModelProperty(notes = "是否公开(信访类型专用 false:否 true:是)", example = "true")
    private Boolean open;

    /**
     * 事件类型
     */
    @ApiModelProperty("事件类型")
    private String eventType;

    /**
     * 附件集合
     */
    @ApiModelProperty(notes = "材料")
    private List<FileRequestDTO> fileList;

    /**
     * 提交类型
     */
    @ApiModelProperty(notes = "提交类型(DIRECT_ACCEPT:直接受理 SUBMIT_ALLOT:提交分配)")
    private AppealSubmitTypeEnum submitType;

    /**
     * 提交理由
     */
    @ApiModelProperty(notes = "提交理由")
    private String submitReason;

    /**
     * 状态
     */
    @ApiModelProperty(notes = "状态（0：诉求 2：草稿）", required = true)
    private Integer status;

    /**
     * 申请方
     */
    @ApiModelProperty(notes = "申请方", example = "申请方")
    private List<SaveAppealUserRequestDTO> applicantList;

    /**
     * 被申请方
     */
    @ApiModelProperty(notes = "被申请方", example = "被申请方")
    private List<SaveAppealUserRequestDTO> respondentList;

    /**
     * 信访时间
     */
    @ApiModelProperty(notes = "信访时间")
    private String letterDate;

    /**
     * 涉及人数
     */
    @ApiModelProperty(notes = "涉及人数")
    private Integer involveNumber;

    /**
     * 信访人数
     */
    @ApiModelProperty(notes = "信访人数")
    private Integer letterPersonNumber;

    /**
     * 内容分类一级code
     */
    @ApiModelProperty(notes = "内容分类一级code")
    private String contentTypeCode;

    /**
     * 内容分类一级名称
     */
    @ApiModelProperty(notes = "内容分类一级名称")
    private String contentTypeName;

    /**
     * 内容分类
     */
    @ApiModelProperty(notes = "内容分类")
    private String contentType;

    /**
     * 所属系统
     */
    @ApiModelProperty(notes = "所属系统")
    private String belongSystem;

    /**
     * 是否依法逐级信访
     */
    @ApiModelProperty(notes = "是否依法逐级信访")
    private Boolean gradualFlag;

    /**
     * 是否涉法涉诉
     */
    @ApiModelProperty(notes = "是否涉法涉诉")
    private Boolean involveLawFlag;

    /**
     * 是否扬言
     */
    @ApiModelProperty(notes = "是否扬言")
    private Boolean threatenFlag;

    /**
     * 是否异常访问
     */
    @ApiModelProperty(notes = "是否异常访问")
    private Boolean anomalyAccessFlag;

    /**
     * 是否门前访
     */
    @ApiModelProperty(notes = "是否门前访")
    private Boolean frontDoorFlag;

    /**
     * 是否重复
     */
    @ApiModelProperty(notes = "是否重复")
    private Boolean repeatFlag;

    /**
     * 被反映人
     */
    @ApiModelProperty(notes = "被反映人")
    private ReflectPersonReqDTO reflectPerson;

    /**
     * 机构id
     */
    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    /**
     * 机构名称
     */
    @ApiModelProperty("机构名称")
    private String orgName;

    /**
     * 机构区域
     */
    @ApiModelProperty("机构区域")
    private String orgAreaCode;

    /**
     * 机构类型
     */
    @ApiModelProperty("机构类型")
    private String orgType;

    /**
     * 调解员id
     */
    @ApiModelProperty(notes = "调解员id")
    private Long mediatorId;

    /**
     * 调解员名称
     */
    @ApiModelProperty("调解员名称")
    private String mediatorName;

    /**
     * 难易程度
     */
    @ApiModelProperty("难易程度")
    private DifficultyTypeEnum difficultyType;

    /**
     * 问题属地省份code
     */
    @ApiModelProperty(notes = "问题属地省份code", example = "1100000000")
    private String provCode;

    /**
     * 问题属地城市code
     */
    @ApiModelProperty(notes = "问题属地城市code", example = "110100000000")
    private String cityCode;

    /**
     * 问题属地区code
     */
    @ApiModelProperty(notes = "问题属地区code", example = "110107000000")
    private String questionAreaCode;

    /**
     * 问题属地街道code
     */
    @ApiModelProperty(notes = "问题属地街道code", example = "110107002000")
    private String streetCode;

    /**
     * 社区code
     */
    @ApiModelProperty(notes = "社区code", example = "110107002000")
    private String communityCode;

    /**
     * 问题属地省份名称
     */
    @ApiModelProperty(notes = "问题属地省份名称", example = "北京市")
    private String provName;

    /**
     * 问题属地城市名称
     */
    @ApiModelProperty(notes = "问题属地城市名称", example = "市辖区")
    private String cityName;

    /**
     * 问题属地区名称
     */
    @ApiModelProperty(notes = "问题属地区名称", example = "石景山区")
    private String questionAreaName;

    /**
     * 问题属地街道名称
     */
    @ApiModelProperty(notes = "问题属地街道名称", example = "老山街道")
    private String streetName;

    /**
     * 问题属地社区名称
     */
    @ApiModelProperty(notes = "问题属地社区名称", example = "金山社区")
    private String communityName;

    /**
     * 是否数字信访
     */
    @ApiModelProperty(notes = "是否数字信访", example = "1")
    private String sfSzxf;

    /**
     * Declared after the other fields and left out of equals, hashCode and toString. Two requests
     * that differ only in sunshineOrgId or sunshineOrgName therefore compare equal, hash the same
     * and print the same.
     */
    @ApiModelProperty(notes = "阳光信访组织id")
    private String sunshineOrgId;

    /**
     * Like sunshineOrgId, this field is carried and exposed through its getter and setter but
     * never read by the generated equality, hashing or printing methods further down.
     */
    @ApiModelProperty(notes = "阳光信访组织名称")
    private String sunshineOrgName;
	
	/**
	 * Getters return the stored field directly, with no default or conversion. A field that was
	 * never set, or was set to null, comes back as null, and callers must handle that for every
	 * wrapper type here.
	 */
	public Long getAppealId() {
		return this.appealId;
	}

	/**
	 * No check in this class ties the fields marked for petition-type use (nation,
	 * politicalStatus, hkAddress, email, company, profession, questionProperties, open) to this
	 * value. Those fields are stored, compared and printed whatever appealType holds, including
	 * null.
	 */
	public AppealTypeEnum getAppealType() {
		return this.appealType;
	}

	public String getUserName() {
		return this.userName;
	}

	public String getPhone() {
		return this.phone;
	}

	/**
	 * When a validator checks this object, the pattern accepts: six digits, an optional 18, 19 or
	 * 20, two digits, a month 01-12, a day 01-31, three digits, then a final digit or x/X. That is
	 * eighteen characters with the optional pair and sixteen without. Tracing the documented
	 * example: 110101, then 19, 90, month 01, day 01, 123 and a final 4, so it matches. Day 31
	 * passes for any month, and no check digit is computed.
	 */
	public String getCertificateNum() {
		return this.certificateNum;
	}

	public UserSexTypeEnum getUserSex() {
		return this.userSex;
	}

	/**
	 * Stored as a nullable Integer with no range constraint, so zero, negative and very large ages
	 * are all accepted as given. Unboxing a null here into an int throws NullPointerException.
	 */
	public Integer getUserAge() {
		return this.userAge;
	}

	public String getAreaCode() {
		return this.areaCode;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public String getLocationCode() {
		return this.locationCode;
	}

	public String getLocationName() {
		return this.locationName;
	}

	public String getAddressDetail() {
		return this.addressDetail;
	}

	public String getNation() {
		return this.nation;
	}

	public String getPoliticalStatus() {
		return this.politicalStatus;
	}

	public String getHkAddress() {
		return this.hkAddress;
	}

	public String getEmail() {
		return this.email;
	}

	public String getCompany() {
		return this.company;
	}

	public String getProfession() {
		return this.profession;
	}

	public String getTitle() {
		return this.title;
	}

	public String getContent() {
		return this.content;
	}

	/**
	 * The amount keeps whatever scale it arrived with. Because equals and hashCode use
	 * BigDecimal's own methods, which compare scale as well as value, an amount of 1000 and one of
	 * 1000.00 make otherwise identical requests unequal.
	 */
	public BigDecimal getMoney() {
		return this.money;
	}

	public QuestionPropertiesEnum getQuestionProperties() {
		return this.questionProperties;
	}

	/**
	 * Held as a Boolean wrapper, so there are three states: true, false and null when the client
	 * sent nothing. Code that tests it with a plain if unboxes the value and throws
	 * NullPointerException on null. Boolean.TRUE.equals(getOpen()) treats null as false.
	 */
	public Boolean getOpen() {
		return this.open;
	}

	public String getEventType() {
		return this.eventType;
	}

	/**
	 * Returns the same list object the setter stored, not a copy. Adding or removing files through
	 * the returned list changes this request, and it also changes its hashCode while the request
	 * may already sit in a hash-based collection.
	 */
	public List<FileRequestDTO> getFileList() {
		return this.fileList;
	}

	public AppealSubmitTypeEnum getSubmitType() {
		return this.submitType;
	}

	public String getSubmitReason() {
		return this.submitReason;
	}

	/**
	 * The documented values are 0 and 2, but any Integer, or null, is accepted and stored. The
	 * required flag in the annotation appears only in the API docs.
	 */
	public Integer getStatus() {
		return this.status;
	}

	public List<SaveAppealUserRequestDTO> getApplicantList() {
		return this.applicantList;
	}

	public List<SaveAppealUserRequestDTO> getRespondentList() {
		return this.respondentList;
	}

	/**
	 * Kept as plain text with no parsing. Equality compares the characters, so two spellings of
	 * the same day, for example with or without leading zeros, count as different values.
	 */
	public String getLetterDate() {
		return this.letterDate;
	}

	/**
	 * Both person counts are nullable Integers with no lower or upper bound checked here. Zero,
	 * negative values and a letterPersonNumber larger than involveNumber are stored unchanged.
	 */
	public Integer getInvolveNumber() {
		return this.involveNumber;
	}

	public Integer getLetterPersonNumber() {
		return this.letterPersonNumber;
	}

	public String getContentTypeCode() {
		return this.contentTypeCode;
	}

	public String getContentTypeName() {
		return this.contentTypeName;
	}

	public String getContentType() {
		return this.contentType;
	}

	public String getBelongSystem() {
		return this.belongSystem;
	}

	/**
	 * This flag and the five after it are Boolean wrappers. In equals, null only matches null, so
	 * a request with gradualFlag null is not equal to one with gradualFlag false even though both
	 * may read as no to a caller.
	 */
	public Boolean getGradualFlag() {
		return this.gradualFlag;
	}

	public Boolean getInvolveLawFlag() {
		return this.involveLawFlag;
	}

	public Boolean getThreatenFlag() {
		return this.threatenFlag;
	}

	public Boolean getAnomalyAccessFlag() {
		return this.anomalyAccessFlag;
	}

	public Boolean getFrontDoorFlag() {
		return this.frontDoorFlag;
	}

	public Boolean getRepeatFlag() {
		return this.repeatFlag;
	}

	/**
	 * The nested person object takes part in equals and hashCode through its own equals and
	 * hashCode. Whatever those compare decides whether two requests with different reflectPerson
	 * instances count as equal.
	 */
	public ReflectPersonReqDTO getReflectPerson() {
		return this.reflectPerson;
	}

	/**
	 * orgId and mediatorId are nullable Longs. Equality uses Long.equals, which compares values,
	 * so two distinct Long objects holding the same id match, while comparing them with == outside
	 * this class could fail for larger ids.
	 */
	public Long getOrgId() {
		return this.orgId;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public String getOrgAreaCode() {
		return this.orgAreaCode;
	}

	public String getOrgType() {
		return this.orgType;
	}

	public Long getMediatorId() {
		return this.mediatorId;
	}

	public String getMediatorName() {
		return this.mediatorName;
	}

	public DifficultyTypeEnum getDifficultyType() {
		return this.difficultyType;
	}

	/**
	 * The province, city, district, street and community codes and names are ten independent
	 * strings. Nothing here checks that a city code lies inside the province code or that each
	 * name matches its code, so any combination, including partial ones, is stored as sent.
	 */
	public String getProvCode() {
		return this.provCode;
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public String getQuestionAreaCode() {
		return this.questionAreaCode;
	}

	public String getStreetCode() {
		return this.streetCode;
	}

	public String getCommunityCode() {
		return this.communityCode;
	}

	public String getProvName() {
		return this.provName;
	}

	public String getCityName() {
		return this.cityName;
	}

	public String getQuestionAreaName() {
		return this.questionAreaName;

	}

	public String getStreetName() {
		return this.streetName;
	}

	public String getCommunityName() {
		return this.communityName;
	}

	/**
	 * Typed as String, not Boolean, so its value is compared as text. The documented "1" and a
	 * value such as "true" are different and make two requests unequal.
	 */
	public String getSfSzxf() {
		return this.sfSzxf;
	}

	public String getSunshineOrgId() {
		return this.sunshineOrgId;
	}

	/**
	 * The sunshine setters are plain assignments like every other setter, but changing these two
	 * fields leaves equals, hashCode and toString results unchanged, since none of those methods
	 * reads them.
	 */
	public void setSunshineOrgId(final String sunshineOrgId) {
		this.sunshineOrgId = sunshineOrgId;
	}

	public String getSunshineOrgName() {
		return this.sunshineOrgName;
	}

	public void setSunshineOrgName(final String sunshineOrgName) {
		this.sunshineOrgName = sunshineOrgName;
	}

	/**
	 * Every setter stores the argument as is. None of them validates, trims, copies or rejects
	 * null, so a null argument clears the field.
	 */
	public void setAppealId(final Long appealId) {
		this.appealId = appealId;
	}

	public void setAppealType(final AppealTypeEnum appealType) {
		this.appealType = appealType;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	/**
	 * Assigning here does not apply the certificate pattern. The check runs only when a Bean
	 * Validation validator is invoked on this object, and under that standard a null value passes
	 * the pattern, so null is accepted even then.
	 */
	public void setCertificateNum(final String certificateNum) {
		this.certificateNum = certificateNum;
	}

	public void setUserSex(final UserSexTypeEnum userSex) {
		this.userSex = userSex;
	}

	public void setUserAge(final Integer userAge) {
		this.userAge = userAge;
	}

	public void setAreaCode(final String areaCode) {
		this.areaCode = areaCode;
	}

	public void setAreaName(final String areaName) {
		this.areaName = areaName;
	}

	public void setLocationCode(final String locationCode) {
		this.locationCode = locationCode;
	}

	public void setLocationName(final String locationName) {
		this.locationName = locationName;
	}

	public void setAddressDetail(final String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public void setNation(final String nation) {
		this.nation = nation;
	}

	public void setPoliticalStatus(final String politicalStatus) {
		this.politicalStatus = politicalStatus;
	}

	public void setHkAddress(final String hkAddress) {
		this.hkAddress = hkAddress;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setCompany(final String company) {
		this.company = company;
	}

	public void setProfession(final String profession) {
		this.profession = profession;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	/**
	 * No scale normalization happens here. Callers who need 1000 and 1000.00 treated alike must
	 * normalize, for example with stripTrailingZeros, before setting or before comparing requests.
	 */
	public void setMoney(final BigDecimal money) {
		this.money = money;
	}

	public void setQuestionProperties(final QuestionPropertiesEnum questionProperties) {
		this.questionProperties = questionProperties;
	}

	public void setOpen(final Boolean open) {
		this.open = open;
	}

	public void setEventType(final String eventType) {
		this.eventType = eventType;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * in this request, and the reverse is true for changes made through the getter.
	 */
	public void setFileList(final List<FileRequestDTO> fileList) {
		this.fileList = fileList;
	}

	public void setSubmitType(final AppealSubmitTypeEnum submitType) {
		this.submitType = submitType;
	}

	public void setSubmitReason(final String submitReason) {
		this.submitReason = submitReason;
	}

	/**
	 * Accepts any Integer, including values other than 0 and 2, and null. Anything that branches
	 * on status must handle those cases itself.
	 */
	public void setStatus(final Integer status) {
		this.status = status;
	}

	/**
	 * The applicant and respondent lists are compared with List.equals, which is element-wise and
	 * order-sensitive. The same parties in a different order make two requests unequal.
	 */
	public void setApplicantList(final List<SaveAppealUserRequestDTO> applicantList) {
		this.applicantList = applicantList;
	}

	public void setRespondentList(final List<SaveAppealUserRequestDTO> respondentList) {
		this.respondentList = respondentList;
	}

	public void setLetterDate(final String letterDate) {
		this.letterDate = letterDate;
	}

	public void setInvolveNumber(final Integer involveNumber) {
		this.involveNumber = involveNumber;
	}

	public void setLetterPersonNumber(final Integer letterPersonNumber) {
		this.letterPersonNumber = letterPersonNumber;
	}

	public void setContentTypeCode(final String contentTypeCode) {
		this.contentTypeCode = contentTypeCode;
	}

	public void setContentTypeName(final String contentTypeName) {
		this.contentTypeName = contentTypeName;
	}

	public void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	public void setBelongSystem(final String belongSystem) {
		this.belongSystem = belongSystem;
	}

	public void setGradualFlag(final Boolean gradualFlag) {
		this.gradualFlag = gradualFlag;
	}

	public void setInvolveLawFlag(final Boolean involveLawFlag) {
		this.involveLawFlag = involveLawFlag;
	}

	public void setThreatenFlag(final Boolean threatenFlag) {
		this.threatenFlag = threatenFlag;
	}

	public void setAnomalyAccessFlag(final Boolean anomalyAccessFlag) {
		this.anomalyAccessFlag = anomalyAccessFlag;
	}

	public void setFrontDoorFlag(final Boolean frontDoorFlag) {
		this.frontDoorFlag = frontDoorFlag;
	}

	public void setRepeatFlag(final Boolean repeatFlag) {
		this.repeatFlag = repeatFlag;
	}

	public void setReflectPerson(final ReflectPersonReqDTO reflectPerson) {
		this.reflectPerson = reflectPerson;
	}

	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(final String orgName) {
		this.orgName = orgName;
	}

	public void setOrgAreaCode(final String orgAreaCode) {
		this.orgAreaCode = orgAreaCode;
	}

	public void setOrgType(final String orgType) {
		this.orgType = orgType;
	}

	public void setMediatorId(final Long mediatorId) {
		this.mediatorId = mediatorId;
	}

	public void setMediatorName(final String mediatorName) {
		this.mediatorName = mediatorName;
	}

	public void setDifficultyType(final DifficultyTypeEnum difficultyType) {
		this.difficultyType = difficultyType;
	}

	public void setProvCode(final String provCode) {
		this.provCode = provCode;
	}

	public void setCityCode(final String cityCode) {
		this.cityCode = cityCode;
	}

	public void setQuestionAreaCode(final String questionAreaCode) {
		this.questionAreaCode = questionAreaCode;
	}

	public void setStreetCode(final String streetCode) {
		this.streetCode = streetCode;
	}

	public void setCommunityCode(final String communityCode) {
		this.communityCode = communityCode;
	}

	public void setProvName(final String provName) {
		this.provName = provName;
	}

	public void setCityName(final String cityName) {
		this.cityName = cityName;
	}

	public void setQuestionAreaName(final String questionAreaName) {
		this.questionAreaName = questionAreaName;
	}

	public void setStreetName(final String streetName) {
		this.streetName = streetName;
	}

	public void setCommunityName(final String communityName) {
		this.communityName = communityName;
	}

	public void setSfSzxf(final String sfSzxf) {
		this.sfSzxf = sfSzxf;
	}

	/**
	 * Compares every field except the two sunshine ones, one at a time in declaration order, and
	 * returns false at the first field that differs. A field matches when both sides are null or
	 * when the left value's equals accepts the right value.
	 */
	@Override
	public boolean equals(final Object o) {
		// The identity check returns at once when an object is compared with itself, skipping the
		// long field walk.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof SaveAppealRequestDTO))
			return false;
		final SaveAppealRequestDTO other = (SaveAppealRequestDTO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to refuse plain instances of this class.
		if (!other.canEqual(this))
			return false;
		// Each field follows the same null-safe pattern: if this side is null, the other must also
		// be null, otherwise this side's equals decides. Getters are used rather than the fields,
		// so a subclass overriding a getter changes what is compared.
		final Object this$appealId = this.getAppealId(), other$appealId = other.getAppealId();
		if (this$appealId == null ? other$appealId != null : !this$appealId.equals(other$appealId))
			return false;
		final Object this$appealType = this.getAppealType(), other$appealType = other.getAppealType();
		if (this$appealType == null ? other$appealType != null : !this$appealType.equals(other$appealType))
			return false;
		final Object this$userName = this.getUserName(), other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
			return false;
		final Object this$phone = this.getPhone(), other$phone = other.getPhone();
		if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone))
			return false;
		final Object this$certificateNum = this.getCertificateNum(), other$certificateNum = other.getCertificateNum();
		if (this$certificateNum == null ? other$certificateNum != null : !this$certificateNum.equals(other$certificateNum))
			return false;
		final Object this$userSex = this.getUserSex(), other$userSex = other.getUserSex();
		if (this$userSex == null ? other$userSex != null : !this$userSex.equals(other$userSex))
			return false;
		final Object this$userAge = this.getUserAge(), other$userAge = other.getUserAge();
		if (this$userAge == null ? other$userAge != null : !this$userAge.equals(other$userAge))
			return false;
		final Object this$areaCode = this.getAreaCode(), other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode))
			return false;
		final Object this$areaName = this.getAreaName(), other$areaName = other.getAreaName();
		if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName))
			return false;
		final Object this$locationCode = this.getLocationCode(), other$locationCode = other.getLocationCode();
		if (this$locationCode == null ? other$locationCode != null : !this$locationCode.equals(other$locationCode))
			return false;
		final Object this$locationName = this.getLocationName(), other$locationName = other.getLocationName();
		if (this$locationName == null ? other$locationName != null : !this$locationName.equals(other$locationName))
			return false;
		final Object this$addressDetail = this.getAddressDetail(), other$addressDetail = other.getAddressDetail();
		if (this$addressDetail == null ? other$addressDetail != null : !this$addressDetail.equals(other$addressDetail))
			return false;
		final Object this$nation = this.getNation(), other$nation = other.getNation();
		if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation))
			return false;
		final Object this$politicalStatus = this.getPoliticalStatus(), other$politicalStatus = other.getPoliticalStatus();
		if (this$politicalStatus == null ? other$politicalStatus != null : !this$politicalStatus.equals(other$politicalStatus))
			return false;
		final Object this$hkAddress = this.getHkAddress(), other$hkAddress = other.getHkAddress();
		if (this$hkAddress == null ? other$hkAddress != null : !this$hkAddress.equals(other$hkAddress))
			return false;
		final Object this$email = this.getEmail(), other$email = other.getEmail();
		if (this$email == null ? other$email != null : !this$email.equals(other$email))
			return false;
		final Object this$company = this.getCompany(), other$company = other.getCompany();
		if (this$company == null ? other$company != null : !this$company.equals(other$company))
			return false;
		final Object this$profession = this.getProfession(), other$profession = other.getProfession();
		if (this$profession == null ? other$profession != null : !this$profession.equals(other$profession))
			return false;
		final Object this$title = this.getTitle(), other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title))
			return false;
		final Object this$content = this.getContent(), other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content))
			return false;
		// BigDecimal.equals also compares scale, so 1000 and 1000.00 fail this check even though
		// compareTo would call them equal.
		final Object this$money = this.getMoney(), other$money = other.getMoney();
		if (this$money == null ? other$money != null : !this$money.equals(other$money))
			return false;
		final Object this$questionProperties = this.getQuestionProperties(), other$questionProperties = other.getQuestionProperties();
		if (this$questionProperties == null ? other$questionProperties != null : !this$questionProperties.equals(other$questionProperties))
			return false;
		final Object this$open = this.getOpen(), other$open = other.getOpen();
		if (this$open == null ? other$open != null : !this$open.equals(other$open))
			return false;
		final Object this$eventType = this.getEventType(), other$eventType = other.getEventType();
		if (this$eventType == null ? other$eventType != null : !this$eventType.equals(other$eventType))
			return false;
		// List equality compares size and then each element in order using the element type's own
		// equals, so the nested file objects decide whether two file lists match.
		final Object this$fileList = this.getFileList(), other$fileList = other.getFileList();
		if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList))
			return false;
		final Object this$submitType = this.getSubmitType(), other$submitType = other.getSubmitType();
		if (this$submitType == null ? other$submitType != null : !this$submitType.equals(other$submitType))
			return false;
		final Object this$submitReason = this.getSubmitReason(), other$submitReason = other.getSubmitReason();
		if (this$submitReason == null ? other$submitReason != null : !this$submitReason.equals(other$submitReason))
			return false;
		final Object this$status = this.getStatus(), other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		final Object this$applicantList = this.getApplicantList(), other$applicantList = other.getApplicantList();
		if (this$applicantList == null ? other$applicantList != null : !this$applicantList.equals(other$applicantList))
			return false;
		final Object this$respondentList = this.getRespondentList(), other$respondentList = other.getRespondentList();
		if (this$respondentList == null ? other$respondentList != null : !this$respondentList.equals(other$respondentList))
			return false;
		final Object this$letterDate = this.getLetterDate(), other$letterDate = other.getLetterDate();
		if (this$letterDate == null ? other$letterDate != null : !this$letterDate.equals(other$letterDate))
			return false;
		final Object this$involveNumber = this.getInvolveNumber(), other$involveNumber = other.getInvolveNumber();
		if (this$involveNumber == null ? other$involveNumber != null : !this$involveNumber.equals(other$involveNumber))
			return false;
		final Object this$letterPersonNumber = this.getLetterPersonNumber(), other$letterPersonNumber = other.getLetterPersonNumber();
		if (this$letterPersonNumber == null ? other$letterPersonNumber != null : !this$letterPersonNumber.equals(other$letterPersonNumber))
			return false;
		final Object this$contentTypeCode = this.getContentTypeCode(), other$contentTypeCode = other.getContentTypeCode();
		if (this$contentTypeCode == null ? other$contentTypeCode != null : !this$contentTypeCode.equals(other$contentTypeCode))
			return false;
		final Object this$contentTypeName = this.getContentTypeName(), other$contentTypeName = other.getContentTypeName();
		if (this$contentTypeName == null ? other$contentTypeName != null : !this$contentTypeName.equals(other$contentTypeName))
			return false;
		final Object this$contentType = this.getContentType(), other$contentType = other.getContentType();
		if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
			return false;
		final Object this$belongSystem = this.getBelongSystem(), other$belongSystem = other.getBelongSystem();
		if (this$belongSystem == null ? other$belongSystem != null : !this$belongSystem.equals(other$belongSystem))
			return false;
		final Object this$gradualFlag = this.getGradualFlag(), other$gradualFlag = other.getGradualFlag();
		if (this$gradualFlag == null ? other$gradualFlag != null : !this$gradualFlag.equals(other$gradualFlag))
			return false;
		final Object this$involveLawFlag = this.getInvolveLawFlag(), other$involveLawFlag = other.getInvolveLawFlag();
		if (this$involveLawFlag == null ? other$involveLawFlag != null : !this$involveLawFlag.equals(other$involveLawFlag))
			return false;
		final Object this$threatenFlag = this.getThreatenFlag(), other$threatenFlag = other.getThreatenFlag();
		if (this$threatenFlag == null ? other$threatenFlag != null : !this$threatenFlag.equals(other$threatenFlag))
			return false;
		final Object this$anomalyAccessFlag = this.getAnomalyAccessFlag(), other$anomalyAccessFlag = other.getAnomalyAccessFlag();
		if (this$anomalyAccessFlag == null ? other$anomalyAccessFlag != null : !this$anomalyAccessFlag.equals(other$anomalyAccessFlag))
			return false;
		final Object this$frontDoorFlag = this.getFrontDoorFlag(), other$frontDoorFlag = other.getFrontDoorFlag();
		if (this$frontDoorFlag == null ? other$frontDoorFlag != null : !this$frontDoorFlag.equals(other$frontDoorFlag))
			return false;
		final Object this$repeatFlag = this.getRepeatFlag(), other$repeatFlag = other.getRepeatFlag();
		if (this$repeatFlag == null ? other$repeatFlag != null : !this$repeatFlag.equals(other$repeatFlag))
			return false;
		final Object this$reflectPerson = this.getReflectPerson(), other$reflectPerson = other.getReflectPerson();
		if (this$reflectPerson == null ? other$reflectPerson != null : !this$reflectPerson.equals(other$reflectPerson))
			return false;
		final Object this$orgId = this.getOrgId(), other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		final Object this$orgName = this.getOrgName(), other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$orgAreaCode = this.getOrgAreaCode(), other$orgAreaCode = other.getOrgAreaCode();
		if (this$orgAreaCode == null ? other$orgAreaCode != null : !this$orgAreaCode.equals(other$orgAreaCode))
			return false;
		final Object this$orgType = this.getOrgType(), other$orgType = other.getOrgType();
		if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType))
			return false;
		final Object this$mediatorId = this.getMediatorId(), other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
			return false;
		final Object this$mediatorName = this.getMediatorName(), other$mediatorName = other.getMediatorName();
		if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
			return false;
		final Object this$difficultyType = this.getDifficultyType(), other$difficultyType = other.getDifficultyType();
		if (this$difficultyType == null ? other$difficultyType != null : !this$difficultyType.equals(other$difficultyType))
			return false;
		final Object this$provCode = this.getProvCode(), other$provCode = other.getProvCode();
		if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode))
			return false;
		final Object this$cityCode = this.getCityCode(), other$cityCode = other.getCityCode();
		if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode))
			return false;
		final Object this$questionAreaCode = this.getQuestionAreaCode(), other$questionAreaCode = other.getQuestionAreaCode();
		if (this$questionAreaCode == null ? other$questionAreaCode != null : !this$questionAreaCode.equals(other$questionAreaCode))
			return false;
		final Object this$streetCode = this.getStreetCode(), other$streetCode = other.getStreetCode();
		if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode))
			return false;
		final Object this$communityCode = this.getCommunityCode(), other$communityCode = other.getCommunityCode();
		if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode))
			return false;
		final Object this$provName = this.getProvName(), other$provName = other.getProvName();
		if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName))
			return false;
		final Object this$cityName = this.getCityName(), other$cityName = other.getCityName();
		if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName))
			return false;
		final Object this$questionAreaName = this.getQuestionAreaName(), other$questionAreaName = other.getQuestionAreaName();
		if (this$questionAreaName == null ? other$questionAreaName != null : !this$questionAreaName.equals(other$questionAreaName))
			return false;
		final Object this$streetName = this.getStreetName(), other$streetName = other.getStreetName();
		if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName))
			return false;
		final Object this$communityName = this.getCommunityName(), other$communityName = other.getCommunityName();
		if (this$communityName == null ? other$communityName != null : !this$communityName.equals(other$communityName))
			return false;
		// sfSzxf is the last field compared. The sunshine organization fields follow it in the
		// class but are never checked, which matches hashCode and toString.
		final Object this$sfSzxf = this.getSfSzxf(), other$sfSzxf = other.getSfSzxf();
		if (this$sfSzxf == null ? other$sfSzxf != null : !this$sfSzxf.equals(other$sfSzxf))
			return false;
		// Reaching this point means all sixty-two compared fields matched pairwise.
		return true;
	}

	/**
	 * equals calls this on the other object. A subclass that adds fields can override it to return
	 * false for plain instances, so a parent and child never compare equal in only one direction.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SaveAppealRequestDTO;
	}

	/**
	 * Mixes the same sixty-two fields that equals compares, in the same order, so any two requests
	 * equals accepts produce the same hash. The sunshine fields are ignored here as well.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and adds the field's hash, with 43
		// standing in for null so that null fields still shift the result.
		final int PRIME = 59;
		int result = 1;
		final Object $appealId = this.getAppealId();
		// With every field null, the first step gives 1*59+43 = 102 and the second 102*59+43 =
		// 6061. Later steps overflow int and wrap around, which Java defines and which only
		// affects the spread of hash values.
		result = result * PRIME + ($appealId == null ? 43 : $appealId.hashCode());
		final Object $appealType = this.getAppealType();
		// Enum hash codes come from object identity, so the enum fields make this hash differ
		// between JVM runs. It suits in-memory maps and sets, but not storing or comparing hashes
		// across processes.
		result = result * PRIME + ($appealType == null ? 43 : $appealType.hashCode());
		final Object $userName = this.getUserName();
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		final Object $phone = this.getPhone();
		result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
		final Object $certificateNum = this.getCertificateNum();
		result = result * PRIME + ($certificateNum == null ? 43 : $certificateNum.hashCode());
		final Object $userSex = this.getUserSex();
		result = result * PRIME + ($userSex == null ? 43 : $userSex.hashCode());
		final Object $userAge = this.getUserAge();
		result = result * PRIME + ($userAge == null ? 43 : $userAge.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $areaName = this.getAreaName();
		result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
		final Object $locationCode = this.getLocationCode();
		result = result * PRIME + ($locationCode == null ? 43 : $locationCode.hashCode());
		final Object $locationName = this.getLocationName();
		result = result * PRIME + ($locationName == null ? 43 : $locationName.hashCode());
		final Object $addressDetail = this.getAddressDetail();
		result = result * PRIME + ($addressDetail == null ? 43 : $addressDetail.hashCode());
		final Object $nation = this.getNation();
		result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
		final Object $politicalStatus = this.getPoliticalStatus();
		result = result * PRIME + ($politicalStatus == null ? 43 : $politicalStatus.hashCode());
		final Object $hkAddress = this.getHkAddress();
		result = result * PRIME + ($hkAddress == null ? 43 : $hkAddress.hashCode());
		final Object $email = this.getEmail();
		result = result * PRIME + ($email == null ? 43 : $email.hashCode());
		final Object $company = this.getCompany();
		result = result * PRIME + ($company == null ? 43 : $company.hashCode());
		final Object $profession = this.getProfession();
		result = result * PRIME + ($profession == null ? 43 : $profession.hashCode());
		final Object $title = this.getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $content = this.getContent();
		result = result * PRIME + ($content == null ? 43 : $content.hashCode());
		final Object $money = this.getMoney();
		// BigDecimal's hash also depends on scale, matching its equals, so 1000 and 1000.00
		// usually produce different hashes here.
		result = result * PRIME + ($money == null ? 43 : $money.hashCode());
		final Object $questionProperties = this.getQuestionProperties();
		result = result * PRIME + ($questionProperties == null ? 43 : $questionProperties.hashCode());
		final Object $open = this.getOpen();
		result = result * PRIME + ($open == null ? 43 : $open.hashCode());
		final Object $eventType = this.getEventType();
		result = result * PRIME + ($eventType == null ? 43 : $eventType.hashCode());
		final Object $fileList = this.getFileList();
		result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
		final Object $submitType = this.getSubmitType();
		result = result * PRIME + ($submitType == null ? 43 : $submitType.hashCode());
		final Object $submitReason = this.getSubmitReason();
		result = result * PRIME + ($submitReason == null ? 43 : $submitReason.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $applicantList = this.getApplicantList();
		// A List's hash is built from its elements in order, so reordering or editing applicants
		// after the request is placed in a HashSet or used as a HashMap key changes its hash, and
		// lookups then miss it.
		result = result * PRIME + ($applicantList == null ? 43 : $applicantList.hashCode());
		final Object $respondentList = this.getRespondentList();
		result = result * PRIME + ($respondentList == null ? 43 : $respondentList.hashCode());
		final Object $letterDate = this.getLetterDate();
		result = result * PRIME + ($letterDate == null ? 43 : $letterDate.hashCode());
		final Object $involveNumber = this.getInvolveNumber();
		result = result * PRIME + ($involveNumber == null ? 43 : $involveNumber.hashCode());
		final Object $letterPersonNumber = this.getLetterPersonNumber();
		result = result * PRIME + ($letterPersonNumber == null ? 43 : $letterPersonNumber.hashCode());
		final Object $contentTypeCode = this.getContentTypeCode();
		result = result * PRIME + ($contentTypeCode == null ? 43 : $contentTypeCode.hashCode());
		final Object $contentTypeName = this.getContentTypeName();
		result = result * PRIME + ($contentTypeName == null ? 43 : $contentTypeName.hashCode());
		final Object $contentType = this.getContentType();
		result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
		final Object $belongSystem = this.getBelongSystem();
		result = result * PRIME + ($belongSystem == null ? 43 : $belongSystem.hashCode());
		final Object $gradualFlag = this.getGradualFlag();
		result = result * PRIME + ($gradualFlag == null ? 43 : $gradualFlag.hashCode());
		final Object $involveLawFlag = this.getInvolveLawFlag();
		result = result * PRIME + ($involveLawFlag == null ? 43 : $involveLawFlag.hashCode());
		final Object $threatenFlag = this.getThreatenFlag();
		result = result * PRIME + ($threatenFlag == null ? 43 : $threatenFlag.hashCode());
		final Object $anomalyAccessFlag = this.getAnomalyAccessFlag();
		result = result * PRIME + ($anomalyAccessFlag == null ? 43 : $anomalyAccessFlag.hashCode());
		final Object $frontDoorFlag = this.getFrontDoorFlag();
		result = result * PRIME + ($frontDoorFlag == null ? 43 : $frontDoorFlag.hashCode());
		final Object $repeatFlag = this.getRepeatFlag();
		result = result * PRIME + ($repeatFlag == null ? 43 : $repeatFlag.hashCode());
		final Object $reflectPerson = this.getReflectPerson();
		result = result * PRIME + ($reflectPerson == null ? 43 : $reflectPerson.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $orgAreaCode = this.getOrgAreaCode();
		result = result * PRIME + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
		final Object $orgType = this.getOrgType();
		result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
		final Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		final Object $mediatorName = this.getMediatorName();
		result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
		final Object $difficultyType = this.getDifficultyType();
		result = result * PRIME + ($difficultyType == null ? 43 : $difficultyType.hashCode());
		final Object $provCode = this.getProvCode();
		result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
		final Object $cityCode = this.getCityCode();
		result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
		final Object $questionAreaCode = this.getQuestionAreaCode();
		result = result * PRIME + ($questionAreaCode == null ? 43 : $questionAreaCode.hashCode());
		final Object $streetCode = this.getStreetCode();
		result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
		final Object $communityCode = this.getCommunityCode();
		result = result * PRIME + ($communityCode == null ? 43 : $communityCode.hashCode());
		final Object $provName = this.getProvName();
		result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
		final Object $cityName = this.getCityName();
		result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
		final Object $questionAreaName = this.getQuestionAreaName();
		result = result * PRIME + ($questionAreaName == null ? 43 : $questionAreaName.hashCode());
		final Object $streetName = this.getStreetName();
		result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
		final Object $communityName = this.getCommunityName();
		result = result * PRIME + ($communityName == null ? 43 : $communityName.hashCode());
		final Object $sfSzxf = this.getSfSzxf();
		result = result * PRIME + ($sfSzxf == null ? 43 : $sfSzxf.hashCode());
		// The result may be negative after overflow; callers using it to pick a bucket must reduce
		// it with a non-negative modulus.
		return result;
	}

	/**
	 * Prints the class name followed by every field that equals compares, in the same order, as
	 * name=value pairs. Null fields print as null, and the sunshine fields are not printed.
	 */
	@Override
	public String toString() {
		// Nested lists and objects print through their own toString. Personal details such as
		// name, phone, certificate number and email appear verbatim in the output.
		return "SaveAppealRequestDTO(appealId=" + this.getAppealId() + ", appealType=" + this.getAppealType() + ", userName=" + this.getUserName()
				+ ", phone=" + this.getPhone() + ", certificateNum=" + this.getCertificateNum() + ", userSex=" + this.getUserSex() + ", userAge="
				+ this.getUserAge() + ", areaCode=" + this.getAreaCode() + ", areaName=" + this.getAreaName() + ", locationCode="
				+ this.getLocationCode() + ", locationName=" + this.getLocationName() + ", addressDetail=" + this.getAddressDetail() + ", nation="
				+ this.getNation() + ", politicalStatus=" + this.getPoliticalStatus() + ", hkAddress=" + this.getHkAddress() + ", email="
				+ this.getEmail() + ", company=" + this.getCompany() + ", profession=" + this.getProfession() + ", title=" + this.getTitle()
				+ ", content=" + this.getContent() + ", money=" + this.getMoney() + ", questionProperties=" + this.getQuestionProperties()
				+ ", open=" + this.getOpen() + ", eventType=" + this.getEventType() + ", fileList=" + this.getFileList() + ", submitType="
				+ this.getSubmitType() + ", submitReason=" + this.getSubmitReason() + ", status=" + this.getStatus() + ", applicantList="
				+ this.getApplicantList() + ", respondentList=" + this.getRespondentList() + ", letterDate=" + this.getLetterDate()
				+ ", involveNumber=" + this.getInvolveNumber() + ", letterPersonNumber=" + this.getLetterPersonNumber() + ", contentTypeCode="
				+ this.getContentTypeCode() + ", contentTypeName=" + this.getContentTypeName() + ", contentType=" + this.getContentType()
				+ ", belongSystem=" + this.getBelongSystem() + ", gradualFlag=" + this.getGradualFlag() + ", involveLawFlag="
				+ this.getInvolveLawFlag() + ", threatenFlag=" + this.getThreatenFlag() + ", anomalyAccessFlag=" + this.getAnomalyAccessFlag()
				+ ", frontDoorFlag=" + this.getFrontDoorFlag() + ", repeatFlag=" + this.getRepeatFlag() + ", reflectPerson="
				+ this.getReflectPerson() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode="
				+ this.getOrgAreaCode() + ", orgType=" + this.getOrgType() + ", mediatorId=" + this.getMediatorId() + ", mediatorName="
				+ this.getMediatorName() + ", difficultyType=" + this.getDifficultyType() + ", provCode=" + this.getProvCode() + ", cityCode="
				+ this.getCityCode() + ", questionAreaCode=" + this.getQuestionAreaCode() + ", streetCode=" + this.getStreetCode()
				+ ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName()
				+ ", questionAreaName=" + this.getQuestionAreaName() + ", streetName=" + this.getStreetName() + ", communityName="
				+ this.getCommunityName() + ", sfSzxf=" + this.getSfSzxf() + ")";
	}
}
