/*
 * Carries a court's review result for a mediator or mediation organization change and turns it
 * into user-service requests. Each converter copies remark and result and parses the matching
 * string ID into a long. Neither converter reads type, so the caller chooses which one applies.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("特邀资源信息修改审核结果请求参数")
public class InformationUpdateRequestDTO implements Serializable{

    private static final long serialVersionUID = 523782282541777802L;

    @ApiModelProperty(value = "法院code",required = true,example = "6666")
    private Integer courtCode;

    @ApiModelProperty(value = "资源类型",required = true,example = "1调解员 2调解组织")
    private Integer type;

    @ApiModelProperty(value = "调解员ID",required = true,example = "11111")
    private String mediatorId;

    @ApiModelProperty(value = "调解机构ID",required = true,example = "66666")
    private String orgId;

    /**
     * Passed through unchanged as the status of either converted request.
     */
    @ApiModelProperty(value = "认证结果",required = true,example = "0退回1认证通过")
    private String result;

    @ApiModelProperty(value = "审核说明",required = false,example = "审核说明选填")
    private String remark;

    /**
     * Reads the argument rather than this instance, so it can convert any request object.
     */
    public BackstageOrganizationUpdateReqDTO convertToBackOrg(InformationUpdateRequestDTO informationUpdateRequestDTO){

        BackstageOrganizationUpdateReqDTO tem = new BackstageOrganizationUpdateReqDTO();

        // Long.parseLong turns "66666" into 66666L and throws NumberFormatException for a null,
        // empty or non-numeric orgId.
        tem.setOrgId(Long.parseLong(informationUpdateRequestDTO.getOrgId()));
        tem.setRemark(informationUpdateRequestDTO.getRemark());
        tem.setStatus(informationUpdateRequestDTO.getResult());

        return tem;
    }

    public BackstageUserAddReqDTO convertToBackUser(InformationUpdateRequestDTO informationUpdateRequestDTO){

        BackstageUserAddReqDTO tem = new BackstageUserAddReqDTO();

        // mediatorId follows the same parsing rule and becomes the user ID.
        tem.setUserId(Long.parseLong(informationUpdateRequestDTO.getMediatorId()));
        tem.setRemark(informationUpdateRequestDTO.getRemark());
        tem.setStatus(informationUpdateRequestDTO.getResult());

        return tem;
    }


}
