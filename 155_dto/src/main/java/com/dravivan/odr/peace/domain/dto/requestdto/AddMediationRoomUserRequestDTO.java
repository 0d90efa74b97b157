/*
 * Carries a request to add parties to a mediation room, made up of a required room id of at least
 * 1 and a required party list.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "新建调解室请求参数实体类")
public class AddMediationRoomUserRequestDTO implements Serializable {

    private static final long serialVersionUID = -7098343166630352457L;

    @ApiModelProperty(notes = "调解室id", required = true, example = "50", dataType = "java.lang.Long")
    @NotNull(message = "调解室id不能为空")
    @Min(value = 1, message = "值非法")
    private Long mediationRoomId;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> list;

}
