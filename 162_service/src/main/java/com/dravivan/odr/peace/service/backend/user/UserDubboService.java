/*
 * Declares the user-service operations this module calls: case user registration, user lookup by
 * id singly or as a map keyed by id, real-name checks by user id or by name and id card, and
 * reading the current user's name with no arguments.
 */
package com.dravivan.odr.peace.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Map;

public interface UserDubboService {

  /**
   * Only registration returns the DubboResult wrapper; every other method here returns an
   * unwrapped value.
   */
  DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO caseLitigantInfo);

  CommonUserSearchResDTO searchCommonUser(Long userId);

  /**
   * 查看用户是否已实名
   * @param userId
   * @return
   */
  Boolean isRealName(Long userId);

  /**
   * 查看用户是否已实名
   * @param name
   * @param idCard
   * @return
   */
  boolean checkRealNameAuthentication(String name, String idCard);

  /**
   *
   * @return 用户名称
   */
  String getUserNameByJWT(); 

  /**
   * 获取用户信息
   * @param userIds
   * @return
   */
  Map<Long, UserInfoDTO> getUserInfoMap(List<Long> userIds);

  /**
   * 获取用户信息
   * @param userId
   * @return
   */
  UserInfoDTO getUserInfoById(Long userId);
  
}
