/*
 * Request for re-signing a document in a meeting. It identifies the user, meeting, room and
 * document, and gives the rotation to apply to the signature image.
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
import lombok.NoArgsConstructor;

/**
 * <p>
 * 重签签名请求参数
 * </p>
 */
@Data
@ApiModel(description = "重签签名请求参数")
@AllArgsConstructor
@NoArgsConstructor
public class ClerkConfirmAgainRequestDTO implements Serializable{
    /**
     * A fixed value keeps serialized instances compatible when fields are added.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "用户ID", required = true, example = "33")
    @NotNull(message = "用户ID不可空")
    private Long userId;
    
    /**
     * Both bounds are inclusive, so 0 through 360 pass, and 0 means no rotation.
     */
    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
    @NotNull(message = "图像旋转度数不可空")
    @Min(value = 0, message = "degree不可小于0")
    @Max(value = 360, message = "degree不可超过360")
    private Integer degree;
    
    @ApiModelProperty(notes = "会议ID", required = true, example = "123")
    @NotNull(message = "会议ID不可空")
    private Long meetId;
    
    /**
     * The only optional field, and held as a String while the other IDs are Long.
     */
    @ApiModelProperty(notes = "房间ID", required = false, example = "789")
    private String roomId;
    
    @ApiModelProperty(notes = "文书id", required = true, example = "123")
    @NotNull(message = "文书id不可空")
    private Long docId;
}
