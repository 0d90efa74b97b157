package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinanceDisputeResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.FinanceDisputeReqDTO;

import java.util.List;

/**
 * Paged finance dispute queries and org codes by user; checkParam takes pageNum as a Long but
 * pageSize as a String.
 */
public interface FinanceDisputeService {
  /**
   * 分页查询金融纠纷列表
   * @param financeDisputeReqDTO
   */
  PageInfo<FinanceDisputeResponseDTO> selectFinanceDisputePageList(FinanceDisputeReqDTO financeDisputeReqDTO);

  /**
   * 获取机构编码
   * @param userId
   * @return
   */
  List<String> getOrgByUserId(Long userId);

  /**
   * 校验参数
   * @param pageNum
   * @param pageSize
   * @param orgTendencys
   * @return
   */
  boolean checkParam(Long pageNum, String pageSize, List<String> orgTendencys);

}
