package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;

import java.util.List;

/**
 * Two lookups of court confirmation documents: one returns a single DTO, the other a list. They
 * take different request DTOs, so one cannot stand in for the other.
 */
public interface ClerkConfirmService {

  /**
   * <p>
   * Description: 获取法庭确认书
   * </p>
   *
   * @param requestDTO 请求参数
   * @return 确认书
   */
  ClerkConfirmPerResponseDTO getMediationClerkConfirm(ClerkConfirmPerRequestDTO requestDTO);

  /**
   * <p>
   * Description: 获取所有法庭确认书
   * </p>
   *
   * @param requestDTO 请求参数
   * @return 多个确认书
   */
  List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO requestDTO);

}
