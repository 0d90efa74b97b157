/*
 * Bundles a suit's basic information with its parties, split into three lists by role: applicants,
 * respondents and third parties. All three lists share the SuitPartyDTO type, so a party's role is
 * carried only by which list holds it.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.dto.SuitInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 诉讼详情 的 返回数据结构
 */
@Data
@ApiModel(description = "诉讼详情")
public class SuitDetailResponseDTO implements Serializable {
    private static final long serialVersionUID = -452628890994322180L;

    @ApiModelProperty(notes = "诉讼基本信息")
    private SuitInfoDTO suitInfo;//诉讼基本信息
    @ApiModelProperty(notes = "申请人信息")
    private List<SuitPartyDTO> plaintiffList;
    @ApiModelProperty(notes = "被申请人信息")
    private List<SuitPartyDTO> defendantList;
    @ApiModelProperty(notes = "第三人信息")
    private List<SuitPartyDTO> thirdList;

}
