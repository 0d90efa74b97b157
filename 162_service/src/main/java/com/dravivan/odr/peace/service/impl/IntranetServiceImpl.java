/*
 * Bridges an intranet court system to the mediation platform. Requests name a meeting by case
 * number code, court code and case order, and getIntranetMeetingInfo resolves that through the
 * referee IntranetApi to exactly one mediation meeting. From that meeting id the class reads and
 * sends the clerk's record, downloads the stored record file as Base64, lists room members with
 * live status and stream address, and collects signature images. createMediationMeeting works the
 * other way: it registers participants, creates the meeting and texts them. Record requests are
 * built from room user lists fetched via MediationMeetingService or MediationRoomApi, and sign
 * links are stored in Redis.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.ThirdPartyMemberResDTO;
import com.dravivan.basic.chat.api.dto.response.ThirdPartyRoomMemberResDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.document.api.DocRecordMicroApi;
import com.dravivan.odr.document.api.DocumentApi;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.peace.common.constants.MeetingUserTypeConst;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.PeaceRedisKeyEnums;
import com.dravivan.odr.peace.common.utils.DocXmlUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DownloadRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetCommonRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetPersonInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetSendClerkRecordRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetSignPicResponseDTO;
import com.dravivan.odr.peace.im.api.IntranetPeaceImApi;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.peace.service.IntranetService;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.backend.document.DocRecordDubboService;
import com.dravivan.odr.peace.service.backend.document.SignatureDubboService;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.convert.DTOCheckFieldConvert;
import com.dravivan.odr.peace.service.convert.DocPersonalConvert;
import com.dravivan.odr.peace.service.convert.DocRecordConvert;
import com.dravivan.odr.peace.service.convert.IntranetMediationMeetingConvert;
import com.dravivan.odr.peace.service.convert.MediationMeetingConvert;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.referee.api.IntranetApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetRoomIdRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.GetUserIdRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.IntranetMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.beust.jcommander.internal.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-request state: besides the injected clients it keeps only configuration values read
 * at startup.
 */
@Slf4j
@Service
public class IntranetServiceImpl implements IntranetService {

	@Resource
	private IntranetApi intranetApi;

	@Resource
	private DocRecordMicroApi docRecordMicroApi;

	@Resource
	private MediationMeetingService mediationMeetingService;

	@Resource
	private RoomMediationApi roomMediationApi;

	@Resource
	private DocRecordDubboService docRecordDubboService;

	@Resource
	private StorageDubboService storageDubboService;
	
	@Resource
	DocumentApi documentApi;

	@Resource
	private RedisService redisService;

	@Resource
	private DictionaryService dictionaryService;
	
	@Resource
	private MediationRoomApi mediationRoomApi;
	
	@Resource
	private IntranetPeaceImApi intranetPeaceImApi;
	
	@Resource
	private SignatureDubboService signatureDubboService;
	
	/**
	 * Participant ceiling: createMediationMeeting rejects a person count above meetingNum - 1, so
	 * with a value of 10 at most 9 counted persons are allowed.
	 */
	@Value("${peace.meetingNum}")
	private Long meetingNum;
	
	@Resource
	private UserBackendService userService;
	
	@Resource
	private UserServiceSecondApi userServiceSecondApi;

	@Resource
	private BackstageUserService backstageUserService;
	
	@Resource
	private MediationRoomService mediationRoomService;

	@Resource
	private MediationMeetingRoomApi mediationMeetingRoomApi ;

	@Resource
	private PeaceSmsService peaceSmsService;
	
	/**
	 * buildLaunchSign joins the three URL parts below with the PEACE_API_URL dictionary value to
	 * form the short QR link and the long sign page link.
	 */
	@Value("${peace.qrCodeUrlPrefix}")
	private String qrCodeUrlPrefix;

	@Value("${peace.accessSignUrlPrefix}")
	private String accessSignUrlPrefix;

	@Value("${peace.accessSignUrlSuffix}")
	private String accessSignUrlSuffix;
	
	/**
	 * Prefix for live stream addresses; getLitigantInfo appends a member's stream id to it for
	 * members reported as ONLINE.
	 */
	@Value("${yanchengtencent.rtmpurl}")
	private String rtmpurl;
	
	@Value("${tencent.webRTC.sdkAppId}")
	private String sdkAppId;
	
	@Resource
	private PersonalService personalService;

	@Override
	public ClerkRecordGetResponseDTO getClerkRecord(IntranetCommonRequestDTO dto) {
		// Resolves the case to its single meeting and fails otherwise. The meeting id serves as
		// the business id, and the record's document id is looked up by that id.
		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> dubboResult = getIntranetMeetingInfo(dto);
		IntranetMeetingInfoResDTO intranetMeetingInfo = dubboResult.getData().get(0);
		Long bizId = intranetMeetingInfo.getId();
		DubboResult<Long> docIds = docRecordMicroApi.getDocId(bizId);
		Long docId = docIds.getData();
		// The meeting id fills both bizId and meetId; no room id is set here.
		ClerkRecordGetRequestDTO requestDTO = new ClerkRecordGetRequestDTO();
		requestDTO.setBizId(bizId);
		requestDTO.setMeetId(bizId);
		requestDTO.setDocId(docId);
		DocRecordGetReqDTO reqDTO = this.buildDocRecordGetReqDTO(requestDTO);
		// Null means the meeting's room user info could not be fetched, and the caller then gets
		// null as well.
		if (reqDTO == null) {
			return null;
		}
		DocRecordGetResDTO resDTO = docRecordDubboService.viewClerkRecordForMediator(reqDTO);
		// Before conversion, the viewed record takes organisation, cause and meeting name from the
		// intranet meeting; the meeting name becomes the business number.
		resDTO.setOrgId(intranetMeetingInfo.getOrgId());
		resDTO.setOrgName(intranetMeetingInfo.getOrgName());
		resDTO.setDisputeType(intranetMeetingInfo.getCauseName());
		resDTO.setBizNo(intranetMeetingInfo.getName());
		return DocRecordConvert.convertClerkRecordGetResponseDTO(resDTO);
	}

	@Override
	public ClerkRecordSaveResponseDTO sendClerkRecord(IntranetSendClerkRecordRequestDTO dto) {
		// Content first passes the XML unicode check, so the stored record holds the checked text.
		dto.setContent(DocXmlUtil.checkUnicodeString(dto.getContent()));
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(dto.getSelectPersonIds()), ErrorCode.SELECT_PERSON_NULL,
				ErrorCode.SELECT_PERSON_NULL.desc());
		// Same lookup as getIntranetMeetingInfo, inlined: the case must map to exactly one
		// mediation meeting, else MEETING_ROOM_IS_NULL or MEETING_ROOM_HAVE_MANY is raised.
		GetRoomIdRequestDTO req = new GetRoomIdRequestDTO();
		req.setCaseNumberCode(dto.getCaseNumberCode());
		req.setCourtCode(dto.getCourtCode());
		req.setCaseOrder(dto.getCaseOrder());
		req.setMeetingType(MediationMeetingTypeEnum.MEDIATION_MEETING);
		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> dubboResult = intranetApi.getIntranetMeetingInfo(req);
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(dubboResult.getData()), ErrorCode.MEETING_ROOM_IS_NULL,
				ErrorCode.MEETING_ROOM_IS_NULL.desc());
		log.info("查询的庭审数：{}", dubboResult.getData().size());
		AssertUtils.assertTrue(dubboResult.getData().size() == 1, ErrorCode.MEETING_ROOM_HAVE_MANY,
				ErrorCode.MEETING_ROOM_HAVE_MANY.desc());
		IntranetMeetingInfoResDTO intranetMeetingInfo = dubboResult.getData().get(0);
		IntranetCommonRequestDTO getClerkRecordDTO = new IntranetCommonRequestDTO();
		getClerkRecordDTO.setCaseNumberCode(dto.getCaseNumberCode());
		getClerkRecordDTO.setCourtCode(dto.getCourtCode());
		getClerkRecordDTO.setCaseOrder(dto.getCaseOrder());
		// Re-reading the record through getClerkRecord supplies the business id, document id and
		// other fields the save request copies; it repeats the meeting lookup.
		ClerkRecordGetResponseDTO clerkRecord = this.getClerkRecord(getClerkRecordDTO);
		log.info("查询到的笔录：{}", JSON.toJSONString(clerkRecord));
		Long bizId = clerkRecord.getBizId();
		// Each selected person is matched to a user table id by name and phone within this
		// meeting. People with no match (null or empty result) are skipped without error, and a
		// non-numeric id makes Long.valueOf throw.
		List<Long> selectPersonIds = new ArrayList<>();
		for (IntranetPersonInfoRequestDTO one : dto.getSelectPersonIds()) {
			GetUserIdRequestDTO getUserIdRequestDTO = new GetUserIdRequestDTO();
			getUserIdRequestDTO.setBizRoomId(bizId);
			getUserIdRequestDTO.setUserName(one.getUserName());
			getUserIdRequestDTO.setMobilePhone(one.getMobilePhone());

			DubboResult<String> userIdResult = intranetApi.getUserTableId(getUserIdRequestDTO);
			if (userIdResult != null && userIdResult.getData() != null && !"".equals(userIdResult.getData())) {
				selectPersonIds.add(Long.valueOf(userIdResult.getData()));
			}
		}
		// At least one person must resolve, so a selection made only of unknown people fails with
		// SELECT_PERSON_NULL even though the input list was non-empty.
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(selectPersonIds), ErrorCode.SELECT_PERSON_NULL,
				ErrorCode.SELECT_PERSON_NULL.desc());
		// The save request starts as a copy of the fetched record. It then takes the new content,
		// the resolved ids, the meeting creator as mediator and a text block describing the
		// selected people.
		ClerkRecordSaveRequestDTO saveRequestDTO = this.buildClerkRecordSaveRequestDTO(clerkRecord);
		saveRequestDTO.setContent(dto.getContent());
		saveRequestDTO.setSelectPersonIds(selectPersonIds);
		saveRequestDTO.setMediatorName(intranetMeetingInfo.getCreatorUser());
		saveRequestDTO.setUserInfo(this.buildUserInfo(bizId, selectPersonIds));
		log.info("发送笔录入参：{}", JSON.toJSONString(saveRequestDTO));
		DocRecordSaveReqDTO reqDTO = this.buildDocRecordSaveReqDTO(saveRequestDTO);
		DocIdResDTO resDTO = docRecordDubboService.sendClerkRecordMicro(reqDTO);
		ClerkRecordSaveResponseDTO responseDTO = DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
		// The sign link is issued for the meeting creator on the document id returned by the send
		// call.
		responseDTO.setLaunchSign(this.buildLaunchSign(resDTO.getDocId(), intranetMeetingInfo.getCreatorId()));
		return responseDTO;
	}

	/**
	 * Field-by-field copy of a fetched record into a save request, returning null for null input.
	 * meetId is set from bizId, so buildDocRecordSaveReqDTO later uses the business id as the
	 * meeting id.
	 */
	private ClerkRecordSaveRequestDTO buildClerkRecordSaveRequestDTO(ClerkRecordGetResponseDTO dto) {
		if (dto == null) {
			return null;
		}
		ClerkRecordSaveRequestDTO result = new ClerkRecordSaveRequestDTO();
		result.setBizId(dto.getBizId());
		result.setBizNo(dto.getBizNo());
		result.setDisputeType(dto.getDisputeType());
		result.setDocId(dto.getDocId());
		result.setLocation(dto.getLocation());
		result.setMeetId(dto.getBizId());
		result.setOrgId(dto.getOrgId());
		result.setOrgName(dto.getOrgName());
		result.setRemark(dto.getRemark());
		result.setTime(dto.getTime());
		result.setUserInfo(dto.getUserInfo());
		return result;
	}

	@Override
	public String download(DownloadRequestDTO downloadRequestDTO) {
		// Spring BeanUtils copies properties with matching names and types from the download
		// request, then the meeting type is forced to mediation meeting.
		GetRoomIdRequestDTO getRoomIdRequestDTO = new GetRoomIdRequestDTO();
		BeanUtils.copyProperties(downloadRequestDTO, getRoomIdRequestDTO);
		getRoomIdRequestDTO.setMeetingType(MediationMeetingTypeEnum.MEDIATION_MEETING);
		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> roomDto = intranetApi
				.getIntranetMeetingInfo(getRoomIdRequestDTO);
		// Only a non-empty result is required here, and the first meeting is used even if several
		// match.
		AssertUtils.assertTrue(roomDto.getData().size() > 0, ErrorCode.MEETING_ROOM_HAVE_MANY, "案号存在多个庭审");
		IntranetMeetingInfoResDTO intranetMeetingInfoResDTO = roomDto.getData().get(0);
		// The record's file id is looked up by the meeting id, passed as a string, and the file is
		// then fetched from storage.
		DubboResult<String> dto = documentApi.queryFileId(intranetMeetingInfoResDTO.getId().toString());
		log.info("fileID：{}",JSON.toJSONString(dto));
		FileInfoResponseDTO data = storageDubboService.getFileInfo(dto.getData());
		log.info("下载笔录信息：{}", JSON.toJSONString(data));
		// No stored file gives null; otherwise the file bytes are returned Base64-encoded.
		if (null == data) {
			return null;
		}
		return Base64Utils.encodeBase64String(data.getFileByte());

	}

	/**
	 * Builds the view request from the room user list of the business id. Returns null when that
	 * list cannot be fetched, and getClerkRecord passes that null on.
	 */
	private DocRecordGetReqDTO buildDocRecordGetReqDTO(ClerkRecordGetRequestDTO requestDTO) {
		DocRecordGetReqDTO reqDTO = DocRecordConvert.convertDocRecordGetReqDTO(requestDTO);
		Long bizId = requestDTO.getBizId();
		MediationMeetingRoomUserInfoResDTO roomUserInfo = mediationMeetingService
				.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));
		if (roomUserInfo == null) {
			return null;
		}
		String bizType = roomUserInfo.getMediationMeetingType();
		String meetingOrderType = roomUserInfo.getMediationMeetingType();
		String meetingOrderAddress = null;
		String disputeType = null;
		List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
		String roomId = roomUserInfo.getRoomId();
		// Only the first comma-separated part of the room id is used as video id: "r1,r2" gives
		// "r1", while a blank or null room id is kept unchanged.
		String meetingVideoId = StringUtils.isNotBlank(roomId) ? roomId.split(",")[0] : roomId;
		// With a room id, participants are narrowed to members of that chat room, keeping people
		// whose user id string is among the room's member ids. If the room has no members, neither
		// join ids nor the personal list is set.
		if(requestDTO.getRoomId() != null){
			reqDTO.setRoomId(requestDTO.getRoomId());
			DubboResult<ArrayList<MemberResDTO>> pirvateMemberDubbo = roomMediationApi.getRoomMembers(requestDTO.getRoomId());
			if(!CollectionUtils.isEmpty(pirvateMemberDubbo.getData())){
				ArrayList<MemberResDTO> pirvateMembers = pirvateMemberDubbo.getData();
				List<String> userIds =pirvateMembers.stream().map(MemberResDTO::getMemberId).collect(Collectors.toList());
				List<DocPersonalReqDTO> docPersonalLst =userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO).filter(s -> s.getUserId() != null && userIds.contains(s.getUserId().toString())).collect(Collectors.toList());
				reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
				reqDTO.setDocPersonalLst(docPersonalLst);
			}
		}else{
			// Without a room id every room user is included, and a null user id becomes the string
			// "null" through String.valueOf.
			List<String> userIds =userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId).map(s -> String.valueOf(s)).collect(Collectors.toList());
			List<DocPersonalReqDTO> docPersonalLst =userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO).collect(Collectors.toList());
			reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
			reqDTO.setDocPersonalLst(docPersonalLst);
		}

		// The business type is always MEDIATION, replacing the meeting type read earlier; order
		// address and dispute type are always null here.
		bizType = ObjectTypeEnum.MEDIATION.name();
		reqDTO.setBizType(bizType);
		reqDTO.setMeetingOrderType(meetingOrderType);
		reqDTO.setMeetingOrderAddress(meetingOrderAddress);
		reqDTO.setDisputeType(disputeType);
		reqDTO.setMeetingVideoId(meetingVideoId);
		return reqDTO;
	}

	/**
	 * Unlike the view builder, this reads the room user list without a null check and always
	 * includes every room user in join ids and the personal list.
	 */
	private DocRecordSaveReqDTO buildDocRecordSaveReqDTO(ClerkRecordSaveRequestDTO requestDTO) {
		DocRecordSaveReqDTO reqDTO = DocRecordConvert.convertDocRecordSaveIntranetReqDTO(requestDTO);
		Long bizId = requestDTO.getBizId();
		// 根据bizId , 查询用户userId, 结果用逗号分割
		MediationMeetingRoomUserInfoResDTO roomUserInfo = mediationMeetingService
				.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));
		List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
		String meetingOrderType = roomUserInfo.getMediationMeetingType();
		List<String> userIds = userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId).map(s -> String.valueOf(s)).collect(Collectors.toList());
		List<DocPersonalReqDTO> docPersonalLst = userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO).collect(Collectors.toList());
		String bizType = roomUserInfo.getMediationMeetingType();
		bizType = ObjectTypeEnum.MEDIATION.name();
		reqDTO.setBizType(bizType);
		// An explicit meeting id wins; otherwise the business id is used. The order index is fixed
		// at 0.
		if (requestDTO.getMeetId() != null) {
			reqDTO.setMeetingId(requestDTO.getMeetId());
		} else {
			reqDTO.setMeetingId(bizId);
		}
		reqDTO.setMeetingOrderType(meetingOrderType);
		reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
		reqDTO.setMeetingOrder(0);
		reqDTO.setDocPersonalLst(docPersonalLst);
		reqDTO.setRoomId(requestDTO.getRoomId());
		return reqDTO;
	}

	/**
	 * The short code is the encoded document id followed by the encoded user id, so each document
	 * and user pair gets its own code.
	 */
	private String buildLaunchSign(Long docId, Long userId) {
		String apiUrl = dictionaryService.getDictionaryValue("PEACE_API_URL");
		String shortQrCodeUrl = ShortUrlUtils.encode(docId) + ShortUrlUtils.encode(userId);
		String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);
		String appName = AppNameContextHolder.getAppName();
		log.info("buildLaunchSign appName is {}", appName);
		// The long URL ends with the document id and user id, so docId 42 and userId 7 end it with
		// "42&userId=7". The app name comes from the current thread's context holder.
		String longUrl = apiUrl.concat(accessSignUrlPrefix).concat(appName).concat("/").concat(accessSignUrlSuffix)
				.concat(docId.toString()) + "&userId=" + userId;
		// The long URL is stored in the SHORT_URL Redis hash under the short code, which is the
		// only link kept between the returned short URL and the long one.
		redisService.hSet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
		return shortUrl;
	}

	/**
	 * Builds one text line per room user whose person id is among the selected ids, in the room's
	 * order. A missing or empty room list gives an empty string.
	 */
	private String buildUserInfo(Long bizRoomId, List<Long> userIds) {
		DubboResult<ArrayList<MediationRoomUserInfoResDTO>> userDobbu = mediationRoomApi
				.getMediationRoomAllUserInfoList(bizRoomId);
		if (userDobbu == null || CollectionUtils.isEmpty(userDobbu.getData())) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		for (MediationRoomUserInfoResDTO one : userDobbu.getData()) {
			if (!userIds.contains(one.getPersonId())) {
				continue;
			}
			// Each line reads identity:name,公民身份证:idCard plus a newline, with null parts written
			// as empty. A user named A with no identity mapping and no id card gives
			// ":A,公民身份证:\n".
			String userIdentity = MeetingUserTypeConst.getUserIdentity(one.getMeetingUserType());
			result.append(userIdentity == null ? "" : userIdentity);
			result.append(":");
			result.append(one.getUserName() == null ? "" : one.getUserName());
			result.append(",");
			result.append("公民身份证:");
			result.append(one.getIdCard() == null ? "" : one.getIdCard());
			result.append("\n");
		}
		return result.toString();
	}

	/**
	 * Queries mediation meetings for the case triple and asserts there is exactly one, so callers
	 * may read get(0) directly. Zero matches raise MEETING_ROOM_IS_NULL and several raise
	 * MEETING_ROOM_HAVE_MANY.
	 */
	private DubboResult<ArrayList<IntranetMeetingInfoResDTO>> getIntranetMeetingInfo(IntranetCommonRequestDTO dto) {
		GetRoomIdRequestDTO req = new GetRoomIdRequestDTO();
		req.setCaseNumberCode(dto.getCaseNumberCode());
		req.setCourtCode(dto.getCourtCode());
		req.setCaseOrder(dto.getCaseOrder());
		req.setMeetingType(MediationMeetingTypeEnum.MEDIATION_MEETING);
		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> dubboResult = intranetApi.getIntranetMeetingInfo(req);
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(dubboResult.getData()), ErrorCode.MEETING_ROOM_IS_NULL,
				ErrorCode.MEETING_ROOM_IS_NULL.desc());
		log.info("查询的庭审数：{}", dubboResult.getData().size());
		AssertUtils.assertTrue(dubboResult.getData().size() == 1, ErrorCode.MEETING_ROOM_HAVE_MANY,
				ErrorCode.MEETING_ROOM_HAVE_MANY.desc());
		return dubboResult;
	}

	/**
	 * Indexes all room users by user id, and a later entry with the same id replaces an earlier
	 * one. Returns null rather than an empty map when the room has no users.
	 */
	private Map<Long, MediationRoomUserInfoResDTO> buildUserInfoMap(Long bizRoomId) {
		Map<Long, MediationRoomUserInfoResDTO> map = new HashMap<>();
		DubboResult<ArrayList<MediationRoomUserInfoResDTO>> userDobbu = mediationRoomApi
				.getMediationRoomAllUserInfoList(bizRoomId);
		if (userDobbu == null || CollectionUtils.isEmpty(userDobbu.getData())) {
			return null;
		}
		for (MediationRoomUserInfoResDTO one : userDobbu.getData()) {
			map.put(one.getUserId(), one);
		}
		return map;
	}

	@Override
	public List<IntranetGetLitigantInfoResponseDTO> getLitigantInfo(IntranetCommonRequestDTO dto) {

		// Lists live chat room members joined with the meeting's user records, one entry per
		// matched member.
		List<IntranetGetLitigantInfoResponseDTO> resultList = new ArrayList<>();

		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> dubboResult = getIntranetMeetingInfo(dto);

		IntranetMeetingInfoResDTO intranetMeetingInfo = dubboResult.getData().get(0);

		Map<Long, MediationRoomUserInfoResDTO> userMap = buildUserInfoMap(intranetMeetingInfo.getId());

		// The meeting's room id is translated to the chat service's real room id, which must be
		// non-null before member info is requested.
		DubboResult<String> realRoomIdDubbo = roomMediationApi.getRealRoomId(intranetMeetingInfo.getRoomId());
		AssertUtils.assertNotNull(realRoomIdDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
		String realRoomId = realRoomIdDubbo.getData();

		log.info("realRoomId:{}" + realRoomId);

		DubboResult<ThirdPartyRoomMemberResDTO> memebersDubbo = roomMediationApi.thirdPartyGetRoomInfo(realRoomId);

		// A missing room or an empty member list raises RESULT_EMPTY instead of returning an empty
		// list.
		AssertUtils.assertFalse(memebersDubbo.getData() == null || CollectionUtils.isEmpty(memebersDubbo.getData().getMembers()) , ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());

		IntranetGetLitigantInfoResponseDTO resultDto = null;

		for (ThirdPartyMemberResDTO one : memebersDubbo.getData().getMembers()) {
			resultDto = new IntranetGetLitigantInfoResponseDTO();
			resultDto.setStatus(one.getMemberStatus());

			// Members without an id, or with no matching meeting user, are left out. Member ids
			// are parsed as longs, so a non-numeric id throws.
			if (one.getMemberId() == null ) {
				continue;
			}

			MediationRoomUserInfoResDTO userInfo = userMap.get(Long.valueOf(one.getMemberId()));
			if (userInfo == null ) {
				continue;
			}
			resultDto.setUserName(userInfo.getUserName());
			resultDto.setMobilePhone(userInfo.getMobilePhone());
			// Only ONLINE members get a stream address; other members keep their status but no
			// rtmp value.
			if ("ONLINE".equals(one.getMemberStatus())) {
				resultDto.setRtmp(rtmpurl+one.getStreamId());
			}
			// The role code comes from the chat member type through getMeetingUserType.
			resultDto.setRole(getMeetingUserType(one.getMemberType()));
			resultList.add(resultDto);
		}

		return resultList;
	}

	/**
	 * role : 1 代表调解员 2 代表申请人 3 代表被申请人 4 代表旁听
	 */
	public String getMeetingUserType(String meetingUserType){
		// Agents fall into their party's code, so "RESPONDENT_AGENT" gives "3". A null or any
		// unrecognised type yields "4".
		if("APPLICANT".equals(meetingUserType) || "APPLICANT_AGENT".equals(meetingUserType)){
			return "2";
		}else if("RESPONDENT".equals(meetingUserType) || "RESPONDENT_AGENT".equals(meetingUserType)){
			return "3";
		}else if("MEDIATOR".equals(meetingUserType)){
			return "1";
		}else {
			return "4";
		}
	}

	@Override
	public List<IntranetSignPicResponseDTO> signPic(IntranetCommonRequestDTO dto) {
		// Returns an empty list, not an error, when the meeting has no document or no confirmation
		// entries.
		List<IntranetSignPicResponseDTO> returnList = new ArrayList<>(); 
		
		DubboResult<ArrayList<IntranetMeetingInfoResDTO>> dubboResult = getIntranetMeetingInfo(dto);

		IntranetMeetingInfoResDTO intranetMeetingInfo = dubboResult.getData().get(0);
		
		Map<Long, MediationRoomUserInfoResDTO> userMap = buildUserInfoMap(intranetMeetingInfo.getId());
		
		DubboResult<Long> docIds = docRecordMicroApi.getDocId(intranetMeetingInfo.getId());
		Long docId = docIds.getData();
		if (docId == null) {
			return returnList;
		}
		
		// Fetches confirmation entries for the meeting and document; the middle argument is passed
		// as 0.
		List<DocWholeConfirmResDTO> list = signatureDubboService.queryBilu(intranetMeetingInfo.getId(), 0l, docId);
	
		if (CollectionUtils.isEmpty(list)) {
			return returnList;
		}
		IntranetSignPicResponseDTO returnDto = null;
		for (DocWholeConfirmResDTO one : list) {
			returnDto = new IntranetSignPicResponseDTO();
			// Entries whose confirming user is not a meeting user are skipped. Entries with no
			// signature URL are still returned, only without a picture.
			MediationRoomUserInfoResDTO userInfo = userMap.get(one.getConfirmUserId());
			if (userInfo == null ) {
				continue;
			}
			returnDto.setUserName(userInfo.getUserName());
			returnDto.setMobilePhone(userInfo.getMobilePhone());
			
			if (one.getSignatureUrl() == null) {
				returnList.add(returnDto);
				continue;
			}
			
			// The signature URL is used as the storage file key; a missing file leaves signPic
			// unset but keeps the entry.
			FileInfoResponseDTO fileData = storageDubboService.getFileInfo(one.getSignatureUrl());
			log.info("下载笔录信息：{}", JSON.toJSONString(fileData));
			if (fileData != null ) {
				returnDto.setSignPic(Base64Utils.encodeBase64String(fileData.getFileByte()));
			}
			returnList.add(returnDto);
		}
		
		return returnList;
	}

	
	@Override
	public void createMediationMeeting(AddMeetingIntranetRequestDTO dto) {
		// Validation and temp id building run first, on the raw request, before any remote call.
		DTOCheckFieldConvert.checkIntranetAddMeetingDTO(dto);

		DTOCheckFieldConvert.buildIntranetTempId(dto);
		
		log.info("创建在线庭审开始");
		
		Date orderTime = dto.getOrderTime();
		
		// A missing order time defaults to the current time.
		if (orderTime == null ) {
			dto.setOrderTime(new Date());
		}
		
		List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
		List<LitigantInfoRequestDTO> mediatorList = Lists.newArrayList();
		
		List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
		
		
		// The staff user is found by the request's mobile phone and becomes the only mediator; no
		// match fails with ILLEGAL_PARAMETER.
		DubboResult<UserInfoDTO> userInfoDubbo = userServiceSecondApi.getStaffUserId(dto.getMobilePhone());
		
		AssertUtils.assertTrue(userInfoDubbo != null && userInfoDubbo.getData() != null,
				ErrorCode.ILLEGAL_PARAMETER, "网关标识为空");
		
		UserInfoDTO userInfo = userInfoDubbo.getData();
		

		LitigantInfoRequestDTO mediator = IntranetMediationMeetingConvert.buildLitigantInfo(userInfo);
		
		//设置调解员信息
		mediatorList.add(mediator);
		dto.setMediatorList(mediatorList);
		
		// The counting helper must return code 1000, otherwise its message becomes the error. Its
		// data is the person count, cast to int.
		APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList, mediatorList, agentList);
		
		AssertUtils.assertTrue(apiResult.getCode() == 1000,ErrorCode.ILLEGAL_PARAMETER,apiResult.getMessage());
		
		int personCount = (int) apiResult.getData();
		
		// Bounds check: at least 2 and at most meetingNum - 1 persons. With meetingNum 10, a count
		// of 10 is rejected.
		AssertUtils.assertFalse(personCount < 2, ErrorCode.ILLEGAL_PARAMETER, "至少需要2人才可以发起在线庭审");

		AssertUtils.assertFalse(personCount > meetingNum - 1, ErrorCode.ILLEGAL_PARAMETER, "添加参会人员超过上限");
		
		List<LitigantInfoRequestDTO> newList = Lists.newArrayList();
		List<LitigantAgentInfoMicroRequestDTO> agentList1 = Lists.newArrayList();
		
		if(litigantList != null){
			newList.addAll(litigantList);
		}
		newList.addAll(mediatorList);
		if(agentList != null){
			agentList1.addAll(agentList);
		}
		
		// 注册用户
		litigantList = userService.registerLitigant(litigantList);
		userService.registerAgentLitigant(agentList);

		AddMediationMeetingRoomMicroReqDTO reqDTO = IntranetMediationMeetingConvert.getAddMediationMeetingRoomMicroReqDTO(dto);

		reqDTO.setCreatorId(userInfo.getUserId());
		reqDTO.setCreateUser(userInfo.getUserName());
		reqDTO.setUpdateUser(userInfo.getUserName());
		
		
		// Creator fields come from the staff user. The org id is parsed from the court code, so a
		// non-numeric code throws NumberFormatException, and the org name comes from the staff
		// user's backstage organisation.
		UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(userInfo.getUserId().toString());
		
		reqDTO.setOrgId(Long.valueOf(dto.getCourtCode()));
		reqDTO.setOrgName(roleInfo.getOrganizationName());
		
		// 新增庭审
		DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationMeetingMicro(reqDTO);
		// A failed creation raises ILLEGAL_PARAMETER carrying the service message, so no SMS is
		// sent.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		AddMediationMeetingResDTO resDTO = result.getData();
		// 发送短信
		List<String> phoneList = this.getSendUserPhoneForCreateOnlineMeeting(reqDTO);
		peaceSmsService.sendMediationMeetingSmsByPhoneList(phoneList, resDTO.getMediationRoomId(),
				dto.getCaseNumberCode(), resDTO.getRoomId(), dto.getStaffName(), resDTO.getOrderTime(), 1);
		
	}
	
	/**
	 * Agents are added whatever their phone, but litigants only with a non-empty phone; mediators
	 * are not included.
	 */
	private List<String> getSendUserPhoneForCreateOnlineMeeting(AddMediationMeetingRoomMicroReqDTO reqDTO) {
		List<MediationMeetingUserInfoReqDTO> allUser = Lists.newArrayList();
		List<MediationMeetingUserInfoReqDTO> agentList = reqDTO.getAgentList();
		if (agentList != null) {
			allUser.addAll(agentList);
		}
		List<MediationMeetingUserInfoReqDTO> litigantList = reqDTO.getLitigantList();
		if (litigantList != null) {
			for (MediationMeetingUserInfoReqDTO litigant : litigantList) {
				if (!StringUtils.isEmpty(litigant.getMobilePhone())) {
					allUser.add(litigant);
				}
			}
		}
		
		// Collecting into a set removes duplicate numbers, so a person listed twice gets one
		// message, and the literal value "1111" is then dropped. The returned order is not
		// guaranteed to follow input order.
		Set<String> phoneSet = allUser.stream().map(MediationMeetingUserInfoReqDTO::getMobilePhone).collect(Collectors.toSet());
		
		phoneSet.remove("1111");
		
		return new ArrayList<>(phoneSet);
	}

}
