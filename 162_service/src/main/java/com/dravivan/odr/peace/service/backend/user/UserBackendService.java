package com.dravivan.odr.peace.service.backend.user;

import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.util.List;

public interface UserBackendService {

  /**
   * Returns the litigants as the same request type. The agent variant below returns nothing.
   */
  List<LitigantInfoRequestDTO> registerLitigant(List<LitigantInfoRequestDTO> litigants);

  /**
   * 获取调解员或者调解员管理员信息
   */
  MediationMeetingUserInfoReqDTO getMediatorInfo(Long userId);

  void registerAgentLitigant(List<LitigantAgentInfoMicroRequestDTO> agentLitigants);

  /**
   * Looks the litigant up by mobile phone, while searchServicePerson and getMediatorInfo take
   * Long user ids.
   */
  UserInfoDTO searchLitigant(String mobilePhone);

  /**
   * 根据pid 查询详情，身份证号，姓名等
   *
   * @param userId pid
   * @return 身份等信息
   */
  SearchServicePersonResDTO searchServicePerson(Long userId);

}
