/*
 * Request to generate a QR code, identified by a case id, a meeting id and a room id. Each is
 * required, and a missing one fails with its braced message key.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "生成二维码请求参数")
@Data
public class GetCodeQrRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "848")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "会议ID", required = true, example = "799")
    @NotNull(message = "{conference.id.cannot.be.empty}")
    private Long meetingId;

    /**
     * Only null is rejected here, so an empty or blank room id string still passes validation.
     */
    @ApiModelProperty(notes = "房间ID", required = true, example = "aaaaJl")
    @NotNull(message = "{room.id.cannot.be.empty}")
    private String roomId;

}
