/*
 * Carries the filters for one page of the mediation work-page list, such as user, organisation,
 * region codes, time range, status lists and sort order, and inherits the paging fields from
 * PageQuery. Lombok generates the getters, setters and toString. Because equals and hashCode are
 * generated with callSuper set to false, two queries that differ only in their paging fields
 * compare as equal.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 调解工作页列表查询条件
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class MediationListDTO extends PageQuery implements Serializable {

    /**
     * Fixed so the serialized form stays readable after fields are added or removed; changing this
     * value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * 角色
     */
    private String roleType;

    /**
     * 当前用户id
     */
    private Long userId;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 当前用户组织id
     */
    private Long orgId;

    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    /**
     * 案件号
     */
    private String disputeNo;

    /**
     * 省code
     */
    private String provCode;

    /**
     * 市code
     */
    private String cityCode;

    /**
     * 区县code
     */
    private String areaCode;

    /**
     * 街道code
     */
    private String streetCode;

    /**
     * 关键字
     */
    private String keyWord;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 调解类型
     */
    private String mediationType;

    /**
     * 调解方式
     */
    private String mediationCategories;

    /**
     * 是否已转入
     */
    private String transfer;
    /**
     * 是否已撤回
     */
    private String retract;
    /**
     * 案件状态
     */
    private List<String> caseStatus;

    /**
     * 申请人
     */
    private String caseUserTypes;
    /**
     * 审核状态
     */
    private Integer status;
    /**
     * 行政机关
     */
    private List<Long> xzOrgIds;
    /**
     * 可管辖组织id集合(所有机构)
     */
    private List<Long> orgIds;

    /**
     * 该组织的辖区
     */
    private String orgAreaCode;
    /**
     * 辖区级别
     */
    private Integer orgAreaCodeLevel;

    /**
     * A list of organisation ids that, unlike its neighbours, has no description; as with the
     * other fields, nothing here validates it and it is only set and read through the Lombok
     * accessors.
     */
    private List<Long> excludeOrgIds;

    /**
     * 排序
     */
    private String oderBy;
    /**
     * 申请人
     */
    private String creatorType;

    /**
     * 倒计时天数
     */
    private String countDownDays;

    /**
     * 结案审核状态查询
     */
    private List<String> endCaseReviewStatus;

    /**
     * 司法确认查询状态
     */
    private List<String> judicialReviewStatus;
    
    /**
     * 对接网中国枚举状态
     */
    private String pushWjfEnums;
}
