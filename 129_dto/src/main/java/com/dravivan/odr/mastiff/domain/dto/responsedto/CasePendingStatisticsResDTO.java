/*
 * Serializable response that counts pending cases for each mediation progress. @AllArgsConstructor
 * makes the map a constructor argument.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 案件待办统计
 */
@Data
@AllArgsConstructor
@ApiModel(description = "案件待办统计")
public class CasePendingStatisticsResDTO implements Serializable {

    /**
     * Lombok's constructor stores the given map reference without copying it.
     */
    @ApiModelProperty("各调解进度对应的数量")
    private Map<CaseProgressEnum, Integer> numbers;

}
