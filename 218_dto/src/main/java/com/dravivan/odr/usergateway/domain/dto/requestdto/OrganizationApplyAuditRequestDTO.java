/*
 * Takes an audit decision on an organization qualification application and copies it into the
 * odr.user.api request type through convertToOrgApplyAuditReq.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAuditReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 审核机构资格申请请求类
 */
@Data
@ApiModel("审核机构资格申请请求类")
public class OrganizationApplyAuditRequestDTO implements Serializable {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("审核状态(UNAUDIT:未审核,PASS:审核通过，FAIL：审核不通过)")
    private String auditStatus;

    @ApiModelProperty("审核结果原因")
    private String auditResult;

    /**
     * Builds a new OrganizationApplyAuditReqDTO and copies id, auditStatus and auditResult across
     * unchanged, so null values pass straight through and auditStatus is never checked against
     * UNAUDIT, PASS or FAIL.
     */
    public OrganizationApplyAuditReqDTO convertToOrgApplyAuditReq() {
        OrganizationApplyAuditReqDTO reqDTO = new OrganizationApplyAuditReqDTO();
        reqDTO.setId(this.id);
        reqDTO.setAuditStatus(this.auditStatus);
        reqDTO.setAuditResult(this.auditResult);
        return reqDTO;
    }
}
