/*
 * Holds one file attached to a suit: its material type, stored file id and third-party sync state.
 * Lombok generates the accessors, and the three constructors fill the object from two request DTO
 * shapes. The first two constructors leave the third-party ids, sync status, preview URL and order
 * null, so later setters must fill them.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAttachmentRequestDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitAttachmentSaveReqDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

/**
 * Because callSuper is false, equals, hashCode and toString use only the fields declared here, so
 * inherited fields such as createUser do not affect equality.
 */
@Data
@NoArgsConstructor
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
public class SuitAttachment extends BaseObject implements Serializable {

    private static final long serialVersionUID = 7282493660001530578L;

    private Long suitId;
    /**
     * 材料类型代码
     */
    private String materialTypeCode;
    /**
     * 材料类型名称
     */
    private String materialTypeName;
    /**
     * 材料id
     */
    private String thirdCreateMaterialId;
    /**
     * 第三方材料保存之后获取的id
     */
    private String thirdSaveMaterialId;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 材料同步第三方状态
     */
    private String attachmentSyncStatus;
    /**
     * 预览地址
     */
    private String previewUrl;
    /**
     * 民事附件排序
     */
    private Integer civilOrder;
    /**
     * 调解员id
     */
    private Long creatorId;

    /**
     * Copies five fields from the request and leaves creatorId null; requestDTO must not be null.
     */
    public SuitAttachment(Long suitId, SuitAttachmentRequestDTO requestDTO) {
        this.suitId = suitId;
        this.materialTypeCode = requestDTO.getMaterialTypeCode();
        this.materialTypeName = requestDTO.getMaterialTypeName();
        this.fileName = requestDTO.getFileName();
        this.fileId = requestDTO.getFileId();
        this.createUser = requestDTO.getCreateUser();
    }

    /**
     * Same as the two-argument form, plus a creator id passed separately from the request.
     */
    public SuitAttachment(Long suitId, SuitAttachmentRequestDTO requestDTO, Long creatorId) {
        this.suitId = suitId;
        this.materialTypeCode = requestDTO.getMaterialTypeCode();
        this.materialTypeName = requestDTO.getMaterialTypeName();
        this.fileName = requestDTO.getFileName();
        this.fileId = requestDTO.getFileId();
        this.createUser = requestDTO.getCreateUser();
        this.creatorId = creatorId;
    }

    public SuitAttachment(SuitAttachmentSaveReqDTO requestDTO) {
        // Copies every same-named, type-compatible property the two beans expose, which can fill
        // fields the explicit lines below skip.
        BeanUtils.copyProperties(requestDTO, this);
        // These assignments run after the bulk copy, so their getter values replace whatever it
        // set.
        this.suitId = requestDTO.getSuitId();
        this.materialTypeCode = requestDTO.getMaterialTypeCode();
        this.materialTypeName = requestDTO.getMaterialTypeName();
        this.fileName = requestDTO.getFileName();
        this.fileId = requestDTO.getFileId();
        this.createUser = requestDTO.getCreateUser();
    }

}
