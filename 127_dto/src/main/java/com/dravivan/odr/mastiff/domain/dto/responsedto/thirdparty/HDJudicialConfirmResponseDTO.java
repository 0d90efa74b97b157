/*
 * Carries the case id returned by a judicial confirmation call, with Lombok generating accessors,
 * equals, hashCode, toString, a no-argument constructor and an all-arguments constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @apiNote 司法确认接口出参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HDJudicialConfirmResponseDTO {
    private static final long serialVersionUID = -7719004967037558229L;

    /**
     * The example value appears only in the generated Swagger documentation and is never assigned
     * to the field.
     */
    @ApiModelProperty(notes = "案件id",example = "666")
    private Long caseId;
}
