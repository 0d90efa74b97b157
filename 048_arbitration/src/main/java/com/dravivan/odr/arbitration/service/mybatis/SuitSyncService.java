package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.odr.arbitration.enums.SuitStatusEnum;

/**
 * 华宇回调service
 *
 */
public interface SuitSyncService {

  void syncCaseInfo(Long suitId, String caseId);

  /**
   * 同步创建附件消息
   *
   * @return void
   */
  void syncCreateAttachmentInfo(Long attachmentId, String createMaterialId);

  /**
   * 同步保存附件消息
   *
   * @return void
   */
  void syncSaveAttachmentInfo(Long attachmentId, String saveMaterialId);

  /**
   * 同步完成附件消息
   *
   * @return void
   */
  void syncCompleteAttachmentInfo(Long id);

  /**
   * updateUserSyncStatusAndAddPartyId
   *
   * @param suitId
   * @param partyId
   */
  void updateUserSyncStatusAndAddPartyId(Long suitId, String partyId);

  /**
   * update4Sync
   *
   * @param id
   * @param oldStatus
   * @param newStatus
   * @return
   */
  int update4Sync(Long id, SuitStatusEnum oldStatus, SuitStatusEnum newStatus);

}
