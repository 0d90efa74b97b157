/*
 * Response body for an appeal's joint-handling application, giving the settled organisations and
 * the audit status and opinion; it is described for Swagger, and Lombok generates its accessors.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.dravivan.odr.appeal.api.dto.CommonOrgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "申请联合处置信息返回参数")
public class AppealApplyJoinHandleResDTO implements Serializable {

    /**
     * An explicit value fixes the serialization version instead of letting Java compute one from
     * the class shape.
     */
    private static final long serialVersionUID = -367327840540214316L;

    @ApiModelProperty(value = "id")
    private Long id;
    /**
     * 工单id
     */
    @ApiModelProperty(value = "工单id")
    private Long appealId;

    /**
     * 入驻机构
     */
    @ApiModelProperty(value = "入驻机构")
    private List<CommonOrgDTO> orgs;

    /**
     * 审核状态(未审核/审核通过/审核不通过)
     */
    @ApiModelProperty(value = "审核状态(未审核/审核通过/审核不通过)")
    private String auditStatus;


    /**
     * Free-text opinion that goes with the audit status above.
     */
    @ApiModelProperty(value = "审核意见")
    private String auditOpinion;
}
