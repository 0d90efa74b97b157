/*
 * Holds a case's integration score and its three parts (operation, result, time) for an API
 * response, with Lombok generating the accessors. An instance is built either empty or by copying
 * a CaseIntegrationStatisticDTO's scores field by field.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.CaseIntegrationStatisticDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件积分
 */
@Data
@ApiModel(value = "案件积分")
public class IntergrationResponseDTO implements Serializable {

    /**
     * 案件总积分
     */
    @ApiModelProperty(value = "案件总积分")
    private Integer totalIntegration = 0;

    /**
     * 案件操作积分
     */
    @ApiModelProperty(value = "案件操作积分")
    private Integer opeationIntegration = 0;

    /**
     * 案件结果积分
     */
    @ApiModelProperty(value = "案件结果积分")
    private Integer resultIntegration = 0;

    /**
     * 案件时间积分
     */
    @ApiModelProperty(value = "案件时间积分")
    private Integer timeIntegration = 0;

    /**
     * Leaves every score at its field initializer of 0 rather than null.
     */
    public IntergrationResponseDTO() {

    }

    /**
     * The argument must not be null, or the first getter call throws NullPointerException.
     */
    public IntergrationResponseDTO(CaseIntegrationStatisticDTO caseIntegrationStatistic) {

        // Each copy replaces the initializer 0, mapping the source's score names onto these fields
        // in the same order.
        this.totalIntegration = caseIntegrationStatistic.getTotalScore();
        this.opeationIntegration = caseIntegrationStatistic.getOperationScore();
        this.resultIntegration = caseIntegrationStatistic.getResultScore();
        this.timeIntegration = caseIntegrationStatistic.getTimeScore();
    }

}
