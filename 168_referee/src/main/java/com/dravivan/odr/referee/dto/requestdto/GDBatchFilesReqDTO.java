/*
 * Request data for a batch of files on one case; Bean Validation rejects it when any of the three
 * fields is null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.GDFileDTO;
import com.dravivan.odr.referee.enums.AttachmentOriginEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDBatchFilesReqDTO implements Serializable {

    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * Only null fails here; an empty list still passes validation.
     */
    @NotNull(message = "{file.cannot.be.empty}")
    private List<GDFileDTO> files;
    @NotNull(message = "{common.parameter.is.null}")
    private AttachmentOriginEnum origin;
}
