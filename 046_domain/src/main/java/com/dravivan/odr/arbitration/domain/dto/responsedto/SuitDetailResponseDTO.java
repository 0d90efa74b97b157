/*
 * Groups a lawsuit's basic information with its applicant and respondent parties in one response.
 * Both lists hold the same SuitPartyDTO type, so a party's side is known only from which list
 * contains it.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.dto.SuitInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "诉讼详情")
public class SuitDetailResponseDTO implements Serializable {

    /**
     * This fixed value keeps serialized instances compatible as long as it is left unchanged.
     */
    private static final long serialVersionUID = -452628890994322180L;

    @ApiModelProperty(notes = "诉讼基本信息")
    private SuitInfoDTO suitInfo;

    /**
     * Starts null, because no initializer or constructor sets it, so readers must handle an unset
     * list.
     */
    @ApiModelProperty(notes = "申请人信息")
    private List<SuitPartyDTO> plaintiffList;

    @ApiModelProperty(notes = "被申请人信息")
    private List<SuitPartyDTO> defendantList;

}
