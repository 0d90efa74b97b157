/*
 * Bridges this module to the storage API. save wraps a file name and its bytes into a request and
 * forwards it, then returns the wrapped result only when that result reports success. getFileInfo
 * forwards an id and unwraps the response data.
 */
package com.dravivan.odr.peace.service.backend.storage.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.common.utils.JavaFileUtil;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;

import javax.annotation.Resource;
import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class StorageDubboServiceImpl implements StorageDubboService {

  @Resource
  FileStorageApi fileStorageApiImpl;

  @Override
  public DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte) {
    // fileByte must be non-null, because its length is read here before any remote call is made.
    log.info("{} core request reqDTO fileName {}, length {}", JavaFileUtil.getMethodName(), fileName,
      fileByte.length);
    FileInfoRequestDTO fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
    DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApiImpl.save(fileReqDTO);
    log.info("dubbo result saveFileRes =============={}", saveFileRes);
    if (saveFileRes.isSuccess()) {
      return saveFileRes;
    }
    // A failed save gives the caller null, not the failed result.
    return null;
  }

  @Override
  public FileInfoResponseDTO getFileInfo(@Valid String fileId) {
    DubboResult<FileInfoResponseDTO> fileRes = fileStorageApiImpl.getFileInfo(fileId);
    // Returns the payload without checking isSuccess, unlike save.
    return fileRes.getData();
  }
}
