/*
 * An empty serializable request object for exporting action logs, documented for Swagger; it
 * carries no parameters.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "导出日志的参数")
@Data
public class ExportActionLogDataReqDTO implements Serializable {

    private static final long serialVersionUID = 7220436469936246247L;

}
