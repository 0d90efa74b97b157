/*
 * Request body for moving a case to a process node. The appeal id must be non-null and at least 1;
 * the handling organization, the handler, and the nested flow-save and status-update requests are
 * optional. Lombok supplies accessors, a builder and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件(纠纷)更新接口参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AppealProcessUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 6056042729850330362L;

    //诉求ID
    @NotNull(message = "诉求id不能为空")
    @Min(value = 1, message = "值非法")
    private Long appealId;

    //流程节点处理机构id
    private Long processOrgId;

    //流程节点处理机构类型
    private String processAppealOrgType;

    //流程节点处理机构名称
    private String processOrgName;

    //流程节点处理机构所在区域编码
    private String processOrgAreaCode;

    //流程节点处理机构级别
    private Integer processOrgLevel;

    //流程节点处理人id
    private Long processUserId;

    //流程节点处理人名称
    private String processUserName;

    /**
     * 流程保存请求实体
     */
    private AppealFlowSaveReqDTO flowSaveReqDTO;

    AppealStatusUpdateReqDTO statusUpdateReqDTO;

    private Boolean clearProcessUserFlag = false;

    private String difficultyType;

    /*市级层面下放标识*/
    private String cityUnitDownFlag;
}
