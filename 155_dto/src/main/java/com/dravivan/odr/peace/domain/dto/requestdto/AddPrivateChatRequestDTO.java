/*
 * Request body carrying the mediation room id and user id for creating a private chat room; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "新建私聊房间请求参数实体类")
public class AddPrivateChatRequestDTO implements Serializable {

    private static final long serialVersionUID = 7539586981867998098L;

    @ApiModelProperty(notes = "调解室id", required = true, example = "52")
    @NotNull(message = "调解室id不能为空")
    @Min(value = 1, message = "值非法")
    private Long mediationRoomId;
    /**
     * Unlike mediationRoomId, only null is rejected here; zero or negative ids pass validation.
     */
    @ApiModelProperty(notes = "私聊人员id", required = true, example = "5000034")
    @NotNull(message = "私聊人员id不能为空")
    private Long userId;

}
