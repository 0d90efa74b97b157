/*
 * Serializable data holder for one appeal row on the approval page: the appeal and its case IDs,
 * number, title and dates, status code and display name, dictionary-coded type, source and risk
 * tags, handler and audit mode. Lombok generates accessors, equals/hashCode/toString and both
 * constructors. The all-args constructor takes the fields in declaration order, so reordering
 * fields silently changes its parameter order for callers. assignStatus carries true/false as a
 * String, not a boolean.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上诉申请审批页面响应实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealAuditResDTO implements Serializable {

    /**
     * A fixed serialVersionUID lets instances stay deserializable after compatible field changes;
     * changing it makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5340428080917859630L;
    /**
     * 上诉申请ID
     */
    private Long appealId;

    /**
     * 申请相关案件ID
     */
    private Long caseId;

    /**
     * 申请类型【字典】
     */
    private String appealType;

    /**
     * 申请编号
     */
    private String appealNo;

    /**
     * 申请标题
     */
    private String title;

    /**
     * 申请时间
     */
    private Date createTime;

    /**
     * 登记机构名称
     */
    private String registerOrgName;

    /**
     * 是否已分配（true/false）
     */
    private String assignStatus;

    /**
     * 申请状态
     */
    private String appealStatus;

    /**
     * 申请状态名称
     */
    private String appealStatusName;

    /**
     * 申请来源(类型)[字典]
     */
    private String appealResource;

    /**
     * 风险标签(相当于诉求来源)[字典]
     */
    private String riskTags;

    /**
     * 机构名称
     * <p>
     * 当事人上诉则为申请人姓名
     * 调解机构在调解审查需求表中填写
     */
    private String orgName;

    /**
     * 办理人
     */
    private String processUserName;

    /**
     * 申请截至日期
     */
    private Date deadline;

    /**
     * 审核模式
     */
    private String auditType;

}
