/*
 * Request body for listing the judges of one institution, with paging inherited from PageQuery.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("选择办案法官列表请求参数")
public class JudgeListRequestDTO extends PageQuery implements Serializable{

    /**
     * Required for validation, and a failure reports the message resolved from the braced key;
     * judgeName stays optional.
     */
    @NotNull(message = "{mediation.agency.id.cannot.be.empty}")
    @ApiModelProperty(value = "机构id",required = true)
    private Long orgId;

    @ApiModelProperty(value = "法官名称")
    private String judgeName;
}
