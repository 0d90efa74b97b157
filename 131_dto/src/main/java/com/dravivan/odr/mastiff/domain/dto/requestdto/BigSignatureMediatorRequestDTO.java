/*
 * Request body for a mediator signing documents, where every field except privySignId must be
 * non-null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "调解员签名的请求参数")
public class BigSignatureMediatorRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(required = true, example = "33", notes = "用户ID")
    @NotNull(message = "{mastiff.userIdNotBlank}")
    private Long userId;

    @ApiModelProperty(required = true, example = "3,5,7", notes = "文书ID")
    @NotNull(message = "文书ID不能为空")
    private String documentIds;

    /**
     * Per the API notes, 0 means no rotation; no range is enforced here, so a value like 100 is
     * accepted.
     */
    @ApiModelProperty(required = true, example = "100", notes = "图像旋转度数，不旋转传0")
    @NotNull(message = "{mastiff.degreeNotBlank}")
    private Integer degree;

    @ApiModelProperty(required = false, example = "100", notes = "用预设的个人签名签署文书")
    private String privySignId;

}
