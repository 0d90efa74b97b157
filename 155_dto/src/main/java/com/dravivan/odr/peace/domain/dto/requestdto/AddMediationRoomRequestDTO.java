/*
 * Holds a request to create a mediation room: a name, the list of parties and an
 * identity-verification flag. Bean Validation requires all three to be present, limits the name to
 * 255 characters and, through @Valid, checks each party entry. Lombok @Data supplies getters,
 * setters and the value-based methods.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description = "新建调解室请求参数实体类")
@Data
public class AddMediationRoomRequestDTO implements Serializable {

    /**
     * Has the same value as the case-space request's ID. This causes no clash, because
     * serialization matches the ID only within a single class name.
     */
    private static final long serialVersionUID = -7098343166630352457L;

    /**
     * 调解室名称
     */
    @ApiModelProperty(notes = "调解室名称", required = true, example = "旅游纠纷调解室")
    @NotNull(message = "调解室名称不能为空")
    @Size(max = 255, message = "调解室名称字数过长")
    private String mediationRoomName;

    /**
     * 当事人list
     */
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> list;

    /**
     * 是否需要身份验证
     */
    @ApiModelProperty(notes = "是否需要身份验证", required = true, example = "0")
    @NotNull(message = "是否需要身份验证不能为空")
    private Integer authFlag;

}
