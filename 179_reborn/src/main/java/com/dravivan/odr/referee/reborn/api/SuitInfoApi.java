package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.referee.reborn.enums.SuitTypeEnums;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {

  /**
   * 起诉状/答辩状列表
   *
   * @param suitListReqDTO
   * @return
   */
  DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);

  /**
   * 查询起诉数,起诉中数,答辩数,答辩中数
   *
   * @param
   * @return
   */
  DubboResult countUserSuit(String userId, SuitTypeEnums suitType);

  /**
   * 更新 suit doc num   confirm num
   *
   * @param suitListResDTO
   * @return
   */
  DubboResult updateConfirmationNum(SuitListResDTO suitListResDTO);

  /**
   * @param id
   * @return
   */
  DubboResult<SuitListResDTO> findById(Long id);
}
