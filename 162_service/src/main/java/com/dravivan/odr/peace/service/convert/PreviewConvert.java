/*
 * Builds request DTOs for the referee service when users join a preview mediation room. One method
 * turns a searched user into a participant. One turns a preview user into the mediator. The third
 * builds the request that adds one user to an existing room, picking the applicant or respondent
 * side by counting who is already there. The methods share no state, and each returns a newly
 * built DTO.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.domain.dto.PreviewUserDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

public class PreviewConvert {

    /**
     * The auth status is set only for real-name users and is otherwise left unset. The meeting
     * user type is not set here, and the order is fixed at 1.
     */
    public static MediationMeetingUserInfoReqDTO covertCommonUser(CommonUserSearchResDTO user) {
        MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
        reqDTO.setUserId(user.getUserId());
        String idCard = user.getIdCard();
		reqDTO.setUserName(user.getUserName());
        reqDTO.setMobilePhone(user.getMobilePhone());
        reqDTO.setIdCard(idCard);
        if(user.getIsRealName()) {
        	reqDTO.setAuthStatus(PeaceConst.AUTH_YES);
		}
        reqDTO.setUserOrder(PeaceConst.INT_ONE);
        return reqDTO;
    }

	/**
	 * Unlike covertCommonUser, this copies the auth status as given and always marks the user as
	 * MEDIATOR with order 1.
	 */
	public static MediationMeetingUserInfoReqDTO convertMediator(PreviewUserDTO previewUserDTO) {
		MediationMeetingUserInfoReqDTO mediator = new MediationMeetingUserInfoReqDTO();
		mediator.setUserId(previewUserDTO.getUserId());
		mediator.setUserName(previewUserDTO.getUserName());
		mediator.setMobilePhone(previewUserDTO.getMobilePhone());
		mediator.setIdCard(previewUserDTO.getIdCard());
		mediator.setAuthStatus(previewUserDTO.getAuthStatus());
		mediator.setMeetingUserType(MeetingUserTypeEnum.MEDIATOR.name());
		mediator.setUserOrder(PeaceConst.INT_ONE);
		return mediator;
	}

	public static AddMediationRoomUserReqDTO covertAddMediationRoomUserReqDTO(Long meetingId, Long userId,String nickname,
																			  List<MediationRoomUserInfoResDTO> meetingUserList,
																			  CommonUserSearchResDTO userInfo){
		AddMediationRoomUserReqDTO reqDTO = new AddMediationRoomUserReqDTO();
		reqDTO.setMediationRoomId(meetingId);
		List<MediationMeetingUserInfoReqDTO> list = Lists.newArrayList();
		MediationMeetingUserInfoReqDTO userInfoReqDTO = new MediationMeetingUserInfoReqDTO();
		// Only entries whose type equals the APPLICANT or RESPONDENT name are counted, so
		// mediators and entries without a type do not affect the side chosen.
		List<MediationRoomUserInfoResDTO> applicantList = meetingUserList.stream()
				.filter(e -> MeetingUserTypeEnum.APPLICANT.name().equals(e.getMeetingUserType()))
				.collect(Collectors.toList());
		List<MediationRoomUserInfoResDTO> respondentList = meetingUserList.stream()
				.filter(e -> MeetingUserTypeEnum.RESPONDENT.name().equals(e.getMeetingUserType()))
				.collect(Collectors.toList());
		// Equal counts send the new user to the applicant side, and unequal counts to the
		// respondent side. For example, 2 applicants and 1 respondent give RESPONDENT with order
		// 2, while 2 and 2 give APPLICANT with order 3.
		if (applicantList.size() == respondentList.size()){
			userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.APPLICANT.name());
			//排序，是人数+1
			userInfoReqDTO.setUserOrder(applicantList.size()+1);
		} else {
			userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.RESPONDENT.name());
			//排序，是人数+1
			userInfoReqDTO.setUserOrder(respondentList.size()+1);
		}
		userInfoReqDTO.setUserId(userId);
		userInfoReqDTO.setUserName(nickname);
		userInfoReqDTO.setMobilePhone(userInfo.getMobilePhone());
		userInfoReqDTO.setIdCard(userInfo.getIdCard());
		// Auth status and the natural-person type are fixed and do not depend on userInfo.
		userInfoReqDTO.setAuthStatus(PeaceConst.AUTH_YES);
		userInfoReqDTO.setUserType(UserTypeEnum.NATURAL_PERSON.name());
		/*
		 * 倒数第二位为偶数，则为女性，为奇数，则为男性
		 */
		if(StringUtils.isNotBlank(userInfo.getIdCard())) {
			// Takes the character at index 16, which is the 17th. A non-blank ID shorter than 17
			// characters throws StringIndexOutOfBoundsException, and a non-digit there throws
			// NumberFormatException. A blank ID leaves the sex unset.
			String str = userInfo.getIdCard().substring(16,17);
			Integer num = Integer.valueOf(str);
			if(num%2==0) {
				userInfoReqDTO.setUserSex(UserSexEnum.FEMALE.name());
			}else {
				userInfoReqDTO.setUserSex(UserSexEnum.MALE.name());
			}
		}

		list.add(userInfoReqDTO);
		reqDTO.setList(list);
		// The same userId also becomes the current user id as a string, and the nickname is
		// recorded as the creator.
		reqDTO.setCurrentUserId(String.valueOf(userId));
		reqDTO.setCreateUser(nickname);
		return reqDTO;
	}

}
