/*
 * Serializable request body, described for Swagger, that names a batch of case ids, an appointment
 * type and two 0/1 switches for a pre-mediation selection.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @apiNote 预选调解入参实体
 * @Package: com.dravivan.odr.mastiff.domain.dto.requestdto
 * @ClassName: PreMediationRequsetDTO
 */
@Data
@ApiModel(description = "预选调解入参")
public class PreMediationRequsetDTO implements Serializable {

    private static final long serialVersionUID = 6497784746723659041L;

    @ApiModelProperty(value = "案件id数组", position = 0)
    private List<Long> caseIds;

    /**
     * The example string only lists the enum constants with their display labels for the generated
     * API docs; it does not limit the accepted values.
     */
    @ApiModelProperty(value = "预约类型", example = "MEETING_ONLINE(\"线上\"), MEETING_OFFLINE_MEDIATE(\"线下(现场调解)\")," +
            " MEETING_PHONE_MEDIATE(\"电话调解\"), MEETING_BEFORE_MEDIATE(\n" +
            "          \"诉前调解\")", position = 1)
    private AppointmentTypeEnum appointment;

    /**
     * Starts at 0 (no), so an omitted field stays 0 rather than null; 1 means yes.
     */
    @ApiModelProperty(value = "是否协议见证", example = "1-是；0-否", position = 2)
    private Integer flag = 0;

    /**
     * Same 1/0 convention and 0 default as flag.
     */
    @ApiModelProperty(value = "是否上门", example = "1-是；0-否", position = 3)
    private Integer homeTreatment = 0;
}
