/*
 * Updates the participants of a mediation hearing by comparing the submitted participant set with
 * the stored one, then issuing remote add, delete and update calls. The edit is refused when the
 * hearing's first chat room already has evidence messages or the hearing already has attachments.
 * PersonalConvert splits participants into those with and without a mobile phone. Phone-bearing
 * users are matched by phone and removed through a user lookup plus member and meeting-user status
 * changes. Phone-less users are matched by user name and meeting user type and are keyed by a
 * remark. Most remote failures after the checks are only logged, so the method can report success
 * after partial changes.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.peace.api.PeaceIntranetApi;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.TempUserDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.peace.service.MediationMeetingUserService;
import com.dravivan.odr.peace.service.convert.PersonalConvert;
import com.dravivan.odr.referee.api.IntranetApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.BackstageUserMicroServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean whose only fields are the injected remote API clients and the logger, so every
 * change it makes goes through those services.
 */
@Service
public class MediationMeetingUserServiceImpl implements MediationMeetingUserService {

	private static final Logger log = LoggerFactory.getLogger(MediationMeetingUserServiceImpl.class);

	@Resource
	private MediationRoomApi mediationRoomApi;

	@Resource
	private PeaceIntranetApi peaceIntranetApi;

	@Resource
	private BackstageUserMicroServiceApi backstageUserMicroServiceApi;

	@Resource
	private RoomMediationApi roomMediationApi;

	@Resource
	private IntranetApi intranetApi;

	@Resource
	private ChatService chatService;

	@Resource
	private AttachmentApi attachmentApi;

	@Resource
	private MediationMeetingApi mediationMeetingApi;

	@Override
	public APIResult updateMediationRoomUser(UpdateMediationRoomUserRequestDTO updateMediationRoom) {
		// The meeting info is read without a success check; its roomId is needed both for the
		// evidence query and for the member_info status changes in the delete handlers.
		DubboResult<CaseMeetingRoomInfoResDTO> meetingInfoDubbo = mediationRoomApi
				.selectCaseMeetingInfo(updateMediationRoom.getMediationMeetingId());
		CaseMeetingRoomInfoResDTO meetingInfo = meetingInfoDubbo.getData();
		// 转化bean
		List<TempUserDTO> newUserList = PersonalConvert.allUserList(updateMediationRoom);
		// 判断是否已经开始上传证据，如果已经开始，不可修改
		InductionEvidenceRequestDTO evidenceRequest = new InductionEvidenceRequestDTO();
		evidenceRequest.setBizRoomId(updateMediationRoom.getMediationMeetingId());
		// roomId may hold several ids joined by commas, and only the first is queried for
		// evidence, e.g. "r1,r2" gives "r1"; the delete handlers still receive the full string.
		List<String> roomIds = Arrays.asList(meetingInfo.getRoomId().split(","));
		evidenceRequest.setRoomId(roomIds.get(0));
		evidenceRequest.setPageIndex(1);
		// Only getTotalRows is read, so the page size just bounds the fetched page; any evidence
		// count above zero blocks the edit.
		evidenceRequest.setPageSize(1000);
		PageInfo<MessageResponseDTO> evidenceDubbo = chatService.inductionEvidence(evidenceRequest);
		if (evidenceDubbo.getTotalRows() > 0) {
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "庭审已有上传证据，不可修改人员信息");
		}

		// 判断是否已经开始上传文书，如果已经开始，不可修改
		ObjectReqDTO objectReqDTO = new ObjectReqDTO();
		objectReqDTO.setObjectId(updateMediationRoom.getMediationMeetingId());
		DubboResult<Integer> result = attachmentApi.queryAttachmentNum(objectReqDTO);
		// The assertion runs before the count is unboxed below, so a failed attachment count call
		// is reported with the remote message instead of reaching the count check.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		Integer responseLstDTO = result.getData();
		if (responseLstDTO > 0) {
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "庭审已有上传文书，不可修改人员信息");
		}

		// 根绝庭审Id，获取原有参与人list
		DubboResult<ArrayList<MediationRoomUserInfoResDTO>> oldUserListDubbo = mediationRoomApi
				.getMediationRoomAllUserInfoList(updateMediationRoom.getMediationMeetingId());
		// Without stored participants there is nothing to compare against, so the update is
		// refused here.
		if (oldUserListDubbo == null || CollectionUtils.isEmpty(oldUserListDubbo.getData())) {
			log.error("获取庭审参与人为空，请检查");
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "获取庭审参与人为空，请检查");
		}

		// Looked up by mobile phone in handleUserIsAdd, where each value is cast to the agent or
		// litigant request type according to userType, so the entry for a phone must have the type
		// its user's userType implies.
		Map<String, Object> allUserMap = PersonalConvert.allUserMap(updateMediationRoom);

		// 原有的参与人
		List<MediationRoomUserInfoResDTO> oldUserList = oldUserListDubbo.getData();
		// 从原有的人中拿出无手机号的list
		List<MediationRoomUserInfoResDTO> oldNoPhoneList = PersonalConvert.getMediationRoomUserListNoPhone(oldUserList);
		log.info("用户信息：{}", oldNoPhoneList.toString());
		// 从新人中拿出无手机号的list
		List<TempUserDTO> newNoPhoneList = PersonalConvert.getTempUserListNoPhone(newUserList);
		log.info("新用户信息：{}", newNoPhoneList.toString());
		// These three lists feed the no-phone add, delete and update handlers; they must be built
		// before oldUserList and newUserList are reassigned to their phone-bearing subsets.
		List<TempUserDTO> addNoPhoneUserList = PersonalConvert.checkAddNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);
		List<TempUserDTO> deleteNoPhoneUserList = PersonalConvert.checkDeleteNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);
		List<TempUserDTO> updateNoPhoneUserList = PersonalConvert.checkUpdateNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);

		// From here oldUserList holds only phone-bearing users, so handleUserIsDelete matches
		// deletions only against them.
		oldUserList = PersonalConvert.getMediationRoomUserListHasPhone(oldUserList);
		newUserList = PersonalConvert.getTempUserListHasPhone(newUserList);

		List<TempUserDTO> addUserList = PersonalConvert.checkAddParticipants(newUserList, oldUserList);
		List<TempUserDTO> deleteUserList = PersonalConvert.checkDeleteParticipants(newUserList, oldUserList);
		List<TempUserDTO> updateUserList = PersonalConvert.checkUpdateParticipants(newUserList, oldUserList);

		// Phone-bearing deletes, adds and updates run first, then the no-phone ones. Each handler
		// returns early on an empty list and logs remote failures without throwing, so success is
		// returned even if some calls failed.
		this.handleUserIsDelete(updateMediationRoom.getMediationMeetingId(), meetingInfo.getRoomId(), oldUserList, deleteUserList);
		this.handleUserIsAdd(updateMediationRoom.getMediationMeetingId(), allUserMap, addUserList, updateMediationRoom.getMediatorList());
		this.handleUserNeedUpdate(updateMediationRoom.getMediationMeetingId(), updateUserList);

		this.handleUserIsDeleteNoPhone(updateMediationRoom.getMediationMeetingId(), meetingInfo.getRoomId(), oldNoPhoneList, deleteNoPhoneUserList);
		this.handleUserIsAddNoPhone(updateMediationRoom.getMediationMeetingId(), allUserMap, addNoPhoneUserList, updateMediationRoom.getMediatorList());
		this.handleUserNeedUpdateNoPhone(updateMediationRoom.getMediationMeetingId(), updateNoPhoneUserList);
		return APIResult.success();
	}

	/**
	 * Adds each listed user with one request per user, using the phone to fetch the prepared
	 * request object from allUserMap. Agents and litigants carry the first mediator's name; a
	 * mediator is added and then set as the meeting's creator. Users whose userType is none of the
	 * three handled values are skipped.
	 */
	private void handleUserIsAdd(Long meetingId, Map<String, Object> allUserMap, List<TempUserDTO> addUserList,
								 List<LitigantInfoRequestDTO> mediatorList) {
		if (CollectionUtils.isEmpty(addUserList)) {
			return;
		}
		log.info("有{}个参与人需要新增", addUserList.size());
		// 第一个法官作为创建人
		if (CollectionUtils.isEmpty(mediatorList)) {
			log.error("法官信息为空");
			return;
		}
		LitigantInfoRequestDTO createMediator = mediatorList.get(0);
		for (TempUserDTO addUser : addUserList) {
			String mobilePhone = addUser.getMobilePhone();
			String userType = addUser.getUserType();

			if ("AGENT".equals(userType)) {
				// The cast assumes the map value for this phone was built as an agent; a missing
				// entry makes the toString call below fail.
				LitigantAgentInfoMicroRequestDTO agent = (LitigantAgentInfoMicroRequestDTO) allUserMap.get(mobilePhone);
				log.info("代理人数据：{}", agent.toString());
				AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
				reqDTO.setMediationRoomId(meetingId);
				reqDTO.setMediatorName(createMediator.getUserName());
				List<LitigantAgentInfoMicroRequestDTO> agentList = new ArrayList<>();
				agentList.add(agent);
				reqDTO.setAgentList(agentList);
				// 调用服务
				invokingAddMethod(reqDTO);
			} else if ("MEDIATOR".equals(userType)) {
				LitigantInfoRequestDTO mediator = (LitigantInfoRequestDTO) allUserMap.get(mobilePhone);
				AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
				reqDTO.setMediationRoomId(meetingId);
				List<LitigantInfoRequestDTO> mediatorLists = new ArrayList<>();
				mediatorLists.add(mediator);
				reqDTO.setLitigantList(mediatorLists);
				// 调用服务
				invokingAddMethod(reqDTO);
				// 修改庭审创建人信息
				DubboResult<String> createDubbo = peaceIntranetApi.updateMeetingCreateUser(meetingId, mediator);
				// A null result returns from the whole method, so users later in addUserList are
				// not added.
				if (createDubbo == null) {
					log.error("duboo修改庭审创建人失败");
					return;
				}
				if (!createDubbo.isSuccess()) {
					log.error(createDubbo.getMessage());
				}

			} else if ("LITIGANT".equals(userType)) {
				LitigantInfoRequestDTO litigant = (LitigantInfoRequestDTO) allUserMap.get(mobilePhone);
				AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
				reqDTO.setMediationRoomId(meetingId);
				reqDTO.setMediatorName(createMediator.getUserName());
				List<LitigantInfoRequestDTO> litigantList = new ArrayList<>();
				litigantList.add(litigant);
				reqDTO.setLitigantList(litigantList);
				// 调用服务
				invokingAddMethod(reqDTO);
			}
		}

	}

	/**
	 * For each user to delete, every stored user with the same phone is removed, so two stored
	 * records sharing a phone are both removed. Only the stored name and phone are copied into the
	 * request, and userType picks the agent, mediator or litigant removal path. The phone of each
	 * user to delete must be non-null, since equals is called on it.
	 */
	private void handleUserIsDelete(Long meetingId, String roomId, List<MediationRoomUserInfoResDTO> oldUserList,
									List<TempUserDTO> deleteUserList) {
		if (CollectionUtils.isEmpty(deleteUserList)) {
			return;
		}
		log.info("有{}个参与人需要删除", deleteUserList.size());
		for (TempUserDTO deleteUser : deleteUserList) {
			String mobilePhone = deleteUser.getMobilePhone();
			String userType = deleteUser.getUserType();

			if ("AGENT".equals(userType)) {
				for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList) {
					if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone())) {
						LitigantAgentInfoMicroRequestDTO agent = new LitigantAgentInfoMicroRequestDTO();
						agent.setUserName(mediationRoomUserInfoRes.getUserName());
						agent.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
						deleteMeetingAgent(meetingId, roomId, agent);
					}
				}
			} else if ("MEDIATOR".equals(userType)) {
				for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList) {
					if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone())) {
						LitigantInfoRequestDTO mediator = new LitigantInfoRequestDTO();
						mediator.setUserName(mediationRoomUserInfoRes.getUserName());
						mediator.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
						this.deleteMeetingMediator(meetingId, roomId, mediator);
					}
				}

			} else if ("LITIGANT".equals(userType)) {
				for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList) {
					if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone())) {
						LitigantInfoRequestDTO litigant = new LitigantInfoRequestDTO();
						litigant.setUserName(mediationRoomUserInfoRes.getUserName());
						litigant.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
						deleteMeetingLitigant(meetingId, roomId, litigant);
					}
				}

			}
		}

	}

	/**
	 * Updates phone-bearing users one request at a time, keyed by meeting id, id card and phone;
	 * the remote result is not checked.
	 */
	private void handleUserNeedUpdate(Long meetingId, List<TempUserDTO> updateUserList) {
		if (CollectionUtils.isEmpty(updateUserList)) {
			return;
		}
		for (TempUserDTO addUser : updateUserList) {
			MediationMeetingUserInfoReqDTO meetingUserInfoReq = new MediationMeetingUserInfoReqDTO();
			meetingUserInfoReq.setMediationMeetingId(meetingId);
			meetingUserInfoReq.setIdCard(addUser.getIdCard());
			meetingUserInfoReq.setMobilePhone(addUser.getMobilePhone());
			// Only non-null fields get a key, e.g. with just creditCode and unitName set, the
			// object holds only credit_code and unit_name.
			JSONObject json = new JSONObject();
			if (addUser.getCreditCode() != null) {
				json.put("credit_code", addUser.getCreditCode());
			}
			if (addUser.getIsUndertaker() != null) {
				json.put("is_undertaker", addUser.getIsUndertaker());
			}
			if (addUser.getLitigantType() != null) {
				json.put("litigant_type", addUser.getLitigantType());
			}
			if (addUser.getOriginalLitigationStatus() != null) {
				json.put("original_litigation_status", addUser.getOriginalLitigationStatus());
			}
			if (addUser.getUnitName() != null) {
				json.put("unit_name", addUser.getUnitName());
			}

			// fastjson serializes the object and converts it to a String for the expand attribute
			// field.
			meetingUserInfoReq.setExpandAttribute(JSON.parseObject(JSON.toJSONString(json), String.class));

			this.mediationMeetingApi.updateMeetingUser(meetingUserInfoReq);
		}
	}

	/**
	 * Logs a null or failed result and returns normally, so callers cannot tell whether the add
	 * succeeded.
	 */
	private void invokingAddMethod(AddMediationMeetingUserRequestMicroDTO reqDTO) {
		DubboResult<String> dubboResult = peaceIntranetApi.addMediationMeetingUser(reqDTO);
		if (dubboResult == null) {
			log.error("duboo添加参与人调用失败");
			return;

		}
		if (!dubboResult.isSuccess()) {
			log.error(dubboResult.getMessage());
		}
	}

	/**
	 * Resolves the agent as a COMMON user by phone and name; any code other than 200 stops before
	 * any status change. The member_info status is changed first, then mediation_meeting_user, and
	 * finally the verification code for the looked-up phone is deleted.
	 */
	public void deleteMeetingAgent(Long meetingId, String roomId, LitigantAgentInfoMicroRequestDTO agentDTO) {
		DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi
				.getUserInfo(agentDTO.getMobilePhone(), agentDTO.getUserName(), "COMMON");
		if (userInfoDubbo == null || userInfoDubbo.getCode() != 200) {
			log.error("查询的代理人用户为空");
			return;
		}
		UserInfoDTO userInfoDTO = userInfoDubbo.getData();
		Long userId = userInfoDTO.getUserId();
		String mobilePhone = userInfoDTO.getMobilePhone();
		// 修改member_info表
		this.changeMemberInfoStatus(roomId, userId);

		// 修改mediation_meeting_user表
		this.changeMediationMeetingUserStatus(meetingId, userId);
		// 删除令牌
		DubboResult<String> deleteVerificationCode = peaceIntranetApi.deleteVerificationCode(meetingId, userId,
				mobilePhone);
		// Only success is logged; a failed verification code deletion leaves the status changes
		// above in place.
		if (deleteVerificationCode != null && deleteVerificationCode.getCode() == 200) {
			log.info("删除验证码成功");
		}

	}

	/**
	 * Same sequence as deleteMeetingAgent, for a litigant looked up as a COMMON user.
	 */
	public void deleteMeetingLitigant(Long meetingId, String roomId, LitigantInfoRequestDTO litigant) {
		DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi
				.getUserInfo(litigant.getMobilePhone(), litigant.getUserName(), "COMMON");
		if (userInfoDubbo == null || userInfoDubbo.getCode() != 200) {
			log.error("查询的当事人用户为空");
			return;
		}
		UserInfoDTO userInfoDTO = userInfoDubbo.getData();
		Long userId = userInfoDTO.getUserId();
		String mobilePhone = userInfoDTO.getMobilePhone();
		// 修改member_info表
		this.changeMemberInfoStatus(roomId, userId);

		// 修改mediation_meeting_user表
		this.changeMediationMeetingUserStatus(meetingId, userId);
		// 删除令牌
		DubboResult<String> deleteVerificationCode = peaceIntranetApi.deleteVerificationCode(meetingId, userId,
				mobilePhone);
		if (deleteVerificationCode != null && deleteVerificationCode.getCode() == 200) {
			log.info("删除验证码成功");
		}
	}

	/**
	 * Resolves the mediator as a STAFF user and changes both status tables, but deletes no
	 * verification code, unlike the agent and litigant paths.
	 */
	public void deleteMeetingMediator(Long meetingId, String roomId, LitigantInfoRequestDTO mediator) {
		DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi
				.getUserInfo(mediator.getMobilePhone(), mediator.getUserName(), "STAFF");
		if (userInfoDubbo == null || userInfoDubbo.getCode() != 200) {
			log.error("查询的工作人员用户为空");
			return;
		}
		UserInfoDTO userInfoDTO = userInfoDubbo.getData();
		Long userId = userInfoDTO.getUserId();
		// 修改member_info表
		this.changeMemberInfoStatus(roomId, userId);

		// 修改mediation_meeting_user表
		this.changeMediationMeetingUserStatus(meetingId, userId);
	}

	/**
	 * Logs the changed count when one is returned; a null result or null count is silently
	 * ignored.
	 */
	private void changeMemberInfoStatus(String roomId, Long userId) {
		// 修改member_info表
		DubboResult<Integer> changeDubbo = roomMediationApi.changeMemberStatus(roomId, userId);
		if (changeDubbo != null && changeDubbo.getData() != null) {
			log.info("修改了member_info表-{}个参与人", changeDubbo.getData());
		}
	}

	/**
	 * Same handling as changeMemberInfoStatus, against the mediation meeting user records through
	 * intranetApi.
	 */
	private void changeMediationMeetingUserStatus(Long meetingId, Long userId) {
		DubboResult<Integer> changeDubbo = intranetApi.updateMeetingUserStatus(meetingId, userId);
		if (changeDubbo != null && changeDubbo.getData() != null) {
			log.info("修改了mediation_meeting_user表{}个参与人", changeDubbo.getData());
		}
	}

	/**
	 * Adds phone-less users one request at a time; only LITIGANT entries are sent, and the request
	 * is built field by field from the TempUserDTO instead of coming from allUserMap.
	 */
	private void handleUserIsAddNoPhone(Long meetingId, Map<String, Object> allUserMap, List<TempUserDTO> addUserList,
										List<LitigantInfoRequestDTO> mediatorList) {
		if (CollectionUtils.isEmpty(addUserList)) {
			return;
		}
		log.info("有{}个参与人需要新增", addUserList.size());
		// 第一个法官作为创建人
		if (CollectionUtils.isEmpty(mediatorList)) {
			log.error("法官信息为空");
			return;
		}
		LitigantInfoRequestDTO createMediator = mediatorList.get(0);

		for (TempUserDTO addUser : addUserList) {
			String userType = addUser.getUserType();

			if ("LITIGANT".equals(userType)) {
				LitigantInfoRequestDTO litigant = new LitigantInfoRequestDTO();
				litigant.setIdCard(addUser.getIdCard());
				litigant.setUserName(addUser.getUserName());
				// valueOf requires the exact enum constant name: a null string throws
				// NullPointerException and an unknown name throws IllegalArgumentException, which
				// ends the whole update.
				litigant.setMeetingUserType(MeetingUserTypeEnum.valueOf(addUser.getMeetingUserType()));
				litigant.setCreditCode(addUser.getCreditCode());
				litigant.setIsUndertaker(addUser.getIsUndertaker());
				litigant.setLitigantType(addUser.getLitigantType());
				litigant.setOriginalLitigationStatus(addUser.getOriginalLitigationStatus());
				litigant.setUnitName(addUser.getUnitName());
				// The phone is copied as-is even for these phone-less users, so it may be blank.
				litigant.setMobilePhone(addUser.getMobilePhone());
				AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
				reqDTO.setMediationRoomId(meetingId);
				reqDTO.setMediatorName(createMediator.getUserName());
				List<LitigantInfoRequestDTO> litigantList = new ArrayList<>();
				litigantList.add(litigant);
				reqDTO.setLitigantList(litigantList);
				// 调用服务
				invokingAddMethod(reqDTO);
			}
		}
	}

	/**
	 * Phone-less LITIGANT users are matched by user name and meeting user type together, so two
	 * stored records sharing both values are both removed. Stored records must have a non-null
	 * user name and meeting user type, since equals is called on them.
	 */
	private void handleUserIsDeleteNoPhone(Long meetingId, String roomId, List<MediationRoomUserInfoResDTO> oldUserList,
										   List<TempUserDTO> deleteUserList) {
		if (CollectionUtils.isEmpty(deleteUserList)) {
			return;
		}
		log.info("有{}个参与人需要删除", deleteUserList.size());
		for (TempUserDTO deleteUser : deleteUserList) {
			String userType = deleteUser.getUserType();

			if ("LITIGANT".equals(userType)) {
				for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList) {
					if (mediationRoomUserInfoRes.getUserName().equals(deleteUser.getUserName())
							&& mediationRoomUserInfoRes.getMeetingUserType().equals(deleteUser.getMeetingUserType())) {
						this.deleteNoPhoneMeetingUser(meetingId, mediationRoomUserInfoRes);
					}
				}
			}
		}

	}

	/**
	 * The stored record's remark, not a phone or user id, identifies the row whose status is
	 * changed; member_info and verification codes are not touched on this path.
	 */
	public void deleteNoPhoneMeetingUser(Long meetingId, MediationRoomUserInfoResDTO mediationRoomUserInfoRes) {
		// 修改mediation_meeting_user表
		DubboResult<Integer> changeDubbo = intranetApi.updateNoPhoneMeetingUserStatus(meetingId, mediationRoomUserInfoRes.getRemark());
		if (changeDubbo != null && changeDubbo.getData() != null) {
			log.info("修改了mediation_meeting_user表{}个参与人", changeDubbo.getData());
		}
	}

	/**
	 * Updates phone-less users, sending the temp id as the remark, the same key
	 * deleteNoPhoneMeetingUser uses to find these rows.
	 */
	private void handleUserNeedUpdateNoPhone(Long meetingId, List<TempUserDTO> updateUserList) {
		if (CollectionUtils.isEmpty(updateUserList)) {
			return;
		}
		for (TempUserDTO addUser : updateUserList) {
			MediationMeetingUserInfoReqDTO meetingUserInfoReq = new MediationMeetingUserInfoReqDTO();
			meetingUserInfoReq.setMediationMeetingId(meetingId);
			meetingUserInfoReq.setIdCard(addUser.getIdCard());
			meetingUserInfoReq.setMeetingUserType(addUser.getMeetingUserType());
			meetingUserInfoReq.setUserName(addUser.getUserName());
			meetingUserInfoReq.setRemark(addUser.getUserTempId());
			// The phone is sent only when it is non-blank and not the literal "1111"; for example,
			// "1111" or "  " leaves the phone unset.
			if (StringUtils.isNotBlank(addUser.getMobilePhone()) && !"1111".equals(addUser.getMobilePhone())) {
				meetingUserInfoReq.setMobilePhone(addUser.getMobilePhone());
			}
			JSONObject json = new JSONObject();
			if (addUser.getCreditCode() != null) {
				json.put("credit_code", addUser.getCreditCode());
			}
			if (addUser.getIsUndertaker() != null) {
				json.put("is_undertaker", addUser.getIsUndertaker());
			}
			if (addUser.getLitigantType() != null) {
				json.put("litigant_type", addUser.getLitigantType());
			}
			if (addUser.getOriginalLitigationStatus() != null) {
				json.put("original_litigation_status", addUser.getOriginalLitigationStatus());
			}
			if (addUser.getUnitName() != null) {
				json.put("unit_name", addUser.getUnitName());
			}

			// Built the same way as in handleUserNeedUpdate, but sent through the no-phone update
			// call, whose result is not checked.
			meetingUserInfoReq.setExpandAttribute(JSON.parseObject(JSON.toJSONString(json), String.class));
			this.mediationMeetingApi.updateNoPhoneMeetingUser(meetingUserInfoReq);
		}
	}
}
