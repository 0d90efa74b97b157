/*
 * Validates and links the participant lists of mediation meeting requests before they are used
 * further. The check methods walk litigant, visitor and agent DTOs and assert required fields
 * through AssertUtils with ILLEGAL_PARAMETER. The build methods give every litigant and agent a
 * fresh UUID temp id. They then rewrite each agent's comma-separated list of principals, given as
 * phones or temp ids, into a comma-separated list of those principals' temp ids, using maps filled
 * from the litigants first.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitSystemUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DTOCheckFieldConvert {
	
	private static final Logger log = LoggerFactory.getLogger(DTOCheckFieldConvert.class);

	/**
	 * Only the name is checked: it is required when litigantType is null or its toString() is "1",
	 * and any other type passes unchecked. The list itself must not be null, since it is iterated
	 * directly.
	 */
	public static void checkLitigantInfoRequestDTO(List<LitigantInfoRequestDTO> litigantList) {
		for(LitigantInfoRequestDTO one : litigantList) {
			if(one.getLitigantType() == null) {
				AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "当事人姓名不能为空");
			}else {
				if(("1").equals(one.getLitigantType().toString())) {
					  AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "当事人姓名不能为空");
				}
			}
		}
	}

	/**
	 * A null user type is treated like APPLICANT and needs only a name. ASSOCIATE needs name, id
	 * card, sex, mobile, the lawyer flag and the face photo URL. Any other type is not checked.
	 */
	public static void checkVisitDsrInfoRequestDTO(List<VisitSystemUserReqDTO> userList) {
		for(VisitSystemUserReqDTO one : userList) {
			if(one.getUserType() == null) {
				AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "申请人姓名不能为空");
			}else {
				if(("APPLICANT").equals(one.getUserType().toString())) {
					  AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "申请人姓名不能为空");
				}
				if(("ASSOCIATE").equals(one.getUserType().toString())) {
					AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "同行人姓名不能为空");
					AssertUtils.assertNotNull(one.getUserCard(), ErrorCode.ILLEGAL_PARAMETER, "同行人证件号码不能为空");
					AssertUtils.assertNotNull(one.getUserSex(), ErrorCode.ILLEGAL_PARAMETER, "同行人性别不能为空");
					AssertUtils.assertNotNull(one.getUserMobilePhone(), ErrorCode.ILLEGAL_PARAMETER, "同行人手机号码不能为空");
					AssertUtils.assertNotNull(one.getUserIsLawyer(), ErrorCode.ILLEGAL_PARAMETER, "同行人是否未律师选项不能为空");
					AssertUtils.assertNotNull(one.getUserFaceUrl(), ErrorCode.ILLEGAL_PARAMETER, "同行人免冠照不能为空");
				}
			}
		}
	}
	

	/**
	 * The litigant list is iterated without a null check, and each litigant needs a name and a
	 * meeting user type. Agents are optional; when present, each needs name, mobile, principal
	 * type and agent type.
	 */
	public static void checkIntranetAddMeetingDTO(AddMeetingIntranetRequestDTO requestDTO) {
		List<LitigantInfoRequestDTO> litigantList = requestDTO.getLitigantList();
		for(LitigantInfoRequestDTO one : litigantList) {
			AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "当事人姓名不能为空");
			AssertUtils.assertNotNull(one.getMeetingUserType(), ErrorCode.ILLEGAL_PARAMETER, "当事人诉讼地位不能为空");
		}
		
		List<LitigantAgentInfoMicroRequestDTO> agentList = requestDTO.getAgentList();
		if(CollectionUtils.isEmpty(agentList)) {
			return ;
		}
		for(LitigantAgentInfoMicroRequestDTO one : agentList) {
			AssertUtils.assertNotNull(one.getUserName(), ErrorCode.ILLEGAL_PARAMETER, "代理人姓名不能为空");
			AssertUtils.assertNotNull(one.getMobilePhone(), ErrorCode.ILLEGAL_PARAMETER, "代理人手机号不能为空");
			AssertUtils.assertNotNull(one.getMeetingUserType(), ErrorCode.ILLEGAL_PARAMETER, "被代理人类型不能为空");
			AssertUtils.assertNotNull(one.getAgentType(), ErrorCode.ILLEGAL_PARAMETER, "代理人类型不能为空");
		}
	}

	/**
	 * Litigants get their ids first because agents are resolved against the litigantMap built in
	 * that loop. A litigant with a blank phone gets an id but can never be named as a principal,
	 * and when two litigants share a phone the later one wins the map entry.
	 */
	public static void buildIntranetTempId(AddMeetingIntranetRequestDTO requestDTO) {
		
		//为当事人生成id
		Map<String,LitigantInfoRequestDTO> litigantMap = new HashMap<String,LitigantInfoRequestDTO>();
		List<LitigantInfoRequestDTO> litigantList = requestDTO.getLitigantList();
		for(LitigantInfoRequestDTO one : litigantList) {
			one.setUserTempId(UUIDUtils.fullUUID());
			if(!StringUtils.isBlank(one.getMobilePhone())) {
				litigantMap.put(one.getMobilePhone(), one);
			}
		}
		
		//为代理人生成id
		List<LitigantAgentInfoMicroRequestDTO> agentList = requestDTO.getAgentList();
		if(CollectionUtils.isEmpty(agentList)) {
			return ;
		}
		
		for(LitigantAgentInfoMicroRequestDTO one : agentList) {
			one.setUserTempId(UUIDUtils.fullUUID());
			String agentParentPhone = one.getAgentParentPhoneList();
			if(!StringUtils.isBlank(agentParentPhone)) {
				// "138,139" with both phones known becomes "<id of 138>,<id of 139>". Pieces are
				// not trimmed, so "138, 139" looks up " 139", and an unknown phone fails the
				// assertion in buildTempIdList.
				String[] mobilePhoneList = agentParentPhone.split(",");
				one.setAgentParentUserTempIdList(buildTempIdList(mobilePhoneList,litigantMap));
			}
		}
		
	}

	/**
	 * Adds users to an existing meeting: oldUserList holds the room's current users, and their
	 * remark field serves as their temp id. Agents may name principals among both the new
	 * litigants and the old users. Any old user named this way is appended to the request's
	 * litigant list.
	 */
	public static void buildIntranetAddUserTempId(AddMediationMeetingUserRequestMicroDTO requestDTO,List<MediationRoomUserInfoResDTO> oldUserList) {

		//为当事人生成id
		Map<String,LitigantInfoRequestDTO> litigantMap = new HashMap<String,LitigantInfoRequestDTO>();
		Map<String,LitigantInfoRequestDTO> litigantTempUserIdMap = new HashMap<String,LitigantInfoRequestDTO>();
		List<LitigantInfoRequestDTO> litigantList = requestDTO.getLitigantList();
		
		// These sets record which phones and temp ids are already in litigantList, so each
		// referenced old user is appended only once.
		Set<String> mobilePhoneSet = new HashSet<String>();
		Set<String> tempUserIdSet = new HashSet<String>();
		if(!CollectionUtils.isEmpty(litigantList)) {
			for(LitigantInfoRequestDTO one : litigantList) {
				one.setUserTempId(UUIDUtils.fullUUID());
				if(!StringUtils.isBlank(one.getMobilePhone())) {
					litigantMap.put(one.getMobilePhone(), one);
					mobilePhoneSet.add(one.getMobilePhone());
				}
				if(!StringUtils.isBlank(one.getUserTempId())) {
					litigantTempUserIdMap.put(one.getUserTempId(), one);
					tempUserIdSet.add(one.getUserTempId());
				}
			}
		}else {
			litigantList = new ArrayList<LitigantInfoRequestDTO>();
		}
		
		//如果参会人不为空，将参会人的信息放入litigantMap中，与当事人保持一致
		List<LitigantAgentInfoMicroRequestDTO> agentList = requestDTO.getAgentList();
		if(CollectionUtils.isEmpty(agentList)) {
			// Returning here leaves the request's litigant list untouched, so with no agents no
			// old users are added.
			return ;
		}
		if(!CollectionUtils.isEmpty(oldUserList)) {
			LitigantInfoRequestDTO litigantDTO = null;
			for(MediationRoomUserInfoResDTO oldUser : oldUserList) {
				litigantDTO = new LitigantInfoRequestDTO();
				litigantDTO.setUserTempId(oldUser.getRemark());
				litigantDTO.setUserId(oldUser.getUserId());
				litigantDTO.setUserName(oldUser.getUserName());
				litigantDTO.setMobilePhone(oldUser.getMobilePhone());
				litigantDTO.setMeetingUserType(getMeetingUserType(oldUser.getMeetingUserType()));
				litigantDTO.setIdCard(oldUser.getIdCard());
				litigantDTO.setAuthStatus(oldUser.getAuthStatus());
				// Old users are inserted after the new litigants, so an old user with the same
				// phone replaces the new litigant for phone lookups.
				litigantMap.put(oldUser.getMobilePhone(), litigantDTO);
				litigantTempUserIdMap.put(oldUser.getRemark(), litigantDTO);
			}
		}
		
		
		
		
		//为代理人生成id
		for(LitigantAgentInfoMicroRequestDTO one : agentList) {
			one.setUserTempId(UUIDUtils.fullUUID());
			log.info("代理人信息：{}",one.toString());
			log.info("当事人人信息：{}",litigantTempUserIdMap.toString());
			log.info("临时id信息：{}",tempUserIdSet.toString());
			// Temp ids take precedence; the phone list is used only when the temp id list is
			// blank.
			if(!StringUtils.isBlank(one.getAgentParentUserTempIdList())) {
				String agentParentUserTempId = one.getAgentParentUserTempIdList();
				String[] userTempIdList = agentParentUserTempId.split(",");
				// Every key in litigantTempUserIdMap equals its litigant's own temp id, so this
				// yields the same ids in the same order; its effect is to assert that each id
				// exists.
				one.setAgentParentUserTempIdList(buildTempIdListByTempUserId(userTempIdList,litigantTempUserIdMap));
				
				for(String tempUserId:userTempIdList) {
					// New litigants' ids are already in the set, so only old users pass. An agent
					// naming old user X appends X once, even if a later agent names X again.
					if(!tempUserIdSet.contains(tempUserId)) {
						tempUserIdSet.add(tempUserId);
						LitigantInfoRequestDTO litigantInfoRequestDTO = litigantTempUserIdMap.get(tempUserId);
						litigantList.add(litigantInfoRequestDTO);
					}
				}
			}else if(!StringUtils.isBlank(one.getAgentParentPhoneList())) {
				String agentParentPhone = one.getAgentParentPhoneList();
				String[] mobilePhoneList = agentParentPhone.split(",");
				one.setAgentParentUserTempIdList(buildTempIdList(mobilePhoneList,litigantMap));
				
				for(String mobilePhone:mobilePhoneList) {
					// Same dedupe, by phone; buildTempIdList has already asserted each phone, so
					// the appended entry has been checked non-null.
					if(!mobilePhoneSet.contains(mobilePhone)) {
						mobilePhoneSet.add(mobilePhone);
						LitigantInfoRequestDTO litigantInfoRequestDTO = litigantMap.get(mobilePhone);
						litigantList.add(litigantInfoRequestDTO);
					}
				}
			}
			
			
			
		}
		
		requestDTO.setLitigantList(litigantList);
	}

	/**
	 * 根据手机号生成临时id列表（逗号分隔）
	 * @param mobilePhoneList
	 * @param litigantMap
	 */
	public static String buildTempIdList(String[] mobilePhoneList, Map<String, LitigantInfoRequestDTO> litigantMap) {
		// A comma goes before every entry but the first, so ["138","139"] gives "idA,idB" and an
		// empty array gives "". Each phone is asserted to exist before its id is appended.
		StringBuffer stringbuffer = new StringBuffer();
		
		LitigantInfoRequestDTO litigant = null;
		for(String mobilePhone:mobilePhoneList) {
			litigant = litigantMap.get(mobilePhone);
			AssertUtils.assertNotNull(litigant, ErrorCode.ILLEGAL_PARAMETER, "被代理人手机号不存在");
			if(stringbuffer != null && stringbuffer.length() > 0) {
				stringbuffer.append(",");
			}
			stringbuffer.append(litigant.getUserTempId());
		}
		
		return stringbuffer.toString();
	}
	/**
	 * 根据临时id生成临时id列表（逗号分隔）
	 * @param tempUserIdList
	 * @param litigantTempUserIdMap
	 */
	public static String buildTempIdListByTempUserId(String[] tempUserIdList, Map<String, LitigantInfoRequestDTO> litigantTempUserIdMap) {
		// Works like buildTempIdList but is keyed by temp id and reports a missing temp id instead
		// of a missing phone.
		StringBuffer stringbuffer = new StringBuffer();
		
		LitigantInfoRequestDTO litigant = null;
		for(String tempUserId:tempUserIdList) {
			litigant = litigantTempUserIdMap.get(tempUserId);
			AssertUtils.assertNotNull(litigant, ErrorCode.ILLEGAL_PARAMETER, "被代理人临时id不存在");
			if(stringbuffer != null && stringbuffer.length() > 0) {
				stringbuffer.append(",");
			}
			stringbuffer.append(litigant.getUserTempId());
		}
		
		return stringbuffer.toString();
	}

	/**
	 * Compares the string with the toString() of each of the six listed constants. Any other text,
	 * including null, gives null, and that null becomes the old user's meetingUserType in
	 * buildIntranetAddUserTempId.
	 */
	public static MeetingUserTypeEnum getMeetingUserType(String meetingUserType) {
		if(MeetingUserTypeEnum.APPLICANT.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.APPLICANT;
		}else if(MeetingUserTypeEnum.RESPONDENT.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.RESPONDENT;
		}else if(MeetingUserTypeEnum.APPLICANT_AGENT.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.APPLICANT_AGENT;
		}else if(MeetingUserTypeEnum.RESPONDENT_AGENT.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.RESPONDENT_AGENT;
		}else if(MeetingUserTypeEnum.MEDIATOR.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.MEDIATOR;
		}else if(MeetingUserTypeEnum.CLERK.toString().equals(meetingUserType)) {
			return MeetingUserTypeEnum.CLERK;
		}
		return null;
	}

}
