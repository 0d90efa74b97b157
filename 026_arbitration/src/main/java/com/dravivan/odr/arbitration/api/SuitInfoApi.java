package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 
 * <p>
 * 诉讼接口
 * </p>
 *
 */
@Valid
public interface SuitInfoApi {
  /**
   * <p>
   * 查询书记员立案信息列表
   * </p>
   *
   * @param suitListReqDTO
   * @return
   */
  DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);

  /**
   * <p>
   * 统计用户诉讼数量
   * </p>
   *
   * @param userId
   * @param suitType
   * @return
   */
  DubboResult countUserSuit(String userId, SuitTypeEnums suitType);

  /**
   * <p>
   * 案件统计
   * </p>
   *
   * @return
   */
  DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

  /**
   * <p>
   * 案由统计
   * </p>
   *
   * @return
   */
  DubboResult<ArrayList<StatisticsResDTO>> statisticsSuitCause();

  /**
   * <p>
   * 查询华宇诉前案件数量
   * <p>
   */

  DubboResult<Integer> getHuaYuBeforeSuitCaseCount(String courtCode);

  /**
   * <p>
   * 查询所有评估机构数量
   * <p>
   */

  DubboResult<Integer> getAssessmentOrgCount();

  /**
   * <p>
   * 查询所有鉴定机构数量
   * <p>
   */

  DubboResult<Integer> getAppraisalOrgCount();
}
