/*
 * Adds two operations to the MyBatis mapper for AttachmentEvidence: a query filtered by a request
 * DTO and a delete of evidence links driven by another DTO.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.AttachmentEvidence;
import com.dravivan.odr.document.dto.requestdto.DeleteAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.responsedto.GetAttachmentEvidenceResDTO;

import java.util.ArrayList;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AttachmentEvidenceMapper extends MyMapper<AttachmentEvidence> {

    ArrayList<GetAttachmentEvidenceResDTO> getAttachmentEvidence(GetAttachmentEvidenceReqDTO dto);

    /**
     * 删除附件证据对应关系
     * @param dto
     */
    void deleteEvidence(DeleteAttachmentEvidenceReqDTO dto);

}
