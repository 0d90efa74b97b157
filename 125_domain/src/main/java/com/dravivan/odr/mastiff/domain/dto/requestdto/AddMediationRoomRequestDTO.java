/*
 * Request body for creating a mediation room, carrying only a case id; Lombok @Data generates the
 * accessors and bean validation checks the field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 创建调解室
 */
@Data
@ApiModel(description = "创建调解室")
public class AddMediationRoomRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * NotNull rejects only null, so an empty string still passes validation here.
     */
    @NotNull(message = "案件id不能为空")
    @ApiModelProperty(notes = "案件id", required = true, example = "2")
    private String caseId;

}
