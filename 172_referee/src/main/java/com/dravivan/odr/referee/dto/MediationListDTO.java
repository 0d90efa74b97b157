/*
 * Query parameters for listing mediation cases, with paging inherited from PageQuery. Each field
 * is an optional filter or scope value, such as region codes, time ranges, keywords and
 * organisation IDs. Lombok generates the accessors, and the class is Serializable so instances can
 * be serialized.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. The equals and hashCode it
 * generates compare only fields declared here, not the inherited paging fields.
 */
@Data
public class MediationListDTO extends PageQuery implements Serializable {

    /**
     * Fixed so the serialized form stays compatible; changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 角色CODE
     */
    private String roleType;

    private Long userId;

    private String userType;

    //本部门以及子部门的orgId
    private Long orgId;

    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    /**
     * 案件编号
     */
    private String disputeNo;

    /**
     * 审批状态(申请类型)
     */
    private Integer approvalType;

    /**
     * 省级编号
     */
    private String provCode;

    /**
     * 市级编号
     */
    private String cityCode;

    /**
     * 区县级编号
     */
    private String areaCode;
    /**
     * 街道编号
     */
    private String streetCode;

    /**
     * 关键词类型
     */
    private String keyWordType;

    /**
     * 关键字
     */
    private List<String> keyWord;

    /**
     * 案件接收开始时间
     */
    private String startTime;

    /**
     * 案件接收结束时间
     */
    private String endTime;

    /**
     * 案件接结案开始时间
     */
    private String startClosedTime;

    /**
     * 案件接结案结束时间
     */
    private String endClosedTime;

    /**
     * 调解方式
     */
    private String mediationType;

    /**
     * 立案机构id以及子机构id
     */
    private Set<Long> queryOrgId;

    /**
     * 流转状态
     */
    private String transfer;

    /**
     * 撤案状态
     */
    private String retract;

    /**
     * 案件阶段
     */
    private List<String> caseStatus;

    /**
     * 受理单位类型
     */
    private String caseUserTypes;

    private String caseUserType;

    private String litigantCaseUserType;

    private String partyName;

    /********审批工作台*********/

    /**
     * 办理权限(1-调解方案制定、2-调解信息录入、3-调解结果确认、4-案件调解方法提交、5-案件调解方法确认)派单中这些
     */
    private Integer actionType;

    /**
     * 案件来源
     */
    private String origin;

    /**
     * 机构是否已确认  true 已确认 false未确认
     */
    private Boolean orgConfirm;

    /**
     * 案件进度
     */
    private String caseProgress;

    /**
     * 案件关注人id
     */
    private Long followerId;
    /**
     * 关注人名字
     */
    private String followName;
    /**
     * 关注人电话
     */
    private String followphone;

    private Integer isSuspend;

    /**
     * Because this is a boxed Boolean, Lombok names the accessors getIsDeadlineComingSoon and
     * setIsDeadlineComingSoon, and the value may be null as well as true or false.
     */
    private Boolean isDeadlineComingSoon;

    /**
     * Same naming as above: getIsCount and setIsCount, and null is possible.
     */
    private Boolean isCount;

}
