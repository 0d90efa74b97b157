/*
 * Turns a DocAttachment entity into the response DTO handed back to callers, copying the id, file,
 * preview, sign, category, meeting, object and creator fields one to one.
 */
package com.dravivan.odr.document.convert;

import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;

public class DocAttachmentConvert {

  /**
   * The entity must not be null, because its getters are called directly. DTO fields not set here
   * keep their defaults.
   */
  public static DocAttachmentResDTO getDocAttachmentResDTO(DocAttachment entity) {
    DocAttachmentResDTO resDTO = new DocAttachmentResDTO();

    resDTO.setCaseUserId(entity.getCaseUserId());
    resDTO.setSign(entity.getSign());
    resDTO.setPreviewUrl(entity.getPreviewUrl());
    resDTO.setPersonnelId(entity.getPersonnelId());
    resDTO.setObjectType(entity.getObjectType());
    resDTO.setObjectId(entity.getObjectId());
    resDTO.setMeetingId(entity.getMeetingId());
    resDTO.setId(entity.getId());
    resDTO.setFileName(entity.getFileName());
    resDTO.setFileId(entity.getFileId());
    resDTO.setCategorySmall(entity.getCategorySmall());
    resDTO.setCategoryMiddle(entity.getCategoryMiddle());
    resDTO.setCategoryBig(entity.getCategoryBig());
    resDTO.setCreateUser(entity.getCreateUser());
    return resDTO;
  }




}
