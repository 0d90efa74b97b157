/*
 * Builds the to-do view for the logged-in user from the remote appointment API, and records and
 * edits that user's personal remarks. getAppointment takes the user id and roles from the JWT
 * context and copies the query window into one AppointmentApiReqDTO. That request is then reused
 * for every remote list call. Remarks are fetched for everyone; mediators also get documents,
 * video and voice meetings and case lists, while org managers get assignment, push and follow-up
 * lists. Each list is set only when its call reports success; otherwise it stays as initList left
 * it.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.AppointmentApi;
import com.dravivan.odr.referee.dto.requestdto.AppointmentApiReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RemarkApiReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentBookingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentWaitAssResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.dto.requestdto.AppointmentReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RemarkReqDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AppointmentRespDTO;
import com.dravivan.odr.usergateway.service.AppointmentService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AppointmentServiceImpl implements AppointmentService {
	
	private static final Logger log = LoggerFactory.getLogger(AppointmentServiceImpl.class);
    @Resource
    private AppointmentApi appointmentApi;
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public AppointmentRespDTO getAppointment(AppointmentReqDTO appointmentReqDTO) {
		// The user id comes from the token, not from the request body, so every list below is
		// fetched for the caller. Roles must be non-null for the contains checks further down.
		List<String> roles = JWTContextUtil.getRoles();
		String userId = JWTContextUtil.getCurrentUserId();
		log.info("======待办事项当前用户角色======:{}",roles);
		AppointmentApiReqDTO appointmentApiReqDTO= new AppointmentApiReqDTO();
		appointmentApiReqDTO.setUserId(userId);
		// The two DTOs use different field names: upcomingDate maps to checkDate and beginTime
		// maps to startTime.
		appointmentApiReqDTO.setCheckDate(appointmentReqDTO.getUpcomingDate());
		appointmentApiReqDTO.setStartTime(appointmentReqDTO.getBeginTime());
		appointmentApiReqDTO.setEndTime(appointmentReqDTO.getEndTime());
		appointmentApiReqDTO.setRoleType(appointmentReqDTO.getRoleType());
		appointmentApiReqDTO.setOrgId(appointmentReqDTO.getOrgId());
		// The remarks call returns a bare ArrayList rather than a DubboResult, so there is no
		// success flag to check here.
		ArrayList remarkList=appointmentApi.getRemarkList(appointmentApiReqDTO);
		AppointmentRespDTO respDTO = new AppointmentRespDTO();
		// initList must run before the org-manager branch, because that branch appends into
		// getWaitAssignList() instead of setting the list.
		respDTO.initList();
		respDTO.setRemarkList(remarkList);
    	// Roles are matched by enum constant name. A user holding both MEDIATOR and ORG_MANAGE
    	// gets both groups of lists.
    	if(roles.contains(UserRoleEnum.MEDIATOR.name())) {
        	respDTO.setBookList(getBookList(appointmentApiReqDTO));
        	// getVoiceAndMeetingMap puts both keys into the map before calling the API, so these
        	// gets find a list even when that call fails.
        	Map<String, ArrayList<AppointmentMeetingResDTO>> voiceAndMeetingMap = getVoiceAndMeetingMap(appointmentApiReqDTO);
        	respDTO.setMeetingList(voiceAndMeetingMap.get("meetingList"));
        	respDTO.setVoiceList(voiceAndMeetingMap.get("voiceList"));
        	DubboResult<ArrayList<AppointmentWaitAssResDTO>> waitMedListResult=appointmentApi.getWaitMedList(appointmentApiReqDTO);
        	if(waitMedListResult.isSuccess()) {
        		respDTO.setWaitMedList(waitMedListResult.getData());
        	}
    		DubboResult<ArrayList<AppointmentWaitAssResDTO>> visitResult=appointmentApi.getVisitCaseList(appointmentApiReqDTO);
    		if(visitResult.isSuccess()) {
    			respDTO.setVisitList(visitResult.getData());
    		}
    		DubboResult<ArrayList<AppointmentWaitAssResDTO>> waitFollowResult=appointmentApi.getWaitFollowCaseList(appointmentApiReqDTO);
    		if(waitFollowResult.isSuccess()) {
    			respDTO.setWaitFollowList(waitFollowResult.getData());
    		}
    	}
    	if(roles.contains(UserRoleEnum.ORG_MANAGE.name())) {
			DubboResult<ArrayList<AppointmentWaitAssResDTO>> waitAssignListResult=appointmentApi.getWaitAssignCaseList(appointmentApiReqDTO);
			if(waitAssignListResult.isSuccess()) {
				// Cases waiting for assignment and cases waiting for acceptance are merged into
				// one list, with the assignment cases first. The raw Collection cast bridges the
				// generic types of the two DTOs.
				respDTO.getWaitAssignList().addAll((Collection) waitAssignListResult.getData());
			}
			DubboResult<ArrayList<AppointmentWaitAssResDTO>> waitAccListResult=appointmentApi.getWaitAccList(appointmentApiReqDTO);
			if(waitAccListResult.isSuccess()) {
				respDTO.getWaitAssignList().addAll((Collection) waitAccListResult.getData());
			}
			DubboResult<ArrayList<AppointmentWaitAssResDTO>> waitPushResult=appointmentApi.getWaitPushWCaseList(appointmentApiReqDTO);
			if(waitPushResult.isSuccess()) {
				respDTO.setWaitPushList(waitPushResult.getData());
			}
			DubboResult<ArrayList<AppointmentWaitAssResDTO>> orgWaitFollowResult=appointmentApi.getOrgWaitFollowCaseList(appointmentApiReqDTO);
			if(orgWaitFollowResult.isSuccess()) {
				respDTO.setOrgWaitFollOWList(orgWaitFollowResult.getData());
			}
		}
    	return respDTO;
	}

	@Override
	public Integer addRemark(RemarkReqDTO remarkReqDTO) {
		// The roles are only logged here; they do not change how the remark is built.
		List<String> roles = JWTContextUtil.getRoles();
		String userId = JWTContextUtil.getCurrentUserId();
		log.info("======待办事项当前用户角色======:{}",roles);
		RemarkApiReqDTO remarkApiReqDTO = new RemarkApiReqDTO();
		remarkApiReqDTO.setUserId(userId);
		remarkApiReqDTO.setRemark(remarkReqDTO.getRemark());
		remarkApiReqDTO.setRemarkDate(remarkReqDTO.getRemarkDate());
		remarkApiReqDTO.setTitle(remarkReqDTO.getTitle());
		// createTime is the gateway's current time, formatted as yyyy-MM-dd HH:mm:ss in the JVM's
		// default time zone. A new formatter is created on each call, so no SimpleDateFormat
		// instance is shared between threads.
		Date date = new Date();  
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        remarkApiReqDTO.setCreateTime(simpleDateFormat.format(date));     
        // Every new remark starts with status 0 and version 0.
        remarkApiReqDTO.setStatus(0);
        remarkApiReqDTO.setVersion(0);
		// The API returns an Integer directly, so unlike updateRemark there is no DubboResult to
		// check.
		return appointmentApi.addRemark(remarkApiReqDTO);
	}

	@Override
	public Integer updateRemark(RemarkApiReqDTO remarkApiReqDTO) {
		// The id selects the remark to update. A null id fails the assertion with
		// ILLEGAL_PARAMETER, ahead of the remote call.
		if(null == remarkApiReqDTO.getId()) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "id不能为空！");
		}
		DubboResult<Integer> result = appointmentApi.updateRemark(remarkApiReqDTO);
		// A failed remote update is reported as FAIL_DATABASE; on success the remote Integer is
		// passed through.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "更新失败");
		return result.getData();
	}
	
	/**
     * 解析文书列表信息
     * @param appointmentApiReqDTO
     * @return
     */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    private ArrayList<AppointmentBookingResDTO> getBookList(AppointmentApiReqDTO appointmentApiReqDTO) {
		// A failed call yields a fresh empty list instead of null.
		DubboResult<ArrayList<AppointmentBookingResDTO>> bookResult=appointmentApi.getBookList(appointmentApiReqDTO);
    	if(!bookResult.isSuccess()) {
    		return new ArrayList();
    	}
    	ArrayList<AppointmentBookingResDTO> bookList=bookResult.getData();
        // Display names are set in place on the objects the API returned. The constant-first
        // equals also handles a null type, so a null or unknown code falls through to 自定义文书.
        for (AppointmentBookingResDTO appointmentBookingResDTO : bookList) {
            if ("DISSENT_RECORD".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("异议书");
            } else if ("FINAL_MEDIATION_REPORT".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("终结调解报告");
            } else if ("INQUIRE_RECORD".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("调查笔录");
            } else if ("JUDICIAL_CONFIRM_APPLY_BOOK".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("司法确认申请书");
            } else if ("MEDIATION_BOOK".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("调解协议书");
            } else if ("COMMITMENT_BOOK".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("承诺书");
            } else if ("UNDISPUTED_FACT".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("无争议事实");
            } else if ("NO_DISSENT_MEDIATION_SCHEME".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("无异议调解方案");
            } else if ("MEDIATION_RECORD".equals(appointmentBookingResDTO.getDocumentType())) {
                appointmentBookingResDTO.setDocumentTypeName("调解笔录");
            } else {
                appointmentBookingResDTO.setDocumentTypeName("自定义文书");
            }
        }
        return bookList;
    }
	
	/**
     * 获取语音和视频列表并分去相应的类型
     * @param appointmentApiReqDTO
     * @return
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private Map<String, ArrayList<AppointmentMeetingResDTO>> getVoiceAndMeetingMap(AppointmentApiReqDTO appointmentApiReqDTO) {
    	// The lists are stored in the map first and filled later through the same references.
    	Map<String, ArrayList<AppointmentMeetingResDTO>> voiceAndMeetingMap = new HashMap();
    	ArrayList<AppointmentMeetingResDTO> meetingList = new ArrayList();
    	ArrayList<AppointmentMeetingResDTO> voiceList = new ArrayList();
    	voiceAndMeetingMap.put("meetingList", meetingList);
		voiceAndMeetingMap.put("voiceList", voiceList);
    	DubboResult<ArrayList<AppointmentMeetingResDTO>> meetingResult=appointmentApi.getMeetingList(appointmentApiReqDTO);
    	if(!meetingResult.isSuccess()) {
    		return voiceAndMeetingMap;
    	}
    	ArrayList<AppointmentMeetingResDTO> allMeetings = meetingResult.getData();
    	for (AppointmentMeetingResDTO appointmentMeetingResDTO : allMeetings) {
            // A meeting still NOT_END whose order time has passed is shown as UNDERWAY, and a null
            // orderTime skips the check. The comparison is on strings, so it tracks time order
            // only when orderTime has the same yyyy-MM-dd HH:mm:ss layout. For example, a now
            // ending 10:30:00 against an orderTime ending 09:00:00 first differs at '1' versus
            // '0', compareTo is positive, and the status flips.
            if ("NOT_END".equals(appointmentMeetingResDTO.getMeetingStatus()) && appointmentMeetingResDTO.getOrderTime() != null) {
            	Date date = new Date();  
        		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
                String nowTime = simpleDateFormat.format(date);
                int timeFlag = nowTime.compareTo(appointmentMeetingResDTO.getOrderTime());
                    if (timeFlag > 0) {
                        appointmentMeetingResDTO.setMeetingStatus("UNDERWAY");
                    }
            }
            // The status update above runs before sorting, so it applies whichever list the
            // meeting lands in. Meeting types other than MEETING_MEDIATE and VOICE_MEDIA go into
            // neither list.
            if ("MEETING_MEDIATE".equals(appointmentMeetingResDTO.getMeetingType())) {
                meetingList.add(appointmentMeetingResDTO);
            } else if ("VOICE_MEDIA".equals(appointmentMeetingResDTO.getMeetingType())) {
                voiceList.add(appointmentMeetingResDTO);
            }
        }
    	return voiceAndMeetingMap;
    }
}
