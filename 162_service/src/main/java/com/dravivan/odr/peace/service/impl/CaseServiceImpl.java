/*
 * Serves mediation-room case data from remote referee and dictionary services. Case listing builds
 * a remote query with flag 1 and the mediation-room meeting type, taking the caller from the JWT
 * context when no user is given. It formats each case's time as a start time, optionally followed
 * by an end time read from the case's JSON expand attributes. The schedule-id lookup pairs the
 * highest schedule number with a flag saying whether the running application may edit it. Changing
 * a case's order time is allowed only while its meeting is in INIT status, and it updates both the
 * main meeting and its sub-meetings.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CaseListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetScheduleIdResponseDTO;
import com.dravivan.odr.peace.service.CaseService;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.CaseListMicroRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CaseServiceImpl implements CaseService {

	private static final Logger log = LoggerFactory.getLogger(CaseServiceImpl.class);

	@Resource
	private CaseRoomMicroApi caseRoomMicroApi;
	
	@Resource
	private MediationRoomApi mediationRoomApi;
	
	@Resource
	private DictionaryServiceApi dictionaryServiceApi;
	
	@Resource
	private ChatService chatService;
	
	@Resource
	private AttachmentApi attachmentApi;
	
	
	@Override
	public PageInfo<CaseListResponseDTO> getCaseList(CaseListRequestDTO dto) {
		CaseListMicroRequestDTO requestDto = buildCaseListMicroRequestDTO(dto);
		List<CaseListResponseDTO> result = new ArrayList<CaseListResponseDTO>();
		// An explicit user id wins. Otherwise the current JWT user's id is parsed as a long.
		if(dto.getUserId() != null) {
			requestDto.setUserId(dto.getUserId());
		} else {
			requestDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));			
		}
		requestDto.setMediationMeetingType(MediationMeetingTypeEnum.MEDIATION_ROOM.toString());
		log.info("入参：{}", JSON.toJSONString(requestDto));
		DubboResult<PageInfo<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.getCaseList(requestDto);
		// Any result carrying a page with a list is mapped. When the data or the list is null, an
		// empty page with zero rows and the request's paging is returned instead.
		if(dubboResult.getData() != null && dubboResult.getData().getList() != null) {
			PageInfo<CaseListMicroResponseDTO> pageInfo = dubboResult.getData();
			List<CaseListMicroResponseDTO> list = pageInfo.getList();
			CaseListResponseDTO caseInfo = null;
			for(CaseListMicroResponseDTO one : list) {
				caseInfo = new CaseListResponseDTO();
				caseInfo.setBizRoomId(one.getBizRoomId());
				caseInfo.setName(one.getName());
				caseInfo.setCaseStatus(one.getCaseStatus());
				caseInfo.setOrderTime(buildOrderTime(one));
				caseInfo.setScheduleId(one.getScheduleId());
				caseInfo.setCaseSource(one.getCaseSource());
				// Every mapped case is marked as editable.
				caseInfo.setCanUpdateUser(true);
				result.add(caseInfo);
			}
			// Page index and size come from the request, while the total row count comes from the
			// remote page.
			return new PageInfo<CaseListResponseDTO>(result, pageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
		}
		return new PageInfo<CaseListResponseDTO>(result, 0, dto.getPageIndex(), dto.getPageSize());
	}

	public CaseListMicroRequestDTO buildCaseListMicroRequestDTO(CaseListRequestDTO dto) {
		CaseListMicroRequestDTO resultDto = new CaseListMicroRequestDTO();
		resultDto.setPageIndex(dto.getPageIndex());
		resultDto.setPageSize(dto.getPageSize());
		resultDto.setName(dto.getName());
		resultDto.setCaseStatus(dto.getCaseStatus());
		resultDto.setCaseSource(dto.getCaseSource());
		resultDto.setTrialStatus(dto.getTrialStatus());
		resultDto.setFlag(1);
		return resultDto;
	}
	
	public String buildOrderTime(CaseListMicroResponseDTO dto) {
		// A case without an order time yields an empty string.
		if(dto.getOrderTime() == null) {
			return "";
		}
		SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		//开始时间
		String startTime = startFormat.format(dto.getOrderTime());
	    if(dto.getExpandAttribute() == null) {
	    	return startTime;
	    }
		JSONObject json = JSONObject.parseObject(dto.getExpandAttribute());
		//结束时间
		if(json.get(ColumnEnums.ORDER_END_TIME.desc()) != null) {
			String orderEndTime = json.get(ColumnEnums.ORDER_END_TIME.desc()).toString();
			log.info("orderEndTime = {}", orderEndTime);
			// Values longer than six characters are read as epoch milliseconds and reduced to
			// HH:mm. Shorter ones, such as "17:30", are appended unchanged, giving "yyyy-MM-dd
			// HH:mm--17:30".
			if(orderEndTime.length() > 6) {
				long lt = new Long(orderEndTime);
			    Date date = new Date(lt);
			    SimpleDateFormat startFormatEnd = new SimpleDateFormat("HH:mm");
			    orderEndTime = startFormatEnd.format(date);
			}
			return startTime + "--" + orderEndTime;
		}
		return startTime;
	}

	@Override
	public GetScheduleIdResponseDTO getScheduleId(CommonIdRequestDTO dto) {
		DubboResult<Integer> scheduleIdResult = caseRoomMicroApi.maxScheduleId(dto.getId());
		// A null maximum schedule number fails with RESULT_EMPTY before the dictionary lookup.
		AssertUtils.assertTrue(scheduleIdResult.getData() != null, ErrorCode.RESULT_EMPTY, "获取庭次失败");
		GetScheduleIdResponseDTO result = new GetScheduleIdResponseDTO();
		result.setScheduleId(scheduleIdResult.getData());
		String appName = AppNameContextHolder.getAppName();
		// Editing is disabled by default. It is enabled only when the current application name
		// equals a value in the INPUT_SCHEDULE_ID dictionary, so a missing or empty dictionary
		// leaves it disabled.
		boolean disabled = true;
		DictionaryReqDTO dictionaryDto = new DictionaryReqDTO("INPUT_SCHEDULE_ID", null);
		DubboResult<DictionaryResDTO> dubboResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryDto);
		if(dubboResult!= null && dubboResult.getData() != null && !CollectionUtils.isEmpty(dubboResult.getData().getData())) {
			List<DictionaryInfoDTO> data = dubboResult.getData().getData();
			for(DictionaryInfoDTO one : data) {
				if(appName.equals(one.getValue())) {
					disabled = false;
					break;
				}
			}
		}
		result.setDisabled(disabled);
		return result;
	}

	@Override
	public void updateCaseOrderTime(UpdateMediationMeetingMicroRequestDTO dto) {
		DubboResult<CaseMeetingRoomInfoResDTO> meetingInfo = mediationRoomApi.selectCaseMeetingInfo(dto.getId());
		AssertUtils.assertTrue(meetingInfo.getData() != null, ErrorCode.ILLEGAL_PARAMETER, "获取排期信息失败");
		CaseMeetingRoomInfoResDTO caseMeetingRoomInfo = meetingInfo.getData();
		// Only meetings still in INIT status can be changed, and any other status throws
		// ILLEGAL_PARAMETER.
		if("INIT".equals(caseMeetingRoomInfo.getMediationStatus())) {
			// Department and end time are merged only into existing expand attributes, so a
			// meeting that has none keeps none.
			if(caseMeetingRoomInfo.getExpandAttribute() != null) {
				JSONObject json = JSONObject.parseObject(caseMeetingRoomInfo.getExpandAttribute());
				//承办部门
				json.put(ColumnEnums.UNDERTAKE_DEPARTMENT.desc(), dto.getUndertakeDepartment());
		        json.put(ColumnEnums.ORDER_END_TIME.desc(), dto.getOrderEndTime());
		        caseMeetingRoomInfo.setExpandAttribute(JSON.parseObject(JSON.toJSONString(json),String.class));
			}

			//正式排期
			caseMeetingRoomInfo.setMediationType(dto.getCourtRoomCode());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String orderTime = sdf.format(dto.getOrderTime());
			caseMeetingRoomInfo.setOrderTime(orderTime);
			// The main meeting is written first, with the court room code as its mediation type
			// and the start time in yyyy-MM-dd HH:mm:ss.
			mediationRoomApi.updateCaseOrderTime(caseMeetingRoomInfo);
			//分会议
			String orderEndTime = orderTime.substring(0, 11).concat(dto.getOrderEndTime()).concat(":00");
			mediationRoomApi.updateMediationRoomMore(caseMeetingRoomInfo.getId(), orderTime, orderEndTime, dto.getLeadTime(), dto.getCourtRoomCode(), dto.getCourtRoomName());
		} else {
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "已开始的庭审无法修改排期");
		}
		
	}

	@Override
	public void reschedule(List<Long> idList) {
		// Passes the id list unchanged to the remote room API.
		mediationRoomApi.reschedule(idList);
	}
}
