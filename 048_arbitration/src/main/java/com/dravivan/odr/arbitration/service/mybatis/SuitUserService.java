package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.service.base.BaseService;

import java.util.List;

/**
 * 当事人业务逻辑操作
 *
 */
public interface SuitUserService<T> extends BaseService<T> {

  /**
   * 添加仲裁案件当事人
   *
   * @param suitId
   * @param suitUserType 当事人类型
   * @param dto
   */
  void addSuitUser(Long suitId, SuitUserTypeEnums suitUserType, SuitUserRequestDTO dto);

  SuitDetailResponseDTO suitDetail(Long id);

  /**
   * 根据当事人id查出用户信息
   *
   * @param id
   * @return
   */
  SuitUser getSuitUser(Long id);

  /**
   * 查询用户信息列表
   *
   * @param suitId
   * @param userId
   * @param userSyncStatus
   * @return
   */
  List<SuitUser> queryUserList(Long suitId, Long userId, String userSyncStatus);

  void updateListUserSuit(List<Long> suitUserIdList, String userSyncStatus);

}
