/*
 * Takes a progress entry id and its case id and converts them into the referee module's
 * EditCaseProgressReqDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;
import io.swagger.annotations.ApiModelProperty;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;

@Data
@ApiModel(description = "DeleteCaseProgressRequestDTO")
public class DeleteCaseProgressRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "进展id", required = true)
    @NotNull
    private Long id;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    /**
     * Copies id and caseId onto a new EditCaseProgressReqDTO and leaves that object's other fields
     * as it sets them; a null dto throws NullPointerException.
     */
    public static EditCaseProgressReqDTO convertDTO(DeleteCaseProgressRequestDTO dto) {
        EditCaseProgressReqDTO req = new EditCaseProgressReqDTO();
        req.setId(dto.getId());
        req.setCaseId(dto.getCaseId());
        return req;
    }
}
