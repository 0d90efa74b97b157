/*
 * Holds one case material record linked to a case id, built from one of three request shapes, and
 * each of those constructors starts the sync status at INIT. The third-party material ids,
 * creatorId and version are never set by a constructor, so they must be filled through setters.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAttachmentRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ExpandSuitFileRequestDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, toString, equals and hashCode; by default equals and hashCode ignore
 * fields inherited from BaseObject.
 */
@Data
public class SuitAttachment extends BaseObject implements Serializable {

    private static final long serialVersionUID = 7282493660001530578L;
    /**案件id**/
    private Long suitId;
    /**材料类型code**/
    private String materialTypeCode;
    /**材料类型cname*/
    private String materialTypeName;
    /**华御返回的材料创建id**/
    private String thirdCreateMaterialId;
    /**华御返回的材料保存id**/
    private String thirdSaveMaterialId;
    /**材料名**/
    private String fileName;
    /**odr文件id**/
    private String fileId;
    /**签名**/
    private String sign;
    /**同步状态**/
    private HuayuAttachmentSyncStatusEnums attachmentSyncStatus;

    private Long creatorId;

    private Integer version;


    /**
     * Copies the type, name, file id and sign from the request, so a null request throws
     * NullPointerException.
     */
    public SuitAttachment(Long suitId, SuitAttachmentRequestDTO suitAttachmentRequestDTO) {
        this.suitId = suitId;
        this.materialTypeCode = suitAttachmentRequestDTO.getMaterialTypeCode();
        this.materialTypeName = suitAttachmentRequestDTO.getMaterialTypeName();
        this.fileName = suitAttachmentRequestDTO.getFileName();
        this.fileId = suitAttachmentRequestDTO.getFileId();
        this.attachmentSyncStatus = HuayuAttachmentSyncStatusEnums.INIT;
        this.sign = suitAttachmentRequestDTO.getSign();
    }

    /**
     * Chooses the material type from the suit type: JUDICIAL gives 1000, MEDIATION gives 1002, and
     * any other value, null included, gives 9999. The sign is always "OTHER".
     */
    public SuitAttachment(Long suitId, String fileId,String fileName, SuitTypeEnums suitType) {
        this.suitId = suitId;
        if (SuitTypeEnums.JUDICIAL == suitType) {
            this.materialTypeCode = "1000";
            this.materialTypeName = "司法确认书";
        }else if (SuitTypeEnums.MEDIATION == suitType) {
            this.materialTypeCode = "1002";
            this.materialTypeName = "调解书";
        }else {
            this.materialTypeCode = "9999";
            this.materialTypeName = "其他";
        }
        this.fileName = fileName;
        this.fileId = fileId;
        this.attachmentSyncStatus = HuayuAttachmentSyncStatusEnums.INIT;
        this.sign = "OTHER";
    }

    /**
     * Takes the file name from the uploaded file's original name and leaves sign null, unlike the
     * other constructors.
     */
    public SuitAttachment(ExpandSuitFileRequestDTO dto, String fileId) {
        this.suitId = dto.getSuitId();
        this.materialTypeCode = dto.getMaterialTypeCode();
        this.materialTypeName = dto.getMaterialTypeName();
        this.fileName = dto.getFile().getOriginalFilename();
        this.fileId = fileId;
        this.attachmentSyncStatus = HuayuAttachmentSyncStatusEnums.INIT;
    }

    /**
     * Leaves every field null, including the sync status.
     */
    public SuitAttachment() {
    }
}
