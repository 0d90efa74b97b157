/*
 * Groups third-party files with their case id and attachment origin, and requires all three to be
 * non-null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.ThirdPartyFileDTO;
import com.dravivan.odr.referee.enums.AttachmentOriginEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GDBatchFilesReqDTO implements Serializable {

    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;

    /**
     * Only null fails this check, so an empty list passes.
     */
    @NotNull(message = "{referee.fileNotBlank}")
    private List<ThirdPartyFileDTO> files;

    @NotNull(message = "{referee.paramNotBlank}")
    private AttachmentOriginEnum origin;

    public GDBatchFilesReqDTO(Long caseId, List<ThirdPartyFileDTO> files, AttachmentOriginEnum origin) {
        this.caseId = caseId;
        this.files = files;
        this.origin = origin;
    }

    /**
     * Declaring the other constructor removes Java's implicit default one, so this restores a
     * no-argument way to build the object and then fill it.
     */
    public GDBatchFilesReqDTO() {

    }

}
