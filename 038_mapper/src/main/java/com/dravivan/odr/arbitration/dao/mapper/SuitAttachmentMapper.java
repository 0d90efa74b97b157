/*
 * MyBatis mapper for suit attachments, typed to SuitAttachment. Reads fetch attachments by suit
 * id, by a sync-status string with a suit id, or as SuitAttachmentSimpleResponseDTO rows for one
 * id. The two updates each store a material id while passing both a current and a next
 * HuayuAttachmentSyncStatusEnums value.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SuitAttachmentMapper extends MyMapper<SuitAttachment> {
	
	List<SuitAttachment> listBySuitId(@Param("suitId") Long suitId);
	
	/**
	 * Returns void, as does update4SaveSync, so neither tells the caller how many rows changed.
	 */
	void update4CreateSync(@Param("attachmentId") Long attachmentId,
			@Param("createMaterialId") String createMaterialId,
			@Param("currentStatus") HuayuAttachmentSyncStatusEnums currentStatus,
			@Param("nextStatus") HuayuAttachmentSyncStatusEnums nextStatus);
	
	void update4SaveSync(@Param("attachmentId") Long attachmentId,
			@Param("saveMaterialId") String saveMaterialId,
			@Param("currentStatus") HuayuAttachmentSyncStatusEnums currentStatus,
			@Param("nextStatus") HuayuAttachmentSyncStatusEnums nextStatus);

	ArrayList<SuitAttachmentSimpleResponseDTO> selectSimple(Long id);

    List<SuitAttachment> querySyncStatus(@Param("attachmentSyncStatus") String attachmentSyncStatus,@Param("suitId") Long suitId);

}
