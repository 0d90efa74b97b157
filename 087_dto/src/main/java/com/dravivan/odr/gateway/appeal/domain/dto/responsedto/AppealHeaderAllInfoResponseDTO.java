/*
 * Holds the full header view of one appeal as returned in responses: the person's identity and
 * contact data, location, handling organisation, status, registration, and extras that apply only
 * to some appeal types (complaint, petition, notarial, forensic, legal aid, relief). Lombok
 * generates the accessors and value methods, and Swagger reads the field annotations for the API
 * docs. Jackson writes the fields out, with createTime going through a custom serializer. Nested
 * lists and objects carry files, flow steps, applicants, respondents, the five-level area chain
 * and the reported person.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.appeal.api.dto.requestdto.ReflectPersonReqDTO;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class AppealHeaderAllInfoResponseDTO implements Serializable {

    /**
     * Kept fixed so that Java-serialized instances stay readable after compatible field changes.
     * Serializing an instance also needs each nested type it references to be Serializable.
     */
    private static final long serialVersionUID = 2897022503311192026L;

    @ApiModelProperty("诉求id")
    private Long appealId;

    @ApiModelProperty("诉求编号")
    private String appealNo;

    @ApiModelProperty("案件id")
    private Long caseId;

    @ApiModelProperty("诉求类型")
    private String appealType;

    @ApiModelProperty("登记人类型")
    private String creatorType;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("姓名")
    private String userName;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("证件类型")
    private String certificateType;

    @ApiModelProperty("证件号码")
    private String certificateNum;

    @ApiModelProperty("性别")
    private String userSex;

    /**
     * Boxed, like the other numeric and flag fields, so null can mean "not supplied", where a
     * primitive would default to 0 or false.
     */
    @ApiModelProperty("年龄")
    private Integer userAge;

    @ApiModelProperty("区域code")
    private String areaCode;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("诉求所在地code")
    private String locationCode;

    @ApiModelProperty("诉求所在地名称")
    private String locationName;

    @ApiModelProperty("详细地址")
    private String addressDetail;

    /**
     * The four complaint fields are described only for complaint-type appeals; for other types
     * they stay null unless a caller sets them.
     */
    @ApiModelProperty("投诉对象code (投诉类型专用)")
    private String complaintCode;

    @ApiModelProperty("投诉对象名称 (投诉类型专用)")
    private String complaintName;

    @ApiModelProperty("投诉工单编号(投诉类型专用)")
    private String complaintAppealNo;

    @ApiModelProperty("投诉工单id(投诉类型专用)")
    private Long complaintId;

    @ApiModelProperty("民族(信访类型专用)")
    private String nation;

    @ApiModelProperty("政治面貌(信访类型专用)")
    private String politicalStatus;

    @ApiModelProperty("户籍(信访类型专用)")
    private String hkAddress;

    @ApiModelProperty("电子邮箱(信访类型专用)")
    private String email;

    @ApiModelProperty("工作机构(信访类型专用)")
    private String company;

    @ApiModelProperty("职业(信访类型专用)")
    private String profession;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("内容")
    private String content;

    /**
     * BigDecimal keeps the amount exact, without the binary rounding a double would bring to money
     * values.
     */
    @ApiModelProperty(notes = "申请金额或涉及金额")
    private BigDecimal money;

    @ApiModelProperty("问题性质")
    private String questionProperties;

    @ApiModelProperty("问题性质名称")
    private String questionPropertiesName;

    /**
     * Held as a String rather than a Boolean, so readers compare text values, not true or false.
     */
    @ApiModelProperty("是否公开")
    private String open;

    @ApiModelProperty("承办人ID")
    private Long processUserId;

    @ApiModelProperty("承办人名字")
    private String processUserName;

    @ApiModelProperty("机构id")
    private Long orgId;

    @ApiModelProperty("机构类型")
    private String orgType;

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("机构区域code")
    private String orgAreaCode;

    @ApiModelProperty("机构地址")
    private String orgAdress;

    @ApiModelProperty("机构电话")
    private String orgTelephone;

    @ApiModelProperty("诉求状态code")
    private String appealStatusCode;

    @ApiModelProperty("诉求状态名称")
    private String appealStatusName;

    @ApiModelProperty("登记人id")
    private Long regUserId;

    @ApiModelProperty("登记人")
    private String regUserName;

    @ApiModelProperty("登记单位id")
    private Long regOrgId;

    @ApiModelProperty("登记单位名称")
    private String regOrgName;

    @ApiModelProperty("事件类型")
    private String eventType;

    @ApiModelProperty("重新分配的标签")
    private String tab;

    @ApiModelProperty("重新分配的详细内容")
    private String tabDetail;

    @ApiModelProperty("创建者")
    private String createUser;

    /**
     * Only this date goes through Date2LongSerialize; letterDate further down is a plain String
     * and is written as given.
     */
    @ApiModelProperty("创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * The list fields start as null, not empty, so readers must check for null before iterating.
     */
    @ApiModelProperty("材料列表")
    private List<FileResponseDTO> fileList;

    @ApiModelProperty("办理跟踪")
    private List<AppealFlowResponseDTO> flowList;

    @ApiModelProperty("诉求人员 申请人")
    private List<AppealPersonResponseDTO> applicants;

    @ApiModelProperty("诉求人员 被申请人")
    private List<AppealPersonResponseDTO> respondents;

    @ApiModelProperty("省市区街道社区五级行政地址")
    private AllAreasInfoDTO allAreasInfo;

    /**
     * Kept as raw JSON text; this type neither parses nor checks it.
     */
    @ApiModelProperty("详细信息json串")
    private String detailJson;

    @ApiModelProperty("诉讼类型代码（诉前和解/法律援助返回）")
    private String suitTypeCode;

    @ApiModelProperty("诉讼类型名称（诉前和解/法律援助返回）")
    private String suitTypeName;

    @ApiModelProperty("使用地代码（公证返回）")
    private String countryCode;

    @ApiModelProperty("使用地（公证返回）")
    private String countryName;

    @ApiModelProperty("公证处（公证返回）")
    private String notarialOfficeCode;

    @ApiModelProperty("公证处（公证返回）")
    private String notarialOfficeName;

    @ApiModelProperty("委托事项（司法鉴定返回）")
    private String entrustMatterCode;

    @ApiModelProperty("委托事项（司法鉴定返回）")
    private String entrustMatterName;

    @ApiModelProperty("申请人类别（法律援助返回）")
    private String litigantCategoryCode;

    @ApiModelProperty("申请人类别（法律援助返回）")
    private String litigantCategoryName;

    @ApiModelProperty("关联事件(申请救助专用)")
    private String relationEvent;

    /**
     * Because this boxed Boolean's name starts with "is", Lombok generates getIsMinAllowance and
     * setIsMinAllowance, and Jackson exposes the property as isMinAllowance.
     */
    @ApiModelProperty("是否有低保(申请救助专用)")
    private Boolean isMinAllowance;

    @ApiModelProperty("申请救助类型(申请救助专用)")
    private String rescueType;

    @ApiModelProperty("分平台类型（LETTERS_VISITS：信访,  GRID：网格）")
    private String thirdPlatformType;

    @ApiModelProperty("分平台对应诉求的id")
    private String thirdPlatformId;

    @ApiModelProperty("分平台对应诉求的编号")
    private String thirdPlatformNo;

    @ApiModelProperty("纠纷类型字典表code")
    private String disputeTypeCode;

    @ApiModelProperty("纠纷类型")
    private String disputeType;

    @ApiModelProperty("纠纷类型")
    private Boolean hasJudicial;

    @ApiModelProperty("诉求难易度")
    private String difficultyType;

    @ApiModelProperty(notes = "信访时间")
    private String letterDate;

    @ApiModelProperty(notes = "涉及人数")
    private Integer involveNumber;

    @ApiModelProperty(notes = "信访人数")
    private Integer letterPersonNumber;

    @ApiModelProperty(notes = "内容分类")
    private String contentType;

    @ApiModelProperty(notes = "所属系统")
    private String belongSystem;

    /**
     * These flags are tri-state: true, false, or null when not set.
     */
    @ApiModelProperty(notes = "是否依法逐级信访")
    private Boolean gradualFlag;

    @ApiModelProperty(notes = "是否涉法涉诉")
    private Boolean involveLawFlag;

    @ApiModelProperty(notes = "是否扬言")
    private Boolean threatenFlag;

    @ApiModelProperty(notes = "是否异常访问")
    private Boolean anomalyAccessFlag;

    @ApiModelProperty(notes = "是否门前访")
    private Boolean frontDoorFlag;

    @ApiModelProperty(notes = "是否重复")
    private Boolean repeatFlag;

    /**
     * Reuses a request DTO type from the appeal API to carry the reported person inside this
     * response.
     */
    @ApiModelProperty(notes = "被反映人")
    private ReflectPersonReqDTO reflectPerson;

    /**
     * The Lombok setter stores the list reference it is given without copying it, so later changes
     * to that list show through this object.
     */
    @ApiModelProperty(notes = "入驻机构id数组")
    private List<Long> joinOrgIds;

    @ApiModelProperty(notes = "风险标签")
    private List<String> riskTags;

    @ApiModelProperty(notes = "信访登记机构名称")
    private String lettersOrgName;

    @ApiModelProperty(notes = "信访形式名称")
    private String lettersForm;
}
