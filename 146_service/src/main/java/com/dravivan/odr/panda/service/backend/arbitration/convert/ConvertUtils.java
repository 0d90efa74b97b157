/*
 * Static field-by-field copies between this service's DTOs and the DTOs of the dispute consultancy
 * and chat APIs. DisputesServiceImpl calls them before each remote call and, for the chat window,
 * after one. Each method creates a fresh target object and copies values through getters and
 * setters or constructors without checking them. No state is kept. A null argument fails on its
 * first getter call.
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

/**
 * 纠纷调解
 */

public class ConvertUtils {

    /**
     * Copies the dispute description, appeal, origin, attachment JSON, creator, amount and the
     * province, city, area and street codes and names. Nothing is defaulted, so a null in the
     * source stays null in the consultancy request.
     */
    public static DisputeReqDTO toDisputeReqDTO(DisputesRequestDTO requestDTO) {
        DisputeReqDTO reqDTO = new DisputeReqDTO();
        reqDTO.setDisputeType( requestDTO.getDisputeType());
        reqDTO.setDisputeContent( requestDTO.getDisputeContent());
        reqDTO.setAppeal( requestDTO.getAppeal());
        reqDTO.setOrigin( requestDTO.getOrigin());
        reqDTO.setFileJson( requestDTO.getFileJson());
        reqDTO.setProvinceCode( requestDTO.getProvinceCode());
        reqDTO.setProvinceName( requestDTO.getProvinceName());
        reqDTO.setCityCode( requestDTO.getCityCode());
        reqDTO.setCityName( requestDTO.getCityName());
        reqDTO.setAreaCode( requestDTO.getAreaCode());
        reqDTO.setAreaName( requestDTO.getAreaName());
        reqDTO.setStreetCode( requestDTO.getStreetCode());
        reqDTO.setStreetName( requestDTO.getStreetName());
        reqDTO.setCreateUser( requestDTO.getCreateUser());
        reqDTO.setCreateUserName( requestDTO.getCreateUserName());
        reqDTO.setDetailedAdress( requestDTO.getDetailedAdress());
        reqDTO.setDisputeMoney(requestDTO.getDisputeMoney());
        return reqDTO;
	}

	/**
	 * Keeps the relation id together with the user and counselor ids and names, so the counselor
	 * choice travels to the remote side as one record.
	 */
	public static DisputesUserRelationReqDTO toDisputesUserRelationReqDTO(DisputesUserRelationRequestDTO dto) {
        DisputesUserRelationReqDTO reqDTO = new DisputesUserRelationReqDTO();
        reqDTO.setId( dto.getId());
        reqDTO.setUserId( dto.getUserId());
        reqDTO.setUserName( dto.getUserName());
        reqDTO.setCounselorId( dto.getCounselorId());
        reqDTO.setCounselorName( dto.getCounselorName());
        return reqDTO;
	}

	/**
	 * Builds a two-member room request: the user first, then the counselor. Each is tagged with
	 * its UserTypeEnum name and the same boolean flag, under the room type "DISPUTE", with the
	 * relation id as the room's business key.
	 */
	public static ChatRoomReqDTO toChatRoomRequestDTO(DisputesUserRelationRequestDTO dto) {
        List<MemberReqDTO> members = Lists.newArrayList();
        MemberReqDTO user = new MemberReqDTO(dto.getUserId(),dto.getUserName(), UserTypeEnum.USER.name(),true);
        MemberReqDTO counselor = new MemberReqDTO(dto.getCounselorId(),dto.getCounselorName(), UserTypeEnum.COUNSELOR.name(),true);

        members.add(user);
        members.add(counselor);

        return new ChatRoomReqDTO("DISPUTE",dto.getId(),members);
	}

	/**
	 * Only the dispute id and the ending user's id reach the consultancy side; any other fields of
	 * the end request are not carried over.
	 */
	public static DisputeRoomMemberReqDTO toRoomMemberReqDTO(DisputesEndRequestDTO dto) {
        return new DisputeRoomMemberReqDTO( dto.getDisputeId(), dto.getUserId());
	}

	/**
	 * Filters and paging are passed on as given; pageIndex and pageSize are neither checked nor
	 * defaulted here.
	 */
	public static DisputeReqPageListDTO toDisputeReqPageListDTO(DisputeListRequestDTO dto) {
        DisputeReqPageListDTO reqDTO = new DisputeReqPageListDTO();

        reqDTO.setUserId( dto.getUserId());
        reqDTO.setDisputeNo( dto.getDisputeNo());
        reqDTO.setDisputeType( dto.getDisputeType());
        reqDTO.setPageIndex( dto.getPageIndex());
        reqDTO.setPageSize( dto.getPageSize());
        reqDTO.setOrigin( dto.getOrigin());
        reqDTO.setDisputeQueryStatus( dto.getDisputeQueryStatus());
        return reqDTO;
	}

	/**
	 * The source field disputeId becomes the target's id, while customerId keeps its name.
	 */
	public static ChangeToCounselorReqDTO toChangeToCounselorRequestDTO(ChangeToCounselorRequestDTO dto) {
        ChangeToCounselorReqDTO reqDTO = new ChangeToCounselorReqDTO();
        reqDTO.setId( dto.getDisputeId());
        reqDTO.setCustomerId( dto.getCustomerId());
        return reqDTO;
	}

	/**
	 * roomId is copied too, so a caller that sets a room id on the source must do it before
	 * converting, as changeStatusToWaitingAccept does.
	 */
	public static DisputesChatWinReqDTO toDisputesChatWinReqDTO(DisputesChatWinRequestDTO dto) {
        DisputesChatWinReqDTO reqDTO = new DisputesChatWinReqDTO();
        reqDTO.setId( dto.getId());
        reqDTO.setUserId( dto.getUserId());
        reqDTO.setUserName( dto.getUserName());
        reqDTO.setRoleList( dto.getRoleList());
        reqDTO.setRoomId( dto.getRoomId());
        return reqDTO;
	}

	/**
	 * Maps a consultancy chat-window result back to the panda response type. Counselor, customer
	 * and user info, the dispute, the attachment JSON and the user type are copied unchanged.
	 */
	public static DisputesChatWinResponseDTO toDisputesChatWinResponseDTO(DisputesChatWinResDTO dto) {
        DisputesChatWinResponseDTO reqDTO = new DisputesChatWinResponseDTO();
        reqDTO.setId( dto.getId());
        reqDTO.setConselorInfo( dto.getConselorInfo());
        reqDTO.setCustomerInfo( dto.getCustomerInfo());
        reqDTO.setDisputes( dto.getDisputes());
        reqDTO.setFileJson( dto.getFileJson());
        reqDTO.setUserType( dto.getUserType());
        reqDTO.setUserInfo( dto.getUserInfo());
        return reqDTO;
	}

}
