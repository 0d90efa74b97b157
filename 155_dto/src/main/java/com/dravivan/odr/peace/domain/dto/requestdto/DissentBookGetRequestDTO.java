/*
 * Names the dissent book to fetch by mediation room ID and mediation scheme ID. Lombok adds a
 * no-arg constructor and an all-args constructor taking the room ID, then the scheme ID.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取异议书的请求对象")
public class DissentBookGetRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * Per its message, this field also takes a video mediation ID; NotNull rejects null but allows
     * zero or negative values.
     */
    @NotNull(message = "调解室id/视频调解id不可空")
    @ApiModelProperty(notes = "调解室id/视频调解id", required = true, example = "68")
    private Long mediationRoomId;

    @NotNull(message = "调解方案id不可空")
    @ApiModelProperty(notes = "调解方案id", required = true, example = "66")
    private Long mediationSchemeId;

}
