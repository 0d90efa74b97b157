/*
 * Holds the full detail of one case as a serializable object: its identifiers, dispute facts, and
 * the times and results of filing, verification, audit and assignment. Times and money are kept as
 * strings. Parties, material files, judicial documents and mediation progress are nested lists of
 * other data objects, and fields only carry values, with no checks.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode, toString, an empty constructor and a
 * constructor taking every field in declaration order, so moving or adding a field changes that
 * constructor's parameters for all callers. Lists and the Integer flags stay null after the empty
 * constructor until set.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseDetailResDTO implements Serializable {
    /**
     * 序列化UID号
     */
    private static final long serialVersionUID = -7719004967037558229L;

    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 案件登记类型
     */
    private Integer type;
    /**
     * 案件号
     */
    private String caseNumber;
    /**
     * 调解机构名称
     */
    private String courtName;
    /**
     * 案件事由
     */
    private String caseTypeName;
    /**
     * 申请类型
     */
    private String caseAppeal;
    /**
     * 争议金额
     */
    private String caseMoney;
    /**
     * 涉案标的
     */
    private String disputeGoods;
    /**
     * 当事人间争议的事实和理由
     */
    private String disputeBehavior;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 立案时间
     */
    private String enterTime;
    /**
     * 立案结果
     */
    private String enterResult;
    /**
     * 核实时间
     */
    private String checkTime;
    /**
     * 核实结果
     */
    private String checkResult;
    /**
     * 核实结果描述
     */
    private String checkContent;
    /**
     * 诉讼主张
     */
    private String appeal;
    /**
     * 申请人列表
     */
    private List<CaseUserDetailDTO> applicantList;
    /**
     * 被申请人列表
     */
    private List<CaseUserDetailDTO> respondentList;
    /**
     *线下转线上材料文件
     */
    private List<CaseDocumentDetailDTO> documentList;
    /**
     * 判决书，调解书等附件
     */
    private List<DocumentListResDTO> judicialDocumentList;
    /**
     * 申请人类型
     */
    private Integer applyUserType;
    /**
     *是否传染病疫情件
     */
    private Integer isEpidemicSituation;
    /**
     *是否诉前保全
     */
    private Integer isPropertyPreservation;
    /**
     * 经办人案件节点操作按钮
     */
    private String caseStatus;
    /**
     * 调解中心节点审核按钮
     */
    private String caseAudit;
    /**
     * 审核时间
     */
    private String auditTime;
    /**
     * 审核意见
     */
    private String auditIdea;
    /**
     * 分案时间
     */
    private String assignTime;
    /**
     * 调解记录
     */
    private List<CaseProgressDTO> progressList;
    /**
     * 补录id
     */
    private Long lawCaseCheckId;

}
