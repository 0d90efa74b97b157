/*
 * Persistence entity for a file attached to a suit. Either constructor builds it from a suit id
 * and an uploaded attachment request. Fields the request does not supply, such as the third-party
 * material ids, sync status, preview URL and civilOrder, start as null and are filled in
 * elsewhere.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAttachmentRequestDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SuitAttachment extends BaseObject implements Serializable {

    private static final long serialVersionUID = 7282493660001530578L;
    /**
     * 事件id
     */
    private Long suitId;
    
    private String materialTypeCode;
    
    private String materialTypeName;

    private String thirdCreateMaterialId;
    
    private String thirdSaveMaterialId;
    
    private String fileName;
    
    private String fileId;
    
    private String attachmentSyncStatus;

    private String previewUrl;
    
    private Integer civilOrder;

    private Long creatorId;

    /**
     * Copies the material type code and name, file name, file id and creating user from the
     * request. creatorId stays null. A null request DTO throws NullPointerException at the first
     * getter call.
     */
    public SuitAttachment(Long suitId, SuitAttachmentRequestDTO suitAttachmentRequestDTO) {
        this.suitId = suitId;
        this.materialTypeCode = suitAttachmentRequestDTO.getMaterialTypeCode();
        this.materialTypeName = suitAttachmentRequestDTO.getMaterialTypeName();
        this.fileName = suitAttachmentRequestDTO.getFileName();
        this.fileId = suitAttachmentRequestDTO.getFileId();
        // createUser is inherited from BaseObject rather than declared here.
        this.createUser = suitAttachmentRequestDTO.getCreateUser();
    }

    /**
     * Does the same copying as the two-argument constructor and also records the caller's user id
     * in creatorId. That field is the only difference between the two constructors.
     */
    public SuitAttachment(Long suitId, SuitAttachmentRequestDTO suitAttachmentRequestDTO, Long userId) {
        this.suitId = suitId;
        this.materialTypeCode = suitAttachmentRequestDTO.getMaterialTypeCode();
        this.materialTypeName = suitAttachmentRequestDTO.getMaterialTypeName();
        this.fileName = suitAttachmentRequestDTO.getFileName();
        this.fileId = suitAttachmentRequestDTO.getFileId();
        this.createUser = suitAttachmentRequestDTO.getCreateUser();
        this.creatorId = userId;
    }
}
