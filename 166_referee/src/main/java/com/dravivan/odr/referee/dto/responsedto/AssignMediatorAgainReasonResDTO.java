/*
 * Returns one reassignment reason as a type code, its display name and free-text detail.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "重新分配请求参数", description = "重新分配请求参数")
public class AssignMediatorAgainReasonResDTO implements Serializable {

    @ApiModelProperty(notes ="类型code")
    private String reasonCode;

    @ApiModelProperty(notes ="类型name")
    private String reasonName;

    /**
     * Free text beyond the code and name pair.
     */
    @ApiModelProperty(notes ="详细原因")
    private String reasonDetail;

}
