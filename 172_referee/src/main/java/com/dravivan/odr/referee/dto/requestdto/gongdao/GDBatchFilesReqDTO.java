/*
 * Batch request attaching a list of files to one case with their attachment origin; each field is
 * @NotNull, with messages looked up by the keys in braces.
 */
package com.dravivan.odr.referee.dto.requestdto.gongdao;

import com.dravivan.odr.referee.dto.GDFileDTO;
import com.dravivan.odr.referee.enums.AttachmentOriginEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * gd 调用接口
 * </p>
 *
 */
@Data
@NoArgsConstructor
public class GDBatchFilesReqDTO implements Serializable {
    
    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 文件信息
     */
    @NotNull(message = "{file.cannot.be.empty}")
    private List<GDFileDTO> files;

    @NotNull(message = "{common.parameter.is.null}")
    private AttachmentOriginEnum origin;

    /**
     * The constructor does no null checks; the constraints act only when a validator runs on the
     * object.
     */
    public GDBatchFilesReqDTO(Long caseId,List<GDFileDTO> files,AttachmentOriginEnum origin) {
        this.caseId = caseId;
        this.files = files;
        this.origin = origin;
    }
}
