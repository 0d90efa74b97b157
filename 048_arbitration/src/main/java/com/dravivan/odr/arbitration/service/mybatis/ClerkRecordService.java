package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordSaveResponseDTO;

/**
 * 书记员笔录Service
 *
 */
public interface ClerkRecordService {
  /**
   * 查看任意书记员笔录
   *
   * @param requestDTO 请求参数
   * @return 返回结果
   */
  ClerkRecordGetResponseDTO viewClerkRecord(ClerkRecordGetRequestDTO requestDTO);

  /**
   * 保存书记员笔录
   *
   * @param requestDTO 请求参数
   * @return 返回结果
   */
  ClerkRecordSaveResponseDTO saveClerkRecord(ClerkRecordSaveRequestDTO requestDTO);

  /**
   * 开启会议（发起签章）
   *
   * @param requestDTO 请求参数
   * @return 返回结果
   */
  ClerkRecordSaveResponseDTO sendClerkRecord(ClerkRecordSaveRequestDTO requestDTO);
}
