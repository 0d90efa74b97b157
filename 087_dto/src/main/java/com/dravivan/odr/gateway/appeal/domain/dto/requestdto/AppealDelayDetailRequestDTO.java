/*
 * Holds the single appeal number used to request the delay details of one appeal, with accessors
 * generated by Lombok.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "延期详情请求参数")
@Data
public class AppealDelayDetailRequestDTO implements Serializable {
    private static final long serialVersionUID = 8331541517781508031L;
    
    @ApiModelProperty(position = 0,notes = "诉求编号",required = true,example = "QT2019112500036")
    private String appealNo;
}
