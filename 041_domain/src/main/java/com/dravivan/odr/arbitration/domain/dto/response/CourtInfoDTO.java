/*
 * A court's code and name, together with the case types it offers, returned to the client.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ApiModel("法院信息")
@NoArgsConstructor
public class CourtInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "法院代码")
    private String code;

    @ApiModelProperty(value = "法院名称")
    private String name;

    @ApiModelProperty(value = "案件类型")
    private List<CaseTypeDTO> caseType;

    /**
     * Sets only code and name; caseType stays null until it is filled, so readers must not expect
     * an empty list.
     */
    public CourtInfoDTO(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
