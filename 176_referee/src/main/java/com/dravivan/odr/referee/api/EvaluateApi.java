/*
 * Declares evaluation calls: a paged, filtered query of evaluations, saving one evaluation, and
 * reading every dictionary entry as an ArrayList of DictDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.EvaluateListResDTO;

import java.util.ArrayList;

public interface EvaluateApi {

  /**
   * 根据条件查询评价
   */
  DubboResult<PageInfo<EvaluateListResDTO>> selectEvaluateList(EvaluateListReqDTO evaluateListReqDTO);

  /**
   * 添加评价
   */
  DubboResult saveEvaluate(EvaluateApplyReqDTO evaluateApplyReqDTO);

  /**
   * 获取所有字典
   */
  DubboResult<ArrayList<DictDTO>> getDictList();

}
