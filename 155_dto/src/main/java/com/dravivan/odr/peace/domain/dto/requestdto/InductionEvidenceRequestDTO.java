/*
 * Carries the paged request for evidence induction, with page settings inherited from PageQuery.
 * Bean Validation requires a non-blank roomId and a non-null bizRoomId.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 证据归纳
 */
@Data
@ApiModel(description= "证据归纳入参")
public class InductionEvidenceRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -1683668482526177311L;

    /**
     * 房间号
     */
    @ApiModelProperty(notes = "房间ID", required = true, example = "aacgfG")
    @NotBlank(message = "房间ID不能为空")
    private String roomId;

    /**
     * 业务房间号ID
     */
    @NotNull(message = "bizRoomId不能为空")
    @ApiModelProperty(notes = "bizRoomId", required = true, example = "2000")
    private Long bizRoomId;

    /**
     * Optional list of provider IDs with no constraint, so it may be null or empty.
     */
    @ApiModelProperty(notes = "提供方id")
    private List<Long> senderId;
}
