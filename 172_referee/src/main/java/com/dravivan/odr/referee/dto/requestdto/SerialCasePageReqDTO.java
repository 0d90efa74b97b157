/*
 * Carries the paging query for serial cases: serial number, initialisation flag and case state
 * filters, plus page index and size. pageStart is hidden from the API docs and nothing here
 * derives it, so it must be set before use; page 3 of size 10 gives 10 * (3 - 1) = 20.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 系列案件-查询参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("系列案件查询参数")
public class SerialCasePageReqDTO implements Serializable {

    private static final long serialVersionUID = -343667577656950102L;

    @ApiModelProperty(value = "系列号", example = "810000", position = 1)
    private String serialNumber;

    @ApiModelProperty(value = "是否初始化数据", example = "true", position = 2)
    private Boolean initFlag;

    /**
     * These defaults apply only through the no-argument constructor; the all-arguments constructor
     * stores whatever it receives, including null.
     */
    @ApiModelProperty(value = "页码", example = "1", position = 3)
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页记录数", example = "10", position = 4)
    private Integer pageSize = 10;

    @ApiModelProperty(value = "pageSize * (pageIndex -1)", example = "0", position = 5, hidden = true)
    private Integer pageStart;

    @ApiModelProperty(value = "案件的状态", example = "11", position = 6)
    private String caseProgress;
}
