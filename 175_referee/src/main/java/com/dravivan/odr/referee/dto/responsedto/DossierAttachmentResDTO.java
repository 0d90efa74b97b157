/*
 * Groups a list of attachments under one evidence type and document name, as a serializable bean
 * with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DossierAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private DocumentEvidenceTypeEnum documentEvidenceTypeEnum;

    private String documName;

    private List<AttachmentResDTO> attachmentResDTO;

}
