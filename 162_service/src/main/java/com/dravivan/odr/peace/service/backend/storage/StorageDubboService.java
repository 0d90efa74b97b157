package com.dravivan.odr.peace.service.backend.storage;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * save returns null, not a failed result, when storage reports failure, so callers must
 * null-check. getFileInfo returns the unwrapped data.
 */
public interface StorageDubboService {

  /**
   * 保存文件
   *
   * @param fileName 文件名称
   * @param fileByte 文件字节流
   */
  DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte);

  /**
   * 获取文件信息
   *
   * @param id 文件Id
   */
  FileInfoResponseDTO getFileInfo(@Valid String id);


}
