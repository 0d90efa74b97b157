/*
 * Builds new AttachmentEvidence entities, ready for insertion, from two kinds of attachment
 * evidence request. Both static overloads copy the same case, meeting, attachment, user and
 * legality, realness and relevance fields. They stamp creation and update times and set the USED
 * status and the default version; only the submit variant also carries a remark. The methods keep
 * no state, so they can be called in any order.
 */
package com.dravivan.odr.document.convert;

import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.domain.entity.AttachmentEvidence;
import com.dravivan.odr.document.dto.requestdto.AddAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.SubmitAttachmentEvidenceReqDTO;

import java.io.Serializable;
import java.util.Date;

public class AttachmentEvidenceConvertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Maps an add request. The request's user name becomes the creator, and the remark is left
     * unset.
     */
    public static AttachmentEvidence insertConvertDto(AddAttachmentEvidenceReqDTO addAttachEvidenceReqDto) {
        AttachmentEvidence entity = new AttachmentEvidence();
        entity.setAttachmentId(addAttachEvidenceReqDto.getAttachmentId());
        entity.setCaseId(addAttachEvidenceReqDto.getCaseId());
        // Creation and update times come from two separate Date objects, so they can differ by a
        // few milliseconds.
        entity.setCreateTime(new java.util.Date());
        entity.setCreateUser(addAttachEvidenceReqDto.getUserName());
        entity.setLegalityName(addAttachEvidenceReqDto.getLegalityName());
        entity.setLegalityType(addAttachEvidenceReqDto.getLegalityType());
        entity.setMeetingId(addAttachEvidenceReqDto.getMeetingId());
        entity.setRealnessName(addAttachEvidenceReqDto.getRealnessName());
        entity.setRealnessType(addAttachEvidenceReqDto.getRealnessType());
        entity.setRelevanceName(addAttachEvidenceReqDto.getRelevanceName());
        entity.setRelevanceType(addAttachEvidenceReqDto.getRelevanceType());
        // Every new record starts as USED at DocumentConst.DEFAULT_VERSION, whatever the request
        // holds.
        entity.setStatus(StatusEnum.USED.getCode());
        entity.setUserId(addAttachEvidenceReqDto.getUserId());
        entity.setUpdateTime(new Date());
        entity.setVersion(DocumentConst.DEFAULT_VERSION);
        return entity;
    }

    /**
     * Does the same mapping as the add overload, for submit requests, and also copies the remark
     * below.
     */
    public static AttachmentEvidence insertConvertDto(SubmitAttachmentEvidenceReqDTO submitReqDTO) {
        AttachmentEvidence entity = new AttachmentEvidence();
        entity.setAttachmentId(submitReqDTO.getAttachmentId());
        entity.setCaseId(submitReqDTO.getCaseId());
        entity.setCreateTime(new java.util.Date());
        entity.setCreateUser(submitReqDTO.getUserName());
        entity.setLegalityName(submitReqDTO.getLegalityName());
        entity.setLegalityType(submitReqDTO.getLegalityType());
        entity.setMeetingId(submitReqDTO.getMeetingId());
        entity.setRealnessName(submitReqDTO.getRealnessName());
        entity.setRealnessType(submitReqDTO.getRealnessType());
        entity.setRelevanceName(submitReqDTO.getRelevanceName());
        entity.setRelevanceType(submitReqDTO.getRelevanceType());
        entity.setStatus(StatusEnum.USED.getCode());
        entity.setUserId(submitReqDTO.getUserId());
        entity.setUpdateTime(new Date());
        entity.setRemark(submitReqDTO.getRemark());
        entity.setVersion(DocumentConst.DEFAULT_VERSION);
        return entity;
    }

}
