/*
 * List row that describes one appeal as the query side returns it. The appeal is identified by
 * appeal id, an optional case id and the appeal number, and its status comes both as a code and as
 * a display name. The handling organisation is given by id, type, area code and name, and the
 * handler by id and name. The flags and states mix types: cardType is a string, delayStatus an
 * Integer, and auditReassignFlag a primitive boolean that defaults to false, is never null and
 * gets the Lombok getter isAuditReassignFlag. money is a BigDecimal, so amounts stay exact, and
 * riskTags holds tag strings.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 诉求列表项
 */
@Data
public class AppealQueryResDTO implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized rows readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 诉求编号
     */
    private String appealNo;

    /**
     * 诉求类型
     */
    private String appealType;

    /**
     * 诉求来源
     */
    private String appealResource;

    /**
     * 诉求状态
     */
    private String appealStatus;

    /**
     * 诉求状态名称
     */
    private String appealStatusName;

    /**
     * 登记人id
     */
    private Long userId;

    /**
     * 登记人
     */
    private String userName;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 涉及金额
     */
    private BigDecimal money;

    /**
     * 处理机构id
     */
    private Long processOrgId;

    /**
     * 处理机构类型
     */
    private String processOrgType;

    /**
     * 处理机构区域编码
     */
    private String processOrgAreaCode;

    /**
     * 处理机构
     */
    private String processOrgName;

    /**
     * 处理人id
     */
    private Long processUserId;

    /**
     * 处理人
     */
    private String processUserName;

    /**
     * 区域
     */
    private String areaName;

    /**
     * 亮牌类型
     */
    private String cardType;

    /**
     * 延期状态
     */
    private Integer delayStatus;

    /**
     * 疑难类型
     */
    private String difficultyType;

    /**
     * 诉讼id
     */
    private Long suitId;

    /**
     * 诉讼类型
     */
    private String suitType;

    /**
     * 分类1
     */
    private String classify1;

    /**
     * 分类2
     */
    private String classify2;

    /**
     * 分类3
     */
    private String classify3;

    /**
     * 第三方平台id
     */
    private String thirdPlatformId;

    /**
     * 第三方平台类型
     */
    private String thirdPlatformType;

    /**
     * 是否改派审核中
     */
    private boolean auditReassignFlag;

    /**
     * 指派状态
     */
    private String assignStatus;

    /**
     * 办结审核状态
     */
    private String finishAuditStatus;

    /**
     * 登记机构
     */
    private String registerOrgName;

    /**
     * 风险标签
     */
    private List<String> riskTags;

    /**
     * 登记时间
     */
    private Date createTime;

    /**
     * 截止时间
     */
    private Date deadline;

    /**
     * 办结时间
     */
    private Date endTime;
}
