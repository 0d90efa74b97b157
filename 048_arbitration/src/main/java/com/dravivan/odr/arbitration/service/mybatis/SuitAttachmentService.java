/*
 * Declares attachment operations for suits on the generic base service. These cover a simple
 * listing per suit, a single lookup, saving, queries and updates by sync status with upload info,
 * and adding an extra suit file. The sync status is a plain string in queries but an enum value in
 * updates.
 */
package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ExpandSuitFileRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.dto.UploadInfoDTO;
import com.dravivan.odr.arbitration.service.base.BaseService;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 附件表业务逻辑操作
 *
 */
public interface SuitAttachmentService<T> extends BaseService<T> {

  /**
   * With method validation active, a null suitId or one below 1 is rejected with the
   * common.parameterIsNull message before any lookup runs.
   */
  ArrayList<SuitAttachmentSimpleResponseDTO> selectSimple(
      @NotNull(message = "{common.parameterIsNull}") @Min(value = 1, message = "{common.parameterIsNull}") Long suitId);

  SuitAttachment selectNormal(Long id);

  /**
   * 保存附件
   *
   * @param suitAttacment
   * @return
   */
  int suitAttzhhmentSave(SuitAttachment suitAttacment);

  /**
   * The status is passed as a string here, while updateAttacment takes a
   * HuayuAttachmentSyncStatusEnums value.
   */
  List<SuitAttachment> querySyncStatus(String attachmentSyncStatus, Long suitId);

  /**
   * 更新附件上传信息及同步状态
   *
   * @param id
   * @param uploadInfo
   * @param status
   * @return
   */
  Boolean updateAttacment(Long id, UploadInfoDTO uploadInfo, HuayuAttachmentSyncStatusEnums status);

  void addExpandSuitFile(ExpandSuitFileRequestDTO requestDTO);
}
