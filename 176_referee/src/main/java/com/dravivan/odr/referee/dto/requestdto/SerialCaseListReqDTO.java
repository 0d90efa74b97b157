/*
 * Request holding a case id and a series number, with Lombok @Data generating its accessors and
 * equality.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class SerialCaseListReqDTO implements Serializable {
    private static final long serialVersionUID = 369590275248962892L;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    /**
     * Kept as text, so the number is passed on unparsed.
     */
    @ApiModelProperty(notes = "系列号")
    private String serialNumber;
}
