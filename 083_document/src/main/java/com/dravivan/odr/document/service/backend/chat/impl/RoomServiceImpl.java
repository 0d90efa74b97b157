/*
 * Reads text messages of a chat room through the remote room API and turns them into transcripts
 * for documents. Both transcript methods build a request and go through listAllMessage, which
 * leaves its result null on a failed call and then passes it to AssertUtils.assertNotNull. Each
 * then walks the list from its last element to its first. The document-record path also writes the
 * first message's id into the record's remark. When the app name contains "weitingshen", it also
 * asks the mediation and case-room APIs for the case type, undertaker flag and unit names used to
 * label each speaker.
 */
package com.dravivan.odr.document.service.backend.chat.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.ListAllMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.service.backend.chat.RoomService;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class RoomServiceImpl implements RoomService {

	private static final Logger log = LoggerFactory.getLogger(RoomServiceImpl.class);

	@Resource
	private RoomApi roomApi;
	@Resource
	private MediationRoomApi mediationRoomApi;
	@Resource
	private CaseRoomMicroApi caseRoomMicroApi;

	@Override
	public ArrayList<MessageResDTO> listAllMessage(ListAllMessageReqDTO reqDTO) {

		// result stays null when the remote call is not successful, so the null check below covers
		// both a failed call and a successful call with no data.
		ArrayList<MessageResDTO> result = null;
		DubboResult<ArrayList<MessageResDTO>> messageResDTOLst = roomApi.listAllMessage(reqDTO);
		if (messageResDTOLst.isSuccess()) {
			result = messageResDTOLst.getData();
			log.info("reqDTO {} result {}", reqDTO, messageResDTOLst);
		} else {
			log.error("reqDTO {} result error {}", reqDTO, messageResDTOLst);
		}
		AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR, "未获取到聊天信息");

		return result;
	}

	@Override
	public String getMessageForDocRecord(DocRecordGetResDTO resDTO, List<DocPersonalReqDTO> docPers, String meetingVideoId, String receiverId, Long startId) {

		StringBuilder sb = new StringBuilder();
		// A blank meeting video id returns an empty string without any remote call and leaves the
		// remark of resDTO untouched.
		if (StringUtils.isBlank(meetingVideoId)) return sb.toString();

		ListAllMessageReqDTO listAllMsgReqDTO = new ListAllMessageReqDTO(meetingVideoId, receiverId);
		listAllMsgReqDTO.setStartId(startId);
		listAllMsgReqDTO.setMessageType(ChatMessageTypeEnums.TEXT);
		ArrayList<MessageResDTO>  msgResDTOLst = listAllMessage(listAllMsgReqDTO);
		// With no messages the remark keeps the given startId, e.g. startId 100 gives remark
		// "100", and a null startId gives "null" through String.valueOf.
		if (CollectionUtils.isEmpty(msgResDTOLst)) {
			resDTO.setRemark(String.valueOf(startId));
			return sb.toString();
		}
		// Otherwise the remark becomes the id of the list's first element, replacing the startId.
		Long id = msgResDTOLst.get(0).getId();
		resDTO.setRemark(String.valueOf(id));

		DubboResult<CaseMeetingRoomInfoResDTO> meetingInfo = null;
		String appName = AppNameContextHolder.getAppName();
		String caseType = null;
		// caseType is looked up once per call, only in "weitingshen" apps, from the case_type key
		// of the meeting's expandAttribute JSON; it stays null when the meeting data or that
		// attribute is missing.
		if (appName.contains("weitingshen")) {
			meetingInfo = mediationRoomApi.selectCaseMeetingInfo(resDTO.getBizId());
			if (meetingInfo != null && meetingInfo.getData() != null && meetingInfo.getData().getExpandAttribute() != null) {
				String expandAttribute = meetingInfo.getData().getExpandAttribute();
				JSONObject json = JSONObject.parseObject(expandAttribute);
				caseType = (String) json.get("case_type");
			}
		}
		// Walking from last to first writes the text in the reverse of the API's list order.
		for (int i = msgResDTOLst.size() - 1; i >= 0; i--) {

			MessageResDTO msgResDTO = msgResDTOLst.get(i);
			MessageResourceEnums msgResourceE = msgResDTO.getMessageResource();
			// Only messages whose resource is HANDLER_INPUT or VOICE_DISCERN are written; messages
			// with another resource, or with none, are skipped.
			if (!ObjectUtils.isEmpty(msgResourceE) && (MessageResourceEnums.HANDLER_INPUT.equals(msgResourceE) || MessageResourceEnums.VOICE_DISCERN.equals(msgResourceE))) {

				MemberResDTO sender = msgResDTO.getSender();
				String msgContent = msgResDTO.getMessageContent() + "\n";
				// A message without a sender is written as its bare content line, with no label.
				if (ObjectUtils.isEmpty(sender)) {
					sb.append(msgContent);
				} else {
					Integer isUndertaker = null;
					String memberId = sender.getMemberId();
					String memberName = sender.getMemberName();
					String memberType = sender.getMemberType();

					// A docPers entry whose userId, as a string, equals the sender's memberId
					// overrides the chat member type with its case user type; the first match
					// wins.
					List<DocPersonalReqDTO> docMember = docPers.stream()
								.filter(o -> memberId.equals(String.valueOf(o.getUserId())))
								.collect(Collectors.toList());
					if (!CollectionUtils.isEmpty(docMember)) {
						memberType = docMember.get(0).getCaseUserType();
					}
					// memberType must be a CaseUserTypeEnum constant name, since valueOf throws
					// for any other value.
					CaseUserTypeEnum userTypeEnum = CaseUserTypeEnum.valueOf(memberType);
					// 调研员、调解员与法官名字取值
					if (appName.contains("weitingshen")) {
						// memberId must parse as a Long here, and each labelled message makes its
						// own selectUserInfo call.
						DubboResult<MediationRoomUserInfoResDTO> userInfoResult = caseRoomMicroApi.selectUserInfo(Long.valueOf(memberId), resDTO.getBizId());
						if (userInfoResult != null && userInfoResult.getData() != null && userInfoResult.getData().getExpandAttribute() != null) {
							String expandAttribute = userInfoResult.getData().getExpandAttribute();
							JSONObject json = JSONObject.parseObject(expandAttribute);
							isUndertaker = getIsUndertaker(json, userTypeEnum);
							String unitName = getUnitName(json, userTypeEnum);
							// 被申请人与申请人单位名称取值
							memberName = unitName == null ? memberName : unitName;
						}
					}
					String memberTypeName = WeitingshenUtil.individualizationPersonName(userTypeEnum, caseType, isUndertaker);
					// For a type name T, a name N and the content hi, the line written is T(N):hi
					// followed by a newline.
					sb.append(memberTypeName + "(" +  memberName + "):" + msgContent);
				}

			}

		}
		return sb.toString();
	}



	/**
	 * Returns the is_undertaker entry, cast to Integer, only for MEDIATOR, CLERK and JUDGE; other
	 * types get null, as does an absent key.
	 */
	public Integer getIsUndertaker(JSONObject json, CaseUserTypeEnum userTypeEnum) {
		if (!CaseUserTypeEnum.MEDIATOR.equals(userTypeEnum) && !CaseUserTypeEnum.CLERK.equals(userTypeEnum) && !CaseUserTypeEnum.JUDGE.equals(userTypeEnum)) {
			return null;
		}
		return (Integer) json.get("is_undertaker");
	}

	/**
	 * Returns the unit_name entry only for RESPONDENT and APPLICANT, otherwise null, so other
	 * speakers keep their chat names.
	 */
	public String getUnitName(JSONObject json, CaseUserTypeEnum userTypeEnum) {
		if (!CaseUserTypeEnum.RESPONDENT.equals(userTypeEnum) && !CaseUserTypeEnum.APPLICANT.equals(userTypeEnum)) {
			return null;
		}
		return (String) json.get("unit_name");
	}

	@Override
	public String getAllMessage(String roomId, String receiverId) {
		StringBuilder sb = new StringBuilder();
		// Unlike the record transcript, this one takes every TEXT message with no startId, no
		// filter on message resource and no name lookup.
		if (StringUtils.isBlank(roomId)) {
			return sb.toString();
		}
		ListAllMessageReqDTO reqDTO = new ListAllMessageReqDTO(roomId, receiverId);
		reqDTO.setMessageType(ChatMessageTypeEnums.TEXT);
		ArrayList<MessageResDTO> msgResDTOLst = listAllMessage(reqDTO);
		if (CollectionUtils.isEmpty(msgResDTOLst)) {
			return sb.toString();
		}
		// 列表按新到旧排列，倒序写出
		for (int i = msgResDTOLst.size() - 1; i >= 0; i--) {
			MessageResDTO msgResDTO = msgResDTOLst.get(i);
			MemberResDTO sender = msgResDTO.getSender();
			// Messages with no sender are written as content only, without a name and the
			// full-width colon.
			if (!ObjectUtils.isEmpty(sender)) {
				sb.append(sender.getMemberName()).append("：");
			}
			sb.append(msgResDTO.getMessageContent()).append("\n");
		}
		return sb.toString();
	}
}
