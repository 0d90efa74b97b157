/*
 * Records one material file attached to a filed suit, together with two material IDs a third party
 * returns from its create and save calls, and a sync status for the attachment.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAttachmentRequestDTO;
import com.dravivan.odr.arbitration.enums.HuayuAttachmentSyncStatusEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件附件实体
 */
@Data
@NoArgsConstructor
public class SuitAttachment extends BaseObject implements Serializable {

	private static final long serialVersionUID = 7282493660001530578L;

	/**
	 * 立案 ID
	 */
	private Long suitId;

	/**
	 * 申请材料编码
	 */
	private String materialTypeCode;

	/**
	 * 申请材料名称
	 */
	private String materialTypeName;

	/**
	 * 创建接口返回的第三方附件 ID
	 */
	private String thirdCreateMaterialId;

	/**
	 * 保存接口返回的第三方附件 ID
	 */
	private String thirdSaveMaterialId;

	/**
	 * 附件名称
	 */
	private String fileName;

	/**
	 * 附件 ID
	 */
	private String fileId;

	/**
	 * 附件同步状态
	 */
	private HuayuAttachmentSyncStatusEnums attachmentSyncStatus;

	/**
	 * Copies the material type and file fields from the DTO, so dto must not be null, and leaves
	 * both third-party material IDs null.
	 */
	public SuitAttachment(Long suitId, SuitAttachmentRequestDTO dto) {
		this.suitId = suitId;
		this.materialTypeCode = dto.getMaterialTypeCode();
		this.materialTypeName = dto.getMaterialTypeName();
		this.fileName = dto.getFileName();
		this.fileId = dto.getFileId();
		// Every attachment built here starts in INIT, since the DTO carries no sync status.
		this.attachmentSyncStatus = HuayuAttachmentSyncStatusEnums.INIT;
	}

}
