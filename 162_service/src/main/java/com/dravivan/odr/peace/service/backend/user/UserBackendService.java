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
  MediationMeetingUserInfoReqDTO getMediatorInfo(Long mediatorId);

  void registerAgentLitigant(List<LitigantAgentInfoMicroRequestDTO> agentLitigants);

  /**
   * userId is a String here, while searchServicePerson and getMediatorInfo take Long ids.
   */
  UserInfoDTO searchLitigant(String userId);

  /**
   * 根据pid 查询详情，身份证号，姓名等
   *
   * @param personid pid
   * @return 身份等信息
   */
  SearchServicePersonResDTO searchServicePerson(Long personid);

}
