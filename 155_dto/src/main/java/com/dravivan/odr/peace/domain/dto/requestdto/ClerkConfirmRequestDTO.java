/*
 * Carries a signing request: a required user id, a comma-separated string of document ids, a
 * required rotation degree and an optional source marker. Lombok generates accessors, equality and
 * both constructors. The javax.validation constraints take effect only when a caller validates the
 * object.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "签名请求参数")
public class ClerkConfirmRequestDTO implements Serializable {
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "用户ID", required = true, example = "33")
    @NotNull(message = "用户ID不可空")
    private Long userId;

    @ApiModelProperty(notes = "文书ID串，若多个则以逗号分隔", required = true, example = "1,2,3")
    @NotNull(message = "文书ID串不可空，若多个则以逗号分隔")
    private String documentIds;

    /**
     * Both bounds are inclusive, so 0 and 360 pass while -1 or 361 are rejected.
     */
    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
    @NotNull(message = "图像旋转度数不可空")
    @Min(value = 0, message = "degree不可小于0")
    @Max(value = 360, message = "degree不可超过360")
    private Integer degree;

    /**
     * Carries no constraint, so null is accepted.
     */
    @ApiModelProperty(notes = "哪种文书签名；如果是电子送达签名传：ELECTRONIC_DOC")
    private String source;

}
