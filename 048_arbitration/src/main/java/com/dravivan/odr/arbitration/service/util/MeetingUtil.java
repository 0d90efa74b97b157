/*
 * Builds the request and display objects exchanged with the video-meeting service and checks
 * meeting input. getMediatorInfo looks up a user through the service-person API and turns the
 * result into a mediator entry. getAddScavengerMeetingReqDTO then combines that mediator, the
 * meeting request and the case users (converted by getMeetingUseRequestDTO) into one
 * meeting-creation request. Static helpers split participant id strings, build attachment entities
 * and map meeting details into list records. The injected API client is the only state.
 */
package com.dravivan.odr.arbitration.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.StatusEnum;
import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitAddMeetingRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitMeetingVideoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.referee.dto.requestdto.AddScavengerMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.referee.enums.RoomStatusEnums;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MeetingUtil {

	private static final Logger log = LoggerFactory.getLogger(MeetingUtil.class);
	/**
	 * Remote client, used only by getMediatorInfo.
	 */
	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;

	/**
	 * 
	 * @Description: 拼装视频会议请求体
	 * @param dto
	 * @param reqDto
	 * @param userList
	 * @return
	 */
	public AddScavengerMeetingReqDTO getAddScavengerMeetingReqDTO(SuitAddMeetingRequestDTO dto, MediationMeetingUseReqDTO reqDto,List<SuitUser> userList) {
		// reqDto is expected to come from getMediatorInfo: its org id and name become the
		// meeting's org, and it is also set as the mediator. The calls to toString and name on
		// meetingType, orderType and suitMeetingType throw NullPointerException if those values
		// are null.
		AddScavengerMeetingReqDTO addScavengerMeetingReqDTO = new AddScavengerMeetingReqDTO();
		addScavengerMeetingReqDTO.setMeetingType(dto.getMeetingType().toString());
		addScavengerMeetingReqDTO.setName(dto.getName());
		addScavengerMeetingReqDTO.setCaseId(dto.getCaseId());
		addScavengerMeetingReqDTO.setOrderTime(dto.getOrderTime());
		addScavengerMeetingReqDTO.setOrderType(dto.getOrderType().toString());
		addScavengerMeetingReqDTO.setCreatorId(dto.getUserId());
		addScavengerMeetingReqDTO.setCreateUser(dto.getUserName());
		addScavengerMeetingReqDTO.setOrgId(reqDto.getOrgId());
		addScavengerMeetingReqDTO.setOrgName(reqDto.getOrgName());
		addScavengerMeetingReqDTO.setMediator(reqDto);
		// The attachment list always starts empty here.
		addScavengerMeetingReqDTO.setAttachFilesList(Lists.newArrayList());
		addScavengerMeetingReqDTO.setLitigantList(getMeetingUseRequestDTO(userList));
		addScavengerMeetingReqDTO.setMediationMeetingType(dto.getSuitMeetingType().name());
        addScavengerMeetingReqDTO.setRemark(dto.getContext());
		return addScavengerMeetingReqDTO;
	}
	
	/**
	 * 
	 * @Description:根据登入人id获取调解员信息
	 * @param userId
	 * @return
	 */
	public MediationMeetingUseReqDTO getMediatorInfo(Long userId) {
		SearchServicePersonReqDTO personReqDTO = new SearchServicePersonReqDTO();
		personReqDTO.setSearchUserId(userId);
		DubboResult<SearchServicePersonResDTO> mediatorResult =servicePersonServiceApi.searchServicePerson(personReqDTO);
		// A failed lookup throws through AssertUtils with RESULT_EMPTY and the remote message. A
		// successful result with null data is passed on, and getMediationMeetingUseReqDTO then
		// throws NullPointerException at person.getIdCard().
		AssertUtils.assertTrue(mediatorResult.isSuccess(),APIResultCodeEnums.RESULT_EMPTY,mediatorResult.getMessage());
		SearchServicePersonResDTO person = mediatorResult.getData();
		return getMediationMeetingUseReqDTO(person);
	}
	
	/**
	 * 
	 * @Description: 拼装成参会人员List条件
	 * @param userList
	 * @return
	 */
	public List<MediationMeetingUseReqDTO> getMeetingUseRequestDTO(List<SuitUser> userList){
		List<MediationMeetingUseReqDTO> list = Lists.newArrayList();
		MediationMeetingUseReqDTO userDto = null;
		// Each case user becomes one participant, in input order, with no removal of duplicates
		// and auth status fixed at 1. An empty list gives an empty result, and a null list throws
		// NullPointerException.
		for (SuitUser suitUser : userList) {
			userDto = new MediationMeetingUseReqDTO();
			userDto.setAuthStatus(1);
			userDto.setMeetingUserType(suitUser.getSuitUserType().name());
			userDto.setMobilePhone(suitUser.getMobilePhone());
			userDto.setUserId(suitUser.getCaseUserId());
			userDto.setUserName(suitUser.getName());
			list.add(userDto);
		}
		return list;
	}
	/**
	 * 
	 * @Description:根据获取的调解员信息拼装成请求修信息
	 * @param person
	 * @return
	 */
	public MediationMeetingUseReqDTO getMediationMeetingUseReqDTO(SearchServicePersonResDTO person) {
		MediationMeetingUseReqDTO dto = new MediationMeetingUseReqDTO();
		dto.setIdCard(person.getIdCard());
		dto.setMeetingUserType(MeetingUserTypeEnum.MEDIATOR.name());
		dto.setMobilePhone(person.getMobilePhone());
		dto.setUserId(person.getUserId());
		dto.setUserName(person.getUserName());
		List<UserRoleInfoDTO> roleList =person.getUserRoleRelationList();
		// Only the first role's organization is used. With no roles the org fields stay unset, so
		// a meeting built from this mediator also has no org.
		if (Objects.nonNull(roleList)&&roleList.size()>0) {
			dto.setOrgId(roleList.get(0).getOrganizationId());
			dto.setOrgName(roleList.get(0).getOrganizationName());
		}
		return dto;
	}

	/**
	 * 
	 * @Description: 校验预约时间不可早于现在之前
	 * @param orderTime
	 */
	public void checkOrderTime(Date orderTime) {
		// A null order time passes the check. Otherwise the time must be strictly later than now
		// in milliseconds, so a time equal to now fails.
		if (Objects.nonNull(orderTime)) {
			AssertUtils.assertTrue(orderTime.getTime() > new Date().getTime(),
					APIResultCodeEnums.ILLEGAL_PARAMETER,"预约时间要大于当前时间");
		}
	}
	/**
	 * @Description: 将逗号分隔的参会人员id拆分并去重,至少需要一个
	 * @param jionId
	 * @return
	 */
	public static List<String> checkJoinId(String jionId){
		List<String> joinId=new ArrayList<>();
		AssertUtils.assertNotNull(jionId, DubboResultCodeEnums.PARAM_ERROR, "参会人员为空");
		// Example: "3,,5,3" splits into "3", "", "5", "3" and yields [3, 5], because empty pieces
		// are skipped and only the first copy is kept. Pieces are not trimmed, so " 5" and "5"
		// count as different ids.
		String[] arry=jionId.split(",");
		for (String string : arry) {
			if (!string.isEmpty() && !joinId.contains(string)) {
				joinId.add(string);
			}
		}
		// Input made only of commas, such as ",,", yields no ids and fails here with RESULT_EMPTY.
		AssertUtils.assertTrue(joinId.size()>0, APIResultCodeEnums.RESULT_EMPTY,  "请至少选择一个当事人");
		return joinId;
	}
	/**
	 * @Description: 拼装附件实体
	 * @param fileId
	 * @param fileName
	 * @param userName
	 * @param suitId
	 * @param type
	 * @return
	 */
	public static SuitAttachment getSuitAttachment(String fileId, String fileName, String userName, Long suitId, String type) {
		// A new attachment starts in INIT sync state with status USED and version 0. The file name
		// also serves as the material type name, and creator and updater are the same user.
		SuitAttachment entity = new SuitAttachment();
		entity.setAttachmentSyncStatus(HuayuAttachmentSyncStatusEnums.INIT);
		entity.setCreateTime(new Date());
		entity.setCreateUser(userName);
		entity.setFileId(fileId);
		entity.setFileName(fileName);
		entity.setMaterialTypeCode(type);
		entity.setMaterialTypeName(fileName);
		entity.setSuitId(suitId);
		entity.setUpdateUser(userName);
		entity.setUpdateTime(new Date());
		entity.setStatus(StatusEnum.USED.getCode());
		entity.setVersion(0);
		return entity;
	}

	public static List<SuitMeetingVideoResponseDTO> meetingRecordList(ArrayList<MeetingDetailResDTO> list) {
		List<SuitMeetingVideoResponseDTO> recordList = Lists.newArrayList();
		SuitMeetingVideoResponseDTO meetingRecord = null;

		for (MeetingDetailResDTO meetingDetailResDTO : list) {
			meetingRecord = new SuitMeetingVideoResponseDTO();
			meetingRecord.setId(meetingDetailResDTO.getId());
			meetingRecord.setMeetingType(meetingDetailResDTO.getMeetingType());
			meetingRecord.setOrderTime(meetingDetailResDTO.getOrderTime());
			meetingRecord.setRoomId(meetingDetailResDTO.getRoomId());
			meetingRecord.setCaseId(meetingDetailResDTO.getCaseId());
			// A room still in INIT whose order time is at or before now is shown as RUNNING. For
			// example, an order time of 10:00 checked at 10:05 gives RUNNING. Any other case keeps
			// the stored status. A null status or order time throws NullPointerException.
			if (meetingDetailResDTO.getMediationStatus().equals(RoomStatusEnums.INIT.name())
					&& (meetingDetailResDTO.getOrderTime().getTime() <= new Date().getTime())) {
				meetingRecord.setMediationStatus(RoomStatusEnums.RUNNING.name());
			} else {
				meetingRecord.setMediationStatus(meetingDetailResDTO.getMediationStatus());
			}

			List<MediationRoomUserInfoResDTO> userInfoList = meetingDetailResDTO.getMediationRoomUserList();

			// Participant names are joined in list order, so users A and B give "A,B". A null user
			// list throws NullPointerException.
			String joinUsers = userInfoList.stream().map(MediationRoomUserInfoResDTO::getUserName)
					.collect(Collectors.joining(","));

			meetingRecord.setJoinUsers(joinUsers);
			// Every record gets the same type name, whatever its meetingType is.
			meetingRecord.setMeetingTypeName("审查");
			meetingRecord.setMeetingName(meetingDetailResDTO.getName());
			meetingRecord.setMeetingContext(meetingDetailResDTO.getRemark());
			recordList.add(meetingRecord);
		}
		return recordList;
	}
}
