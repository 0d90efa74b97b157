/*
 * Carries a batch transfer request: the ids of the cases to move, a transfer type code and a
 * target organization id. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "批量转办请求参数" , description = "批量转办请求参数")
public class PushDataBatchRequestDTO implements Serializable {

    private static final long serialVersionUID = 88467908780601244L;

    @ApiModelProperty( notes = "案件ID",required = true, example = "[159,158]" )
    private List<Long> caseIdList;

    @ApiModelProperty( notes = "转办类型",required = true, example = "1000110" )
    @NotNull( message = "转办类型不能为空" )
    private String mediationType;

    @ApiModelProperty( notes = "机构ID",required = true, example = "1000110" )
    @NotNull( message = "机构id不能为空" )
    private Long orgId;
}
