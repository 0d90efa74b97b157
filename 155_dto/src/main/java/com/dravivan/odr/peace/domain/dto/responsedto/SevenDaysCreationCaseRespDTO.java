/*
 * Groups two lists of daily counts, one for cases created on the platform and one for intranet
 * cases.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure.
 */
@Data
public class SevenDaysCreationCaseRespDTO implements Serializable {

    @ApiModelProperty("平台创建统计数")
    private List<SevenDaysNumRespDTO> platformCreation;

    @ApiModelProperty("内网案件统计数")
    private List<SevenDaysNumRespDTO> intranetCreation;

}
