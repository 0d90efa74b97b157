/*
 * Request for a user's portrait, extending PageQuery so it also carries whatever paging fields
 * that class declares. Validation requires userId and leaves the meeting id optional.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "用户画像请求入参")
public class UserPortraitRequestDTO extends PageQuery implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible while the fields stay the
     * same.
     */
    private static final long serialVersionUID = -7194412509951237230L;

    @ApiModelProperty(value = "用户id", required = true, example = "3")
    @NotNull(message = "用户id不能为空")
    private Long userId;


    /**
     * 会议id
     */
    @ApiModelProperty(value = "会议id", required = true, example = "3")
    private Long mediationMeetingId;

}
