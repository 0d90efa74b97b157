/*
 * Holds a request to count appeals for a list page. A page-source code names the role-specific
 * list (common user, registrar, handler, organization or organization record), and the count can
 * be narrowed to one handling organization and a set of appeal statuses.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "诉求列表数量统计请求参数")
public class AppealCountRequestDTO implements Serializable {

    private static final long serialVersionUID = 1519100707267238052L;

    @ApiModelProperty(notes = "页面类型", example = "页面类型：COMMON普通用户；REGISTRAR登记员；PROCESS处置员；ORG机构；ORG_RECORD机构处置记录；")
    @NotNull(message = "页面类型不能为空")
    private String pageSource;
    
    @ApiModelProperty(value = "机构ID")
    private Long processOrgId;
    
    @ApiModelProperty(value = "机构类型")
    private String processOrgType;

    @ApiModelProperty(value = "诉求状态", example = "DRAFT暂存  CANCEL作废  HANDING_WAIT_ACCEPT待受理  "
            + "HANDING_TRANSFER_WAIT_ACCEPT转移待受理  HANDING_WAIT_ASSIGNMENT_HANDLER等待分配处置员或机构"
            + "  HANDING_ON处理中  HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER退回待分配处置员或机构"
            + "  END_HANDLE_SUCCESS处理成功  END_HANDLE_FAIL处理失败  END_WITHDRAW撤回  END_REFUSE(不受理")
    private List<String> appealStatus;

}
