package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 风险标签管理
 *
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealRiskResDTO implements Serializable {

    /** 申诉id */
    private Long appealId;
    /** 案件id */
    private Long caseId;
    /** 申诉编号 */
    private String appealNo;
    /** 申诉类型 */
    private String appealType;
    /** 申诉标题 */
    private String appealTitle;
    /** 矛盾纠纷类型 */
    private String disputeTypeName;
    /** 申诉描述 */
    private String appealDesc;
    /** 申诉发起主体 */
    private String appealProperty;
    /** 申诉登记时间 */
    private String registerTime;
    /** 申诉当前状态 */
    private String appealStatus;
    /** 申诉当前状态名称 */
    private String appealStatusName;
    /** 申诉来源 */
    private String appealResource;
    /** 风险标签 */
    private String riskTag;
    /** 风险标签刷新时间 */
    private String tagRefreshDate;
}
