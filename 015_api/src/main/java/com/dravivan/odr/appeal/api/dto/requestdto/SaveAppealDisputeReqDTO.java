/*
 * Holds the data needed to save an appeal together with its dispute. It covers the appeal's
 * identity, type and status, the dispute's content, type and location, and the logged-in
 * organization, registrant and mediator. It also carries the litigant, attachments, deadline,
 * expected handler, third-party platform identifiers, end time and difficulty. The class has no
 * behaviour beyond what Lombok generates, so any checks on these values happen wherever it is
 * consumed.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. The all-args
 * constructor takes the fields in declaration order, so inserting, removing or reordering a field
 * changes that constructor's parameter list and breaks positional callers. The no-args constructor
 * lets code build an empty instance and fill it through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveAppealDisputeReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization working across compatible field changes,
     * and changing it makes older serialized instances fail with InvalidClassException. When
     * fileList holds elements, each FileReqDTO must itself be serializable, or serializing this
     * object throws NotSerializableException.
     */
    private static final long serialVersionUID = -2667586660937352968L;
    /**
     * 诉求id
     */
    private Long appealId;
    /**
     * 诉求编号
     */
    private String appealNo;
    /**
     * 诉求类型：THREE_LINK（解纷三连环）、GRID_PLATFORM（网格化平台）
     */
    private String appealType;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 诉求标题
     */
    private String title;
    /**
     * 纠纷内容
     */
    private String content;
    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;
    /**
     * 纠纷类型名称
     */
    private String disputeTypeName;
    /**
     * 纠纷发生地省市区区划编码
     */
    private String areaCode;
    /**
     * 纠纷发生地省市区区划名称
     */
    private String areaName;
    /**
     * 纠纷发生地小区/村/街道区划编码
     */
    private String locationCode;
    /**
     * 纠纷发生地小区/村/街道名称
     */
    private String locationName;
    /**
     * 纠纷发生地具体地址
     */
    private String addressDetail;
    /**
     * 诉求状态编码
     */
    private String appealStatusCode;
    /**
     * 诉求状态名称
     */
    private String appealStatusName;
    /**
     * 当前登录机构id
     */
    private Long orgId;
    /**
     * 当前登录机构类型
     */
    private String orgType;
    /**
     * 当前登录机构名称
     */
    private String orgName;
    /**
     * 当前登录机构地区代码
     */
    private String orgAreaCode;
    /**
     * 当前登录机构级别
     */
    private Integer orgLevel;
    /**
     * 调解员id
     */
    private Long mediatorId;
    /**
     * 调解员姓名
     */
    private String mediatorName;
    /**
     * 登记人id
     */
    private Long regUserId;
    /**
     * 登记人姓名
     */
    private String regUserName;
    /**
     * 登记人单位id
     */
    private Long regOrgId;
    /**
     * 登记人单位名称
     */
    private String regOrgName;
    /**
     * 登记人单位类型
     */
    private String regOrgType;
    /**
     * 登记人单位地区代码
     */
    private String regOrgAreaCode;
    /**
     * 登记人单位级别
     */
    private Integer regOrgLevel;

    /**
     * SYSTEM_IN（系统内部创建）、THIRD_PLATFORM（三方平台创建）
     */
    private String creatorType;
    /**
     * 当前登录人工号
     */
    private String createUser;
    /**
     * 当前登录人工号
     */
    private String updateUser;
    /**
     * 正常1、无效100
     */
    private Integer status;

    /**
     * 当事人id
     */
    private Long litigantId;
    /**
     * 当事人名称
     */
    private String litigantName;
    /**
     * ID_NO（身份证）、CRED_NO（统一社会信用代码）
     */
    private String litigantCardType;
    /**
     * 身份证号或社会统一信用代码
     */
    private String litigantIdCard;
    /**
     * 当事人电话
     */
    private String litigantPhone;
    /**
     * 当事人年龄
     */
    private Integer litigantAge;
    /**
     * 当事人性别
     */
    private String litigantSex;
    /**
     * 附件列表
     */
    private List<FileReqDTO> fileList;
    /**
     * 截止时间
     */
    private Date deadline;
    /**
     * aggregate 聚合平台事件、interface接口类事件
     */
    private String eventType;
    /**
     * 预期处理机构id
     */
    private Long expectedOrgId;
    /**
     * 预期处理机构名称
     */
    private String expectedOrgName;
    /**
     * 预期处理人id
     */
    private Long expectedMediatorId;
    /**
     * 预期处理人姓名
     */
    private String expectedMediatorName;
    /**
     * 三方平台类型
     */
    private String thirdPlatformType;
    /**
     * 三方平台诉求ID
     */
    private String thirdPlatformId;
    /**
     * 三方平台诉求编号
     */
    private String thirdPlatformNo;

    /**
     * 诉求结束时间
     */
    private Date endTime;
    /**
     * 调解难度类型：SIMPLE(简单)、NORMAL(一般)、DIFFICULT(疑难)
     */
    private String difficultyType;
}
