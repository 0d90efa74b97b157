/*
 * Carries registered, draft and voided dispute totals for a count response, labelled for Swagger
 * docs.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DisputeCountResDTO implements Serializable {

    private static final long serialVersionUID = -3872895827082218158L;

    /**
     * Boxed Integer fields stay null, not 0, when never set.
     */
    @ApiModelProperty(value = "登记总量")
    private Integer registerNum;

    @ApiModelProperty(value = "草稿总量")
    private Integer draftNum;

    @ApiModelProperty(value = "作废总量")
    private Integer abolishNum;


}
