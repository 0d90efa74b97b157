/*
 * Declares a remote service contract for court statistics queries. Every method returns its data
 * wrapped in DubboResult, and list replies use the concrete ArrayList type. Several lookups take
 * an untyped Map of parameters whose keys this contract does not fix.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.DepartResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.StaffResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface DataStatisticsCourtApi {

  /**
   * Finds the courts under the given parent ID, which is passed as a String here while later
   * methods take Long court IDs.
   */
  public DubboResult<ArrayList<CourtInfoResDTO>> findCourtsByParentId(String parentId);

  /**
   * Filter criteria arrive as a loose key-value map, so callers and the implementation must agree
   * on the key names.
   */
  public DubboResult<ArrayList<CourtInfoResDTO>> getCourtsList(Map<String, Object> params);

  public DubboResult<ArrayList<JudgeInfoResDTO>> getJudgeInfoList(Map<String, Object> params);

  /**
   * Takes a parameter map but returns a single court record rather than a bare ID.
   */
  public DubboResult<CourtInfoResDTO> getUserOrgId(Map<String, Object> params);

  public DubboResult<LoginInfoResDTO> userLoginInfo(String userId);

  public DubboResult<ArrayList<CourtUserNumResDTO>> getCourtUserNum(Map<String, Object> params);

  /**
   * Looks up one court by organization code rather than by numeric ID.
   */
  public DubboResult<CourtInfoResDTO> findProvincialCourt(String orgCode);

  /**
   * 查询法院所有庭室数据
   * @param courtId 法院组织ID
   */
  DubboResult<ArrayList<DepartResDTO>> getCourtRoomData(Long courtId);

  /**
   * 查询法院庭室的法官（助理）
   * @param courtId 法院组织ID
   * @param courtRoomId 法院庭室ID
   */
  DubboResult<ArrayList<CourtRoomPersonResponseDTO>> getCourtRoomPersonData(Long courtId, Long courtRoomId);

  /**
   * 批量获取法官、法官助理信息
   * @param staffIds 法官、法官助理ID
   */
  DubboResult<ArrayList<StaffResDTO>> listStaffData(List<Long> staffIds);

}
