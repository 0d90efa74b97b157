/*
 * Request carrying a reply opinion for one supervision item, identified by its id.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupervisionReplyReqDTO implements Serializable {

    private static final long serialVersionUID = -2803011174760511552L;


    /**
     * Shares position 2 with opinion, so this attribute does not fix the documented order of the
     * two fields.
     */
    @ApiModelProperty(value = "督办id", position = 2)
    private Long superviseId;


    @ApiModelProperty(value = "回复意见", position = 2)
    private String opinion;


}
