/*
 * Static mapping helpers that turn this service's request DTOs into the request types of the
 * consultancy and chat modules, plus one consultancy chat-window response back into this service's
 * response type. Each method builds a new target, passes values from getters straight into setters
 * or constructors, and keeps no state, so the calls can be made in any order. None of them checks
 * for null: a null argument fails with a NullPointerException at its first getter, and null field
 * values pass through unchanged. Target fields that a method does not set stay as the target's
 * no-arg constructor leaves them.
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

public class ConvertUtils {

    /**
     * Moves sixteen fields: type, content, appeal, origin, file JSON, the code and name pairs for
     * province, city, area and street, the creator's id and name, and the detailed address.
     */
    public static DisputeReqDTO toDisputeReqDTO(DisputesRequestDTO requestDTO) {

        DisputeReqDTO disputeReqDTO = new DisputeReqDTO();
        disputeReqDTO.setDisputeType(requestDTO.getDisputeType());
        disputeReqDTO.setDisputeContent(requestDTO.getDisputeContent());
        disputeReqDTO.setAppeal(requestDTO.getAppeal());
        disputeReqDTO.setOrigin(requestDTO.getOrigin());
        disputeReqDTO.setFileJson(requestDTO.getFileJson());
        disputeReqDTO.setProvinceCode(requestDTO.getProvinceCode());
        disputeReqDTO.setProvinceName(requestDTO.getProvinceName());
        disputeReqDTO.setCityCode(requestDTO.getCityCode());
        disputeReqDTO.setCityName(requestDTO.getCityName());
        disputeReqDTO.setAreaCode(requestDTO.getAreaCode());
        disputeReqDTO.setAreaName(requestDTO.getAreaName());
        disputeReqDTO.setStreetCode(requestDTO.getStreetCode());
        disputeReqDTO.setStreetName(requestDTO.getStreetName());
        disputeReqDTO.setCreateUser(requestDTO.getCreateUser());
        disputeReqDTO.setCreateUserName(requestDTO.getCreateUserName());
        disputeReqDTO.setDetailedAdress(requestDTO.getDetailedAdress());
        return disputeReqDTO;
    }

    /**
     * Takes the same input type as toChatRoomRequestDTO; the id and the user and counselor ids and
     * names go into the relation record one to one.
     */
    public static DisputesUserRelationReqDTO toDisputesUserRelationReqDTO(DisputesUserRelationRequestDTO dto) {

        DisputesUserRelationReqDTO relationReqDTO = new DisputesUserRelationReqDTO();
        relationReqDTO.setId(dto.getId());
        relationReqDTO.setUserId(dto.getUserId());
        relationReqDTO.setUserName(dto.getUserName());
        relationReqDTO.setCounselorId(dto.getCounselorId());
        relationReqDTO.setCounselorName(dto.getCounselorName());
        return relationReqDTO;
    }

    /**
     * Builds a room with exactly two members from one relation request: the user first, tagged
     * with the USER enum name, then the counselor, tagged with COUNSELOR. Both are built with true
     * as the fourth argument. The room gets the literal type "DISPUTE" and the relation id, so a
     * relation with id 42 yields a DISPUTE room for 42 that lists the user, then the counselor.
     */
    public static ChatRoomReqDTO toChatRoomRequestDTO(DisputesUserRelationRequestDTO dto) {
        List<MemberReqDTO> members = Lists.newArrayList();
        MemberReqDTO user = new MemberReqDTO(dto.getUserId(), dto.getUserName(), UserTypeEnum.USER.name(), true);
        MemberReqDTO counselor = new MemberReqDTO(dto.getCounselorId(), dto.getCounselorName(), UserTypeEnum.COUNSELOR.name(), true);
        members.add(user);
        members.add(counselor);
        return new ChatRoomReqDTO("DISPUTE", dto.getId(), members);

    }

    /**
     * The constructor is positional, so the order matters: dispute id first, then user id.
     */
    public static DisputeRoomMemberReqDTO toRoomMemberReqDTO(DisputesEndRequestDTO dto) {
        return new DisputeRoomMemberReqDTO(dto.getDisputeId(), dto.getUserId());
    }

    /**
     * Paging and filter values pass as given; no default page index or size is filled in here, so
     * null or zero reaches the consultancy query unchanged.
     */
    public static DisputeReqPageListDTO toDisputeReqPageListDTO(DisputeListRequestDTO dto) {
        DisputeReqPageListDTO responseDTO = new DisputeReqPageListDTO();
        responseDTO.setUserId(dto.getUserId());
        responseDTO.setDisputeNo(dto.getDisputeNo());
        responseDTO.setDisputeType(dto.getDisputeType());
        responseDTO.setPageIndex(dto.getPageIndex());
        responseDTO.setPageSize(dto.getPageSize());
        responseDTO.setOrigin(dto.getOrigin());
        responseDTO.setDisputeQueryStatus(dto.getDisputeQueryStatus());
        return responseDTO;

    }


    /**
     * The request's disputeId goes into the target's generic id field, while customerId keeps its
     * name.
     */
    public static ChangeToCounselorReqDTO toChangeToCounselorRequestDTO(ChangeToCounselorRequestDTO dto) {

        ChangeToCounselorReqDTO changeToCounselorReqDTO = new ChangeToCounselorReqDTO();
        changeToCounselorReqDTO.setId(dto.getDisputeId());
        changeToCounselorReqDTO.setCustomerId(dto.getCustomerId());
        return changeToCounselorReqDTO;
    }


    /**
     * Moves the five chat-window fields, including the role list and room id, without checking
     * them.
     */
    public static DisputesChatWinReqDTO toDisputesChatWinReqDTO(DisputesChatWinRequestDTO dto) {
        DisputesChatWinReqDTO disputesChatWinReqDTO = new DisputesChatWinReqDTO();
        disputesChatWinReqDTO.setId(dto.getId());
        disputesChatWinReqDTO.setUserId(dto.getUserId());
        disputesChatWinReqDTO.setUserName(dto.getUserName());
        disputesChatWinReqDTO.setRoleList(dto.getRoleList());
        disputesChatWinReqDTO.setRoomId(dto.getRoomId());
        return disputesChatWinReqDTO;
    }


    /**
     * Works in the opposite direction to the other helpers: the consultancy chat-window response
     * becomes this service's response, with its seven fields carried over as they are.
     */
    public static DisputesChatWinResponseDTO toDisputesChatWinResponseDTO(DisputesChatWinResDTO dto) {
        DisputesChatWinResponseDTO disputesChatWinResponseDTO = new DisputesChatWinResponseDTO();
        disputesChatWinResponseDTO.setId(dto.getId());
        disputesChatWinResponseDTO.setConselorInfo(dto.getConselorInfo());
        disputesChatWinResponseDTO.setCustomerInfo(dto.getCustomerInfo());
        disputesChatWinResponseDTO.setDisputes(dto.getDisputes());
        disputesChatWinResponseDTO.setFileJson(dto.getFileJson());
        disputesChatWinResponseDTO.setUserType(dto.getUserType());
        disputesChatWinResponseDTO.setUserInfo(dto.getUserInfo());
        return disputesChatWinResponseDTO;
    }
}
