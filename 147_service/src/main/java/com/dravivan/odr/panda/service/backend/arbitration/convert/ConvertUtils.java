/*
 * Static converters that copy fields from the panda request DTOs into the consultancy and chat
 * request DTOs sent downstream, and one that copies a consultancy chat-window response back into
 * the panda response type. Each method builds a fresh target object from its single argument and
 * keeps no state, so calls can run in any order. A null argument throws NullPointerException at
 * its first getter call.
 */
package com.dravivan.odr.panda.service.backend.arbitration.convert;

import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.ChangeToCounselorReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesChatWinReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.enums.UserTypeEnum;
import com.dravivan.odr.panda.domain.dto.requestdto.ChangeToCounselorRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeListRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesChatWinRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesEndRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesUserRelationRequestDTO;
import com.dravivan.odr.panda.domain.dto.response.DisputesChatWinResponseDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 请求参数转换
 */
public class ConvertUtils {

  /**
   * 纠纷请求转换
   *
   * @param requestDTO
   * @return
   */
  public static DisputeReqDTO toDisputeReqDTO(DisputesRequestDTO requestDTO) {
    // Every field except dispute status is passed to its setter as it is, so null source values
    // are handed on without checks.
    DisputeReqDTO reqDTO = new DisputeReqDTO();
    // A null, empty or whitespace-only status such as "  " is skipped, leaving whatever default
    // DisputeReqDTO gives that field instead of sending a blank status.
    if (StringUtils.isNotBlank(requestDTO.getDisputeStatus())) {
      reqDTO.setDisputeStatus(requestDTO.getDisputeStatus());
    }
    reqDTO.setDisputeType(requestDTO.getDisputeType());
    reqDTO.setDisputeContent(requestDTO.getDisputeContent());
    reqDTO.setAppeal(requestDTO.getAppeal());
    reqDTO.setOrigin(requestDTO.getOrigin());
    reqDTO.setFileJson(requestDTO.getFileJson());
    reqDTO.setProvinceCode(requestDTO.getProvinceCode());
    reqDTO.setProvinceName(requestDTO.getProvinceName());
    reqDTO.setCityCode(requestDTO.getCityCode());
    reqDTO.setCityName(requestDTO.getCityName());
    reqDTO.setAreaCode(requestDTO.getAreaCode());
    reqDTO.setAreaName(requestDTO.getAreaName());
    reqDTO.setStreetCode(requestDTO.getStreetCode());
    reqDTO.setStreetName(requestDTO.getStreetName());
    reqDTO.setCreateUser(requestDTO.getCreateUser());
    reqDTO.setCreateUserName(requestDTO.getCreateUserName());
    reqDTO.setDetailedAdress(requestDTO.getDetailedAdress());
    reqDTO.setDisputeMoney(requestDTO.getDisputeMoney());
    return reqDTO;
  }

  /**
   * 用户咨询师关系DTO
   * @param dto
   * @return
   */
  public static DisputesUserRelationReqDTO toDisputesUserRelationReqDTO(DisputesUserRelationRequestDTO dto){
    // Copies the relation id together with both sides of the pairing, the user and the counselor,
    // each as an id and a name.
    DisputesUserRelationReqDTO reqDTO = new DisputesUserRelationReqDTO();
    reqDTO.setId(dto.getId());
    reqDTO.setUserId(dto.getUserId());
    reqDTO.setUserName(dto.getUserName());
    reqDTO.setCounselorId(dto.getCounselorId());
    reqDTO.setCounselorName(dto.getCounselorName());
    return reqDTO;
  }

  /**
   * 生成聊天室请求
   * @param dto
   * @return
   */
  public static ChatRoomReqDTO toChatRoomRequestDTO(DisputesUserRelationRequestDTO dto){

    // Builds a two-member room: the user first, then the counselor, each tagged with its
    // UserTypeEnum constant name and the same true flag.
    List<MemberReqDTO> members = Lists.newArrayList();
    MemberReqDTO user = new MemberReqDTO(dto.getUserId(), dto.getUserName(), UserTypeEnum.USER.name(), true);
    MemberReqDTO counselor = new MemberReqDTO(dto.getCounselorId(), dto.getCounselorName(), UserTypeEnum.COUNSELOR.name(), true);
    members.add(user);
    members.add(counselor);
    // The room is opened under the fixed type "DISPUTE" and keyed by the id taken from the
    // relation DTO.
    return new ChatRoomReqDTO("DISPUTE", dto.getId(), members);
  }

  /**
   * 修改在线状态DTO
   * @param dto
   * @return
   */
  public static DisputeRoomMemberReqDTO toRoomMemberReqDTO(DisputesEndRequestDTO dto){
    // Arguments are passed by position, dispute id first and user id second, so this order must
    // match the DisputeRoomMemberReqDTO constructor.
    return new DisputeRoomMemberReqDTO(dto.getDisputeId(), dto.getUserId());
  }

  /**
   * 纠纷列表分页查询请求转换
   * @param dto
   * @return
   */
  public static DisputeReqPageListDTO toDisputeReqPageListDTO(DisputeListRequestDTO dto){
    // Page index and page size pass through unchanged, so no bounds are applied to them here.
    DisputeReqPageListDTO reqDTO = new DisputeReqPageListDTO();
    reqDTO.setUserId(dto.getUserId());
    reqDTO.setDisputeNo(dto.getDisputeNo());
    reqDTO.setDisputeType(dto.getDisputeType());
    reqDTO.setPageIndex(dto.getPageIndex());
    reqDTO.setPageSize(dto.getPageSize());
    reqDTO.setOrigin(dto.getOrigin());
    reqDTO.setDisputeQueryStatus(dto.getDisputeQueryStatus());
    return reqDTO;
  }

  /**
   * 转入人工调解
   * @param dto
   * @return
   */
  public static ChangeToCounselorReqDTO toChangeToCounselorRequestDTO(ChangeToCounselorRequestDTO dto){
    ChangeToCounselorReqDTO reqDTO = new ChangeToCounselorReqDTO();
    // The source's disputeId goes into the target's plain id field, while customerId keeps its
    // name.
    reqDTO.setId(dto.getDisputeId());
    reqDTO.setCustomerId(dto.getCustomerId());
    return reqDTO;
  }

  /**
   * 聊天窗口请求转换
   * @param dto
   * @return
   */
  public static DisputesChatWinReqDTO toDisputesChatWinReqDTO(DisputesChatWinRequestDTO dto){
    // Carries the id, the calling user's id, name and role list, and the room id, all unchanged.
    DisputesChatWinReqDTO reqDTO = new DisputesChatWinReqDTO();
    reqDTO.setId(dto.getId());
    reqDTO.setUserId(dto.getUserId());
    reqDTO.setUserName(dto.getUserName());
    reqDTO.setRoleList(dto.getRoleList());
    reqDTO.setRoomId(dto.getRoomId());
    return reqDTO;
  }

  /**
   * 聊天窗口响应转换
   * @param dto
   * @return
   */
  public static DisputesChatWinResponseDTO toDisputesChatWinResponseDTO(DisputesChatWinResDTO dto){

    // Works in the opposite direction from the converters above: it copies the seven fields of the
    // downstream chat-window response into the panda response type.
    DisputesChatWinResponseDTO reqDTO = new DisputesChatWinResponseDTO();
    reqDTO.setId(dto.getId());
    reqDTO.setConselorInfo(dto.getConselorInfo());
    reqDTO.setCustomerInfo(dto.getCustomerInfo());
    reqDTO.setDisputes(dto.getDisputes());
    reqDTO.setFileJson(dto.getFileJson());
    reqDTO.setUserType(dto.getUserType());
    reqDTO.setUserInfo(dto.getUserInfo());
    return reqDTO;
  }
}
