/*
 * Request body for counting mediation cases in each case progress. The counts can be narrowed by a
 * list of progress values, the caller's role type and the page the request comes from. Only
 * roleType has a constraint: @NotNull rejects a null value with the message key
 * user.type.cannot.be.empty. That check runs only when bean validation is applied to this object.
 * Lombok's @Data generates the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 根据案件进度查询各进度的调解数量请求参数
 */
@Data
@ApiModel("根据案件进度查询各进度的调解数量请求参数")
public class MediationCountByCaseProgressRequestDTO implements Serializable {
    
    /**
     * 案件进度列表
     */
    @ApiModelProperty("案件进度:APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<CaseProgressEnum> caseProgresses;
    
    /**
     * 角色类型
     */
    @NotNull(message = "{user.type.cannot.be.empty}")
    @ApiModelProperty("COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员)")
    private RoleTypeEnum roleType;
    
    /**
     * 页面来源
     */
    @ApiModelProperty("ORG_MANAGE(案件分配列表),ORG_RECORD(案件调解记录)")
    private String pageSource;
    

    /**
     * Has no constraint and no Swagger description, so it may arrive null.
     */
    private String courtCode;
}
