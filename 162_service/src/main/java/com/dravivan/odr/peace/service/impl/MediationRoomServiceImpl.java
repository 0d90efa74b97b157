/*
 * Implements mediation room (case space) operations by validating request DTOs, looking up or
 * registering each participant by phone and name, and forwarding converted requests to the remote
 * mediation room API. A remote result that reports no success fails the request through
 * AssertUtils. Room creation follows one order: check that the court may still create meetings,
 * validate the participant lists, register litigants and agents so their DTOs carry user ids and
 * auth status, convert, call the remote API, update the trial case mode, then send SMS. Redis
 * holds per-room verification codes under an app-name prefix; staff listings read them and closing
 * a room deletes them.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.AgentTypeEnum;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.WeitingshenUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.TdhPushMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomPersonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtPaymentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationDetailResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomPersonInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoNewRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoResponseDTO;
import com.dravivan.odr.peace.im.api.UnreadMessageApi;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.backend.trial.TrialDubboApiService;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.convert.DTOCheckFieldConvert;
import com.dravivan.odr.peace.service.convert.MediationMeetingConvert;
import com.dravivan.odr.peace.service.convert.MediationRoomConvert;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomMoreReqDto;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserVideoQualityRespDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.request.UpdateCaseKtfsRequestDTO;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Registered as a Spring service. Methods that act for the current user read its id and name from
 * JWTContextUtil, so they need an authenticated request context with a numeric user id.
 */
@Service
public class MediationRoomServiceImpl implements MediationRoomService {

    private static final Logger log = LoggerFactory.getLogger(MediationRoomServiceImpl.class);

    /**
     * Remote mediation room API that creates, updates, closes and lists rooms and their members.
     */
    @Resource
    private MediationRoomApi  mediationRoomApi;
    @Resource
    private UnreadMessageApi  unreadMessageApi;
    @Resource
    private UserBackendService userBackendService;
    /**
     * Looks up users by phone and name and registers them when they are absent; every participant
     * registration in this class goes through it.
     */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;
    @Resource
    private PeaceSmsService peaceSmsService;
    @Resource
    private MediationRoomDubboService mediationRoomDubboService;
    @Resource
    private BackstageUserService backstageUserService;
    /**
     * Not injected: each method that touches Redis first loads it from redisService into this
     * shared field and then uses it.
     */
    private RedisTemplate redisTemplate;
    @Resource
    private RedisService redisService;
    @Resource
    private TrialApi trialApi;
    @Resource
    private TrialDubboApiService trialDubboApiService;
    /**
     * Supplies the login info whose courtSchedules value decides how strictly checkMdiator
     * validates the mediator list.
     */
    @Resource
    private DataStatisticsCourtApi dataStatisticsCourtApi;
    /**
     * Supplies the court payment check that gates each of the three room creation methods.
     */
    @Resource
    private PersonalService personalService;
    /**
     * Creates the follow-up meeting in the TDH push flow.
     */
    @Resource
    private MediationMeetingService mediationMeetingService;
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Pushes a new trial mode value for the case identified by ahdm; a blank ahdm does nothing.
     * Any exception, including one from the remote call, is only logged and never rethrown, so a
     * caller that has already created a room is not failed by this follow-up step.
     */
    @Override
    public void updateCaseKtfs(String ahdm,String ktfs){

        try {
        if(StringUtils.isNotBlank(ahdm)) {
            UpdateCaseKtfsRequestDTO req = new UpdateCaseKtfsRequestDTO(ahdm, ktfs);
            trialApi.updateCaseKtfs(req);
        }
        }catch (Exception e){
            log.error("error: {},{}", ahdm, ktfs, e);
        }
    }

	/**
	 * Creates a room with the logged-in user as mediator, then texts every litigant.
	 * registerLitigant runs first because it writes user ids, names and auth status into the
	 * litigant DTOs, and the converter then copies those values into the remote request.
	 */
	@Override
	public void addMediationRoom(AddMediationRoomRequestDTO dto) {
		List<LitigantInfoRequestDTO> litigantList = dto.getList();
		registerLitigant(litigantList);
		
		AddMediationRoomReqDTO reqDTO = MediationRoomConvert.getAddMediationRoomReqDTO(dto);
		// The mediator comes from the JWT user id; Long.valueOf fails if that id is not numeric.
		MediationMeetingUserInfoReqDTO mediator = userBackendService.getMediatorInfo(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		//判断当前管辖法院是否可以开启调解
		CourtInfoRequestDTO reqDtO=new CourtInfoRequestDTO();
		// The court code sent to the payment check is the mediator's organization id as a string.
		// The assertion below stops creation with ACCESS_DENIED and the service-expired message
		// when canCreateMeeting is false.
		reqDtO.setCourtCode(mediator.getOrgId().toString());
		reqDtO.setUserId(JWTContextUtil.getCurrentUserId());
		CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
		AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED,"您的互联网庭审服务已到期");
		reqDTO.setMediator(mediator);
		
		// The remote call returns both the database room id and a separate room id. SMS below is
		// sent only after the success assertion, and it carries both ids.
		DubboResult<AddMediationRoomResDTO> result = mediationRoomApi.addMediationRoom(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		AddMediationRoomResDTO resDTO = result.getData();
		peaceSmsService.sendMediationRoomSms(litigantList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(),
				mediator.getUserName(),dto.getAuthFlag());
	}

    /**
     * Creates a room from separate litigant, agent and mediator lists. Field checks run first,
     * then the court payment gate and the combined list check. Litigants and agents are registered
     * only after all of these pass, so a rejected request never triggers remote user registration.
     */
    @Override
    public AddMediationRoomResDTO addMediationRoomMicro(AddMediationRoomMicroRequestDTO dto) {
        DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getLitigantList());

        log.info("MediationRoomServiceImpl.addMediationRoomMicro @AddMediationRoomMicroRequestDTO {}",dto);
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();

		List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
		List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();

		String currentUserId = JWTContextUtil.getCurrentUserId();
		// The organization comes from the backstage user record, not from the JWT, and is also
		// written into the outgoing request as orgId and orgName.
		UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(currentUserId);
		//判断当前管辖法院是否可以开启调解
		CourtInfoRequestDTO reqDtO=new CourtInfoRequestDTO();
		reqDtO.setCourtCode(roleInfo.getOrganizationId().toString());
		reqDtO.setUserId(currentUserId);
		CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
		AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED,"您的互联网庭审服务已到期");
		// Validates the three lists together. A code other than 1000 counts as failure, and the
		// helper's message is returned to the caller.
		APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList,mediatorList,agentList);
		AssertUtils.assertTrue(apiResult.getCode() == 1000,ErrorCode.ILLEGAL_PARAMETER,apiResult.getMessage());
		List<LitigantInfoRequestDTO> litigantListNew = Lists.newArrayList();
		litigantListNew.addAll(litigantList);
		litigantListNew.addAll(mediatorList);
		// Both calls change the DTOs inside dto (user id, id card, auth status), so the conversion
		// on the next lines sees the registered users.
		registerLitigant(litigantList);
		registerAgentInfo(agentList);
		AddMediationRoomMicroReqDTO reqDTO = MediationRoomConvert.getAddMediationRoomMicroReqDTO(dto);
		reqDTO.setOrgId(roleInfo.getOrganizationId());
		reqDTO.setOrgName(roleInfo.getOrganizationName());
		// The request's scheduleId is kept only when there is no third-party case id. A non-null
		// thirdCaseId replaces it with the schedule that the trial service returns for that case,
		// so the trial lookup always wins.
		if(dto.getScheduleId() != null){
			reqDTO.setScheduleId(dto.getScheduleId());
		}
		if (reqDTO.getThirdCaseId() != null) {
			reqDTO.setScheduleId(trialDubboApiService.getScheduleId(reqDTO.getThirdCaseId()));
		}

		log.info("request_referee {}",reqDTO);

		DubboResult<AddMediationRoomResDTO> result = mediationRoomApi.addMediationRoomMicro(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		AddMediationRoomResDTO resDTO = result.getData();

		// After creation, the linked trial case is switched to mode CASE_SPACE; a null or blank
		// thirdCaseId is skipped inside updateCaseKtfs.
		updateCaseKtfs(reqDTO.getThirdCaseId(), "CASE_SPACE");
		// Removes the creating user from the mediator list so that staff SMS goes only to the
		// other mediators. The comparison calls equals on each entry's user id, so every mediator
		// entry needs a non-null user id here.
		List<LitigantInfoRequestDTO> mediatorCurrentList=mediatorList.stream().filter(o->!o.getUserId().equals(Long.valueOf(JWTContextUtil.getCurrentUserId()))).collect(Collectors.toList());
		peaceSmsService.sendStaffSms(mediatorCurrentList,null, dto.getMediationRoomName());
		String userName = JWTContextUtil.getCurrentUserName();
		// Litigants and agents are texted through separate calls. Both calls are signed with the
		// current user's name and pass the request's authFlag.
		peaceSmsService.sendMediationRoomSms(litigantList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(),
				userName,dto.getAuthFlag());
		peaceSmsService.sendMediationRoomSmsForAgent(agentList, resDTO.getMediationRoomId(),resDTO.getRoomId(),dto.getMediationRoomName(),
				userName,dto.getAuthFlag());
		return resDTO;
    }

    /**
     * Creates a room from pushed case data, without reading the JWT user. Mediators are first
     * registered against the organization named in the push. The one whose type is MEDIATOR
     * becomes the acting user for the court gate, the SMS signature and meeting creation. The room
     * is marked with creator type TDH_YAOHAO, and once it exists a meeting bound to it is created.
     */
    @Override
    public AddMediationRoomResDTO tdhPushMediationRoomMicro(TdhPushMediationRoomMicroRequestDTO microRequestDTO) {
        AddMediationRoomMicroRequestDTO dto = new AddMediationRoomMicroRequestDTO(microRequestDTO);
        DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getLitigantList());

        log.info("MediationRoomServiceImpl.addMediationRoomMicro @AddMediationRoomMicroRequestDTO {} , orgName {} ",dto, microRequestDTO.getOrganizationName());
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();

        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();

        // mediatorId stays 0 and userName stays null unless a mediator entry of type MEDIATOR gets
        // registered. When several do, the last one in list order wins.
        Long mediatorId = 0L;
        String userName = null;
        for (LitigantInfoRequestDTO info : mediatorList) {
            // Entries whose phone is 1111 or blank, or whose name is blank, are not registered and
            // keep whatever user id they arrived with.
            if (!("1111".equals(info.getMobilePhone()) || StringUtils.isBlank(info.getMobilePhone()))) {
                if (!(StringUtils.isBlank(info.getUserName()) || StringUtils.isBlank(info.getMobilePhone()))) {
                    DubboResult<UserInfoDTO> result = null;
                    try {
                        //根据推送的组织名称获取组织orgId，再按角色、用户及组织信息注册并绑定角色
                        DubboResult<OrganizationResDTO> orgByName = organizationServiceApi
                                .findOrgByName(microRequestDTO.getOrganizationName());
                        // The organization is looked up by the pushed name on each iteration. A
                        // null id becomes 0, and that value is passed to registration as the org
                        // id.
                        Long orgId = orgByName.getData().getId() == null ? 0L
                                : orgByName.getData().getId().longValue();
                        log.info("orgByName.getData() " + orgByName.getData() + " orgId " + orgId);
                        // Registration binds the user to the organization, and the meeting user
                        // type is passed as the role. Exceptions here are logged instead of
                        // rethrown.
                        result = userServiceSecondApi.searchAndRegisterByMobileCommonByTDHPushData(info.getMobilePhone(),info.getUserName(),info.getMeetingUserType().toString(),microRequestDTO.getOrganizationName(),orgId, info.getMeetingUserType().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error(e.getMessage());
                    }
                    log.info("@@@@@@@@@@@@@@@@ == "+result.isSuccess()+ " == "+result.getMessage()+" == "+result.getData());
                    AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
                    // The registered user id is written back into the mediator DTO. It is later
                    // used to filter SMS recipients.
                    info.setUserId(result.getData().getUserId());
                    if("MEDIATOR".equals(info.getMeetingUserType().toString())){
                        mediatorId = result.getData().getUserId();
                        userName = result.getData().getUserName();
                    }
                }
            }
        }

		log.info("=============mediatorId==================="+mediatorId);
		// The chosen mediator's id, as a string, drives the backstage organization lookup and the
		// court payment check that follow.
		String currentUserId = String.valueOf(mediatorId);
		UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(currentUserId);
		//判断当前管辖法院是否可以开启调解
		CourtInfoRequestDTO reqDtO=new CourtInfoRequestDTO();
		reqDtO.setCourtCode(roleInfo.getOrganizationId().toString());
		reqDtO.setUserId(currentUserId);
		CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
		AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED,"您的互联网庭审服务已到期");
		APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList,mediatorList,agentList);
		AssertUtils.assertTrue(apiResult.getCode() == 1000,ErrorCode.ILLEGAL_PARAMETER,apiResult.getMessage());
		List<LitigantInfoRequestDTO> litigantListNew = Lists.newArrayList();
		litigantListNew.addAll(litigantList);
		litigantListNew.addAll(mediatorList);
		registerLitigant(litigantList);
		registerAgentInfo(agentList);
		// Uses the TDH-specific converter. As in the logged-in flow, litigants and agents are
		// registered before conversion so their DTOs already carry user ids.
		AddMediationRoomMicroReqDTO reqDTO = MediationRoomConvert.getAddMediationRoomMicroReqDTOByTdh(dto);
		reqDTO.setOrgId(roleInfo.getOrganizationId());
		reqDTO.setOrgName(roleInfo.getOrganizationName());
		if(dto.getScheduleId() != null){
			reqDTO.setScheduleId(dto.getScheduleId());
		}
		if (reqDTO.getThirdCaseId() != null) {
			reqDTO.setScheduleId(trialDubboApiService.getScheduleId(reqDTO.getThirdCaseId()));
		}
		// Marks the outgoing request with this push flow's creator type. It is set after
		// conversion, so any creator type the converter set is overridden.
		reqDTO.setCreatorType("TDH_YAOHAO");
		log.info("request_referee {}",reqDTO);

		DubboResult<AddMediationRoomResDTO> result = mediationRoomApi.addMediationRoomMicro(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		AddMediationRoomResDTO resDTO = result.getData();

		// Same trial mode update as the logged-in flow; skipped when thirdCaseId is null or blank.
		updateCaseKtfs(reqDTO.getThirdCaseId(), "CASE_SPACE");
		// A separate local is needed because the lambda below can capture only effectively final
		// variables, and mediatorId is reassigned in the loop above.
		Long userId=mediatorId;
		// Leaves the acting mediator out of the staff SMS. Entries skipped during registration
		// keep their incoming user id, and each one must be non-null for equals to be called on
		// it.
		List<LitigantInfoRequestDTO> mediatorCurrentList=mediatorList.stream().filter(o->!o.getUserId().equals(userId)).collect(Collectors.toList());

		peaceSmsService.sendStaffSms(mediatorCurrentList,null, dto.getMediationRoomName());

		// Litigant and agent SMS are signed with the name returned when the MEDIATOR entry was
		// registered, not with a JWT user name.
		peaceSmsService.sendMediationRoomSms(litigantList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(),
				userName,dto.getAuthFlag());
		peaceSmsService.sendMediationRoomSmsForAgent(agentList, resDTO.getMediationRoomId(),resDTO.getRoomId(),dto.getMediationRoomName(),
				userName,dto.getAuthFlag());

			// The follow-up meeting always gets authFlag 1 and scheduleId "1". Its participant
			// lists are read from microRequestDTO rather than from dto.
			AddMediationMeetingMicroRequestDTO requestDTO = new AddMediationMeetingMicroRequestDTO();
			// 1、创建会议，默认为同步
			requestDTO.setAuthFlag(1);
			requestDTO.setCauseCode(dto.getCauseCode());
			requestDTO.setCaseName(dto.getCauseName());
			requestDTO.setMediationRoomName(dto.getMediationRoomName());
			// Binds the meeting to the room just created, using the database room id from the
			// creation result.
			requestDTO.setMediationRoomId(resDTO.getMediationRoomId());//会议需绑定刚创建的调解空间
			requestDTO.setOrderTime(microRequestDTO.getOrderTime());
			// Keeps only the clock part of the end time. The pattern puts HH:mm at characters 11
			// to 15, so a formatted value ending in " 14:30:00" yields "14:30". orderEndTime must
			// be non-null for format to succeed.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String endTime = sdf.format(microRequestDTO.getOrderEndTime());
			requestDTO.setOrderEndTime(endTime.substring(11, 16));
			requestDTO.setScheduleId("1");
			requestDTO.setAgentList(microRequestDTO.getAgentList());
			requestDTO.setLitigantList(microRequestDTO.getLitigantList());
			requestDTO.setMediatorList(microRequestDTO.getMediatorList());
			// mediatorId is passed explicitly; nothing in this method reads the JWT user.
			mediationMeetingService.createMediationMeetingMicroByTdh(requestDTO, mediatorId);

		return resDTO;
    }

    /**
     * Validates the mediator list against the logged-in user. When the login info's courtSchedules
     * is exactly 0, the current user must be in the list. Each matching entry's name and phone
     * must then equal the backend mediator record, and the entry receives that record's auth
     * status and id card; the first match is returned. A null or non-zero courtSchedules returns
     * an empty DTO without these checks.
     */
    @Override
    public LitigantInfoRequestDTO checkMdiator(List<LitigantInfoRequestDTO> mediatorList){

        List<LitigantInfoRequestDTO> mediatorUserIdEmptyList = mediatorList.stream().filter(o->ObjectUtils.isEmpty(o.getUserId())||o.getUserId().longValue()!=0L).collect(Collectors.toList());
        AssertUtils.assertFalse(CollectionUtils.isEmpty(mediatorUserIdEmptyList),ErrorCode.ILLEGAL_PARAMETER,"法官人员ID不可以为空");
        DubboResult<LoginInfoResDTO> result = dataStatisticsCourtApi.userLoginInfo(JWTContextUtil.getCurrentUserId());
        LoginInfoResDTO loginInfoRes = result.getData();
        // Matches entries on the JWT user id as a Long; each entry needs a non-null user id
        // because equals is called on it.
        List<LitigantInfoRequestDTO> mediatorCurrentList = mediatorList.stream().filter(o -> o.getUserId().equals(Long.valueOf(JWTContextUtil.getCurrentUserId()))).collect(Collectors.toList());
        if(loginInfoRes.getCourtSchedules()!=null && loginInfoRes.getCourtSchedules() == 0) {
            AssertUtils.assertFalse(CollectionUtils.isEmpty(mediatorCurrentList), ErrorCode.ILLEGAL_PARAMETER, "当前用户必须作为法官人员");

            for (LitigantInfoRequestDTO m : mediatorCurrentList) {
                MediationMeetingUserInfoReqDTO mediator = userBackendService.getMediatorInfo(m.getUserId());
                // Name and phone must match the backend record exactly, so a request with a wrong
                // name or phone for the current mediator is rejected.
                AssertUtils.assertTrue(mediator.getUserName().equals(m.getUserName()), ErrorCode.ILLEGAL_PARAMETER, m.getUserName() + "的姓名信息不匹配");
                AssertUtils.assertTrue(mediator.getMobilePhone().equals(m.getMobilePhone()), ErrorCode.ILLEGAL_PARAMETER, m.getUserName() + "的手机号信息不匹配");
                m.setAuthStatus(mediator.getAuthStatus());
                m.setIdCard(mediator.getIdCard());
            }
            // When several entries share the current user's id, all of them are checked but only
            // the first is returned.
            return mediatorCurrentList.get(0);
        }
        return new LitigantInfoRequestDTO();
    }

    /**
     * Adds litigants to an existing room with the current user as mediator. The remote add returns
     * a room id string, and a second lookup fetches the room name for the SMS text. SMS is always
     * sent with authFlag 1.
     */
    @Override
    public void addMediationRoomUser(AddMediationRoomUserRequestDTO dto) {
        List<LitigantInfoRequestDTO> litigantList = dto.getList();
        registerLitigant(litigantList);

		AddMediationRoomUserReqDTO reqDTO = MediationRoomConvert.getAddMediationRoomUserReqDTO(dto);
		MediationMeetingUserInfoReqDTO mediator = userBackendService.getMediatorInfo(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setMediator(mediator);
		
		DubboResult<String> result = mediationRoomApi.addMediationRoomUser(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		DubboResult<MediationMeetingRoomInfoResDTO> mediationResult = mediationRoomApi.getMediationMeetingRoomInfo(new CommonIdReqDTO(reqDTO.getMediationRoomId()));
		// Missing room data is treated like a failed lookup, because the room name is needed for
		// the SMS.
		AssertUtils.assertTrue(mediationResult.isSuccess() && mediationResult.getData() != null, ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        peaceSmsService.sendMediationRoomSms(litigantList, dto.getMediationRoomId(), mediationResult.getData().getName(), result.getData(),
                JWTContextUtil.getCurrentUserName(),1);
    }

    /**
     * Adds mediators, litigants and their agents to an existing room. addUserPhoneList holds only
     * the people being newly added and is checked against the room's current members.
     * allUserPhoneList holds every phone in the request and is checked for format and duplicates.
     * Litigants are registered before the remote call, and SMS is sent after it.
     */
    @Override
    public void addMediationRoomUserMicro(AddMediationRoomUserMicroRequestDTO dto) {
        // Field checks run only when litigants were sent; a request with mediators only skips
        // them.
        if (dto.getList() != null &&dto.getList().size() >0) {
            DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getList());
        }
        // The assertion after this log rejects the request only when both the mediator list and
        // the litigant list are empty; either list alone is enough.
        log.info("addMediationRoomUserMicro dto1: " + JSONObject.toJSONString(dto));
        // 1 新加人员为空拦截
        AssertUtils.assertFalse(CollectionUtils.isEmpty(dto.getMediatorList())&&CollectionUtils.isEmpty(dto.getList())
                , ErrorCode.ILLEGAL_PARAMETER,"新加人员不能为空!");
        List<String>  addUserPhoneList = Lists.newArrayList();
        List<String>  allUserPhoneList = Lists.newArrayList();
        //代理人电话
        List<String>  agentPhoneList = Lists.newArrayList();
        List<LitigantInfoRequestDTO> userList = Lists.newArrayList();
        List<LitigantAgentInfoRequestDTO> agentUserList = Lists.newArrayList();
        // 2 法官部分拦截 (目前暂时先不拦截)
        if (CollectionUtils.isNotEmpty(dto.getMediatorList())) {
            // Mediator phones count both as additions and in the format and duplicate checks, with
            // no exemption for 1111.
            List<String>  phones = dto.getMediatorList().stream().map(LitigantInfoRequestDTO::getMobilePhone).collect(Collectors.toList());
            addUserPhoneList.addAll(phones);
            allUserPhoneList.addAll(phones);
            userList.addAll(dto.getMediatorList());
        }
        // 3 当事人人员拦截
        if (CollectionUtils.isNotEmpty(dto.getList())){
            for (LitigantInfoRequestDTO u : dto.getList()) {
              // A litigant with a person id is already in the room. Only litigants without one
              // count as additions and go into userList for SMS.
              if (Objects.isNull(u.getPersonId())){
                  addUserPhoneList.add(u.getMobilePhone());
                  userList.add(u);
              }
              // Phone 1111 and blank phones are kept out of the format and duplicate checks, so
              // several litigants may share them.
              if (!"1111".equals(u.getMobilePhone()) && !StringUtils.isBlank(u.getMobilePhone())) {
                  allUserPhoneList.add(u.getMobilePhone());
              }
              //处理代理人信息
                if (Objects.isNull(u.getUserAgentList())){
                    continue;
                }
                // agentPhoneList keeps one entry per agent phone. An agent listed under two
                // litigants is therefore added, checked and texted once.
                for (LitigantAgentInfoRequestDTO agent : u.getUserAgentList()) {
                    if (!agentPhoneList.contains(agent.getMobilePhone())) {
                        addUserPhoneList.add(agent.getMobilePhone());
                        allUserPhoneList.add(agent.getMobilePhone());
                        agentUserList.add(agent);
                        agentPhoneList.add(agent.getMobilePhone());
                    }
                }
            }
            // Each collected phone must be 11 digits, starting with 1 followed by a digit from 3
            // to 9. A 10-digit value, or one starting with 12, fails the whole request.
            AssertUtils.assertFalse(allUserPhoneList.stream().anyMatch(phone -> (!Pattern.matches("^1[3-9]\\d{9}$",phone))), ErrorCode.ILLEGAL_PARAMETER, "手机号码格式有误!");

            //当事人信息注册
            registerLitigantMicro(dto.getList());
        }
        log.info("addMediationRoomUserMicro dto2: " + JSONObject.toJSONString(dto));
        log.info("addUserPhoneList: " + JSONObject.toJSONString(addUserPhoneList));
        // Fails when every litigant sent already has a person id and there are no mediators or
        // agents, since then nothing is being added.
        AssertUtils.assertTrue(addUserPhoneList.size() > 0, ErrorCode.ILLEGAL_PARAMETER, "请添加人员!");
        // A set smaller than the list means a repeated phone: two entries with the same number
        // give a list size of 2 and a set size of 1.
        Set<String> allPhoneSet = new HashSet<>(allUserPhoneList);
        log.info("allPhoneSet: " + allPhoneSet);
        //所有人员手机号 不能重复
        AssertUtils.assertTrue(allUserPhoneList.size() == allPhoneSet.size(), ErrorCode.ILLEGAL_PARAMETER, "添加人员手机号不能重复!");
        // 5 判断手机号是否在已经在案件空间中（手机号不在调解室中）
        List<MediationRoomUserInfoRespDTO> roomUserInfoAllList = this.getMediationRoomUserInfoAllList(new CommonIdRequestDTO(dto.getMediationRoomId()));
        // The room's current members supply the phones already present. Agent members are
        // recognised by a meeting user type ending in _AGENT.
        List<String> oldPhoneList = roomUserInfoAllList.stream().map(MediationRoomUserInfoRespDTO::getMobilePhone).collect(Collectors.toList());
        List<String> oldAgentPhoneList = roomUserInfoAllList.stream().filter(u -> u.getMeetingUserType().endsWith("_AGENT")).map(MediationRoomUserInfoRespDTO::getMobilePhone).collect(Collectors.toList());
        log.info("oldPhoneList: " + oldPhoneList);
        // Each phone being added must be new to the room. Two cases pass anyway: phone 1111, and
        // an agent phone that already belongs to an agent member of the room.
        for (String phone : addUserPhoneList) {
            // 放行重复添加
            if ("1111".equals(phone)) {
                continue;
            }
            if (agentPhoneList.contains(phone) && oldAgentPhoneList.contains(phone)) {
                continue;
            }
            AssertUtils.assertFalse(oldPhoneList.contains(phone), ErrorCode.ILLEGAL_PARAMETER,String.join("","手机号",phone,"在该案件空间已存在!"));
        }
        // 6 请求referee服务进行参数处理
        AddMediationRoomUserMicroReqDTO reqDTO = MediationRoomConvert.getAddMediationRoomUserMicroReqDTO(dto);
        // The JWT user is sent as mediator, so this needs a logged-in user with a numeric id.
        MediationMeetingUserInfoReqDTO mediator = userBackendService.getMediatorInfo(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setMediator(mediator);
        log.info("addMediationRoomUserMicro reqDTO: " + JSONObject.toJSONString(reqDTO));
        DubboResult<String> result = mediationRoomApi.addMediationRoomUserMicro(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        // Room details are fetched only after the add succeeded, to get the room name used in
        // every SMS below.
        MediationMeetingRoomInfoResDTO meetingRoomInfo = mediationRoomDubboService.getMediationMeetingRoomInfo(dto.getMediationRoomId());
        if (CollectionUtils.isNotEmpty(dto.getMediatorList())){
            //给法官发送短信
            peaceSmsService.sendStaffSms(dto.getMediatorList(), null, meetingRoomInfo.getName());
        }
        // Agent and litigant SMS are sent only when litigants were in the request. userList also
        // holds any mediators from the request, so in that case they get the room SMS as well as
        // the staff SMS.
        if (CollectionUtils.isNotEmpty(dto.getList())){
            if (CollectionUtils.isNotEmpty(agentUserList)){
                //给代理人发送短信
                List<LitigantInfoRequestDTO> agents = agentUserList.stream().map(a -> new LitigantInfoRequestDTO(a.getUserName(), a.getMobilePhone())).collect(Collectors.toList());
                peaceSmsService.sendMediationRoomSms(agents, dto.getMediationRoomId(), meetingRoomInfo.getName(), result.getData(),
                        JWTContextUtil.getCurrentUserName(), 1);
            }
            //给当事人发信息
            peaceSmsService.sendMediationRoomSms(userList, dto.getMediationRoomId(), meetingRoomInfo.getName(), result.getData(),
                    JWTContextUtil.getCurrentUserName(), 1);
        }
    }

    /**
     * Closes the room as the current user, then closes its chat room using the identifier the
     * remote close returns, then removes the room's verification codes from Redis. The last two
     * steps run only after the close succeeded.
     */
    @Override
    public void closeMediationRoom(Long mediationRoomId) {
        CloseMediationRoomReqDTO reqDTO = new CloseMediationRoomReqDTO();
        reqDTO.setMediationRoomId(mediationRoomId);
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());

		DubboResult<String> result = mediationRoomApi.closeMediationRoom(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
        unreadMessageApi.closeChatRoom(result.getData());
        
        deleteVerificationCodes(mediationRoomId);
    }

    /**
     * Returns the room's users converted for display; a failed remote result fails the request.
     */
    @Override
    public List<MediationRoomUserInfoResponseDTO> getMediationRoomUserInfoList(Long mediationRoomId) {
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoList(mediationRoomId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return MediationRoomConvert.getMediationRoomUserInfoResponseDTOList(result.getData());
    }

    /**
     * Fetches the room's persons and passes them to
     * MediationRoomConvert.getMediationRoomPersonType, which builds the response.
     */
    @Override
    public MediationRoomPersonInfoResponseDTO getMediationRoomPerson(Long mediationRoomId) {
        DubboResult<ArrayList<MediationRoomPersonResDTO>> result = mediationRoomApi.getMediationRoomPerson(mediationRoomId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return MediationRoomConvert.getMediationRoomPersonType(result.getData());
    }

    /**
     * Converts and forwards a person type update; the result is only checked for success.
     */
    @Override
    public void updateMediationRoomPersonType(UpdateMediationRoomPersonRequestDTO dto) {
        UpdateMediationRoomPersonReqDTO reqDTO = MediationRoomConvert.getUpdateMediationRoomPersonReqDTO(dto);
        DubboResult result = mediationRoomApi.updateMediationRoomPersonType(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    private void checkPhoneRepeat(List<LitigantInfoRequestDTO> litigantList, List<LitigantAgentInfoMicroRequestDTO> agentList) {
        List<LitigantInfoRequestDTO> newList = Lists.newArrayList();
        int personCount = 0;
        if (litigantList != null) {
            newList.addAll(litigantList);
        }
        personCount = newList.size();
        Set<String> collect = newList.stream().filter(a -> StringUtils.isNotBlank(a.getMobilePhone()) && !"1111".equals(a.getMobilePhone())).map(LitigantInfoRequestDTO::getMobilePhone).collect(Collectors.toSet());
        Set<String> collect1 = new HashSet<>();
        if (agentList != null) {
            personCount += agentList.size();
            collect1 = agentList.stream().filter(a -> StringUtils.isNotBlank(a.getMobilePhone())).map(LitigantAgentInfoMicroRequestDTO::getMobilePhone).collect(Collectors.toSet());
        }
        collect1.addAll(collect);
        AssertUtils.assertTrue(personCount == collect1.size(), ErrorCode.ILLEGAL_PARAMETER, "案件人员手机号重复");
    }

    /**
     * Registers each litigant whose phone is neither 1111 nor blank, then every agent listed under
     * that litigant, whatever the litigant's phone. Each registration writes the user id, name, id
     * card and auth status back into the DTO. A remote failure or name mismatch fails the request,
     * possibly after earlier entries were already registered.
     */
    private void registerLitigant(List<LitigantInfoRequestDTO> litigantList) {
        for (LitigantInfoRequestDTO litigantInfo : litigantList) {
            if (!"1111".equals(litigantInfo.getMobilePhone()) && !StringUtils.isBlank(litigantInfo.getMobilePhone())) {
                registerLitigantInfo(litigantInfo);
            }
            if (!CollectionUtils.isEmpty(litigantInfo.getUserAgentList())) {
                for (LitigantAgentInfoRequestDTO agentInfo : litigantInfo.getUserAgentList()) {
                    registerLitigantAgentInfo(agentInfo);
                }
            }
        }
    }

    /**
     * Applies the same per-litigant and per-agent registration rules as registerLitigant;
     * addMediationRoomUserMicro calls it for the litigants in its request.
     */
    private void registerLitigantMicro(List<LitigantInfoRequestDTO> litigantList) {
        for (LitigantInfoRequestDTO litigantInfo : litigantList) {
            if (!"1111".equals(litigantInfo.getMobilePhone()) && !StringUtils.isBlank(litigantInfo.getMobilePhone())) {
                registerLitigantInfo(litigantInfo);
            }
            if (!CollectionUtils.isEmpty(litigantInfo.getUserAgentList())) {
                for (LitigantAgentInfoRequestDTO agentInfo : litigantInfo.getUserAgentList()) {
                    registerLitigantAgentInfo(agentInfo);
                }
            }
        }
    }

    /**
     * Looks up or creates the user for one participant by phone and name, and copies the result
     * into the DTO. Participants whose type is in WeitingshenUtil's litigant set and whose phone
     * is 1111 are skipped, as are entries with a blank name or phone. The entered name must equal
     * the registered name exactly, so a phone registered under another name fails the request.
     */
    private void registerLitigantInfo(LitigantInfoRequestDTO info){
        //排除特殊的单位人员
        MeetingUserTypeEnum userType=info.getMeetingUserType();
        String phone=info.getMobilePhone();
        if(WeitingshenUtil.getLitigatSet().contains(userType)&&"1111".equals(phone)){
            return;
        }
        if(!(StringUtils.isBlank(info.getUserName())||StringUtils.isBlank(info.getMobilePhone()))){
            DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(info.getMobilePhone(), info.getUserName());
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
            UserInfoDTO userInfo = result.getData();
            // When no user data comes back, the DTO keeps no user id or auth status and the
            // request continues.
            if (userInfo == null) {
                return;
            }
            info.setUserId(userInfo.getUserId());
            String errorMsg = "手机号:" + info.getMobilePhone() + "已实名,实名姓名与输入姓名不符。";
            AssertUtils.assertTrue(info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
            // The equality check above guarantees the registered name is non-null and equal to the
            // entered one, so the name keeps its value.
            info.setUserName(userInfo.getUserName() == null?info.getUserName():userInfo.getUserName());
            info.setIdCard(userInfo.getIdCard());
            // Auth status is YES only when the user is both real-name verified and facial
            // verified; if either is missing it is NO.
            if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
                info.setAuthStatus(PeaceConst.AUTH_YES);
            }
            else {
                info.setAuthStatus(PeaceConst.AUTH_NO);
            }
        }
    }
    /**
     * Registers each agent of a micro request by phone and name, applying the same name match and
     * auth rules as for litigants; a null list does nothing. Agents get no skip for phone 1111 or
     * a blank phone.
     */
    private void registerAgentInfo(List<LitigantAgentInfoMicroRequestDTO> agentInfoList){
        if(agentInfoList == null){
            return;
        }
        for(LitigantAgentInfoMicroRequestDTO info : agentInfoList){
            DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(info.getMobilePhone(), info.getUserName());
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
            UserInfoDTO userInfo = result.getData();
            info.setUserId(userInfo.getUserId());
            String errorMsg = "手机号:" + info.getMobilePhone() + "已实名,实名姓名与输入姓名不符。";
            AssertUtils.assertTrue(info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
            info.setUserName(StringUtils.isEmpty(userInfo.getUserName())?info.getUserName():userInfo.getUserName());
            info.setIdCard(userInfo.getIdCard());
            if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
                info.setAuthStatus(PeaceConst.AUTH_YES);
            }
            else {
                info.setAuthStatus(PeaceConst.AUTH_NO);
            }
        }
    }

    /**
     * Registers one agent nested under a litigant, using the same registration service and the
     * same name and auth rules as registerAgentInfo.
     */
    private void registerLitigantAgentInfo(LitigantAgentInfoRequestDTO info){
        DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileCommon(info.getMobilePhone(), info.getUserName());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        UserInfoDTO userInfo = result.getData();
        info.setUserId(userInfo.getUserId());
        String errorMsg = "手机号:" + info.getMobilePhone() + "已实名,实名姓名与输入姓名不符。";
        AssertUtils.assertTrue(info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
        info.setUserName(StringUtils.isEmpty(userInfo.getUserName())?info.getUserName():userInfo.getUserName());
        info.setIdCard(userInfo.getIdCard());
        if (userInfo.getIsRealName() && userInfo.getIsFacialVerify()) {
            info.setAuthStatus(PeaceConst.AUTH_YES);
        }
        else {
            info.setAuthStatus(PeaceConst.AUTH_NO);
        }
    }

    /**
     * Returns every user of the room. When the JWT person type is STAFF, it also attaches each
     * user's verification code from Redis. The key is prefix, VERIFICATION_RELATION, room id, an
     * underscore and the phone. The prefix is the app name plus an underscore, or weitingshen_ for
     * any app name containing weitingshen: app abc and room 42 read abc_VERIFICATION_RELATION42_
     * followed by the phone.
     */
    @Override
    public List<MediationRoomUserInfoRespDTO> getMediationRoomUserInfoAllList(@Valid CommonIdRequestDTO dto) {
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoAllList(dto.getId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        List<MediationRoomUserInfoRespDTO> list = MediationRoomConvert.getMediationRoomUserInfoResponseDTOListNew(result.getData());
        String personType = JWTContextUtil.getPersonType();
        if(!"STAFF".equals(personType)){
            return list;
        }
        // The value read from Redis is cast to String, so stored codes must be strings.
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";

        for(MediationRoomUserInfoRespDTO one:list){
           String verificationCode = (String)redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + dto.getId() + "_" + one.getMobilePhone());
           // Users with no stored code keep whatever value the converter set.
           if(verificationCode != null){
               one.setVerificationCode(verificationCode);
           }
        }
        return list;
    }

    /**
     * Same lookup as getMediationRoomUserInfoAllList, but converts to the newer response type. The
     * Redis key rule and the STAFF-only attachment of codes are identical.
     */
    @Override
    public List<MediationRoomUserInfoNewRespDTO> getMediationRoomUserInfoAllListNew(@Valid CommonIdRequestDTO dto) {
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoAllList(dto.getId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        List<MediationRoomUserInfoNewRespDTO> list = MediationRoomConvert.getMediationRoomUserInfoResponseDTOListNew1(result.getData());
        String personType = JWTContextUtil.getPersonType();
        if(!"STAFF".equals(personType)){
            return list;
        }
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";

        for(MediationRoomUserInfoNewRespDTO one:list){
            String verificationCode = (String)redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + dto.getId() + "_" + one.getMobilePhone());
            if(verificationCode != null){
                one.setVerificationCode(verificationCode);
            }
        }
        return list;
    }

    /**
     * Removes a room's verification codes. The key prefix follows the same app-name rule as the
     * listing methods. The index key, VERIFICATION_CODE_BIZ_ID plus the room id, holds the codes
     * as one comma-separated string. A missing or blank index does nothing.
     */
    @Override
    public void deleteVerificationCodes(Long mediationRoomId) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";

        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = (String)redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isBlank(verificationCodes)) {
            return;
        }
        // Each code has its own key: an index value a1,b2 under prefix x_ deletes
        // x_VERIFICATION_CODEa1 and x_VERIFICATION_CODEb2. The index is deleted last, so it stays
        // readable until every code key has been removed.
        String[] verificationCodeList = verificationCodes.split(",");
        for (String verificationCode : verificationCodeList) {
            redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode);
        }
        redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
    }

    /**
     * Returns the remote meeting list for the room as received.
     */
    @Override
    public List<MediationMeetingRoomResponseDTO> getMediationRoomMeetingList(@Valid CommonIdRequestDTO dto) {
        DubboResult<ArrayList<MediationMeetingRoomResponseDTO>> dataRes = mediationRoomApi.getMediationRoomMeetingList(dto.getId());
        return dataRes.getData();
    }

    /**
     * Returns one meeting by id once the remote call reports success.
     */
    @Override
    public MediationMeetingRoomResponseDTO getMediationRoomMeeting(Long id) {
        DubboResult<MediationMeetingRoomResponseDTO> dataRes = mediationRoomApi.getMediationRoomMeeting(id);
        AssertUtils.assertTrue(dataRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dataRes.getMessage());
        return dataRes.getData();
    }

    /**
     * Logs the request as JSON and forwards it; the returned count is used only for the success
     * check.
     */
    @Override
    public void insertMediationRoomMore(MediationMeetingRoomMoreReqDto reqDto) {
        log.info("MediationMeetingRoomMoreReqDto :{}", JSON.toJSONString(reqDto));
        DubboResult<Integer> dataRes = mediationRoomApi.insertMediationRoomMore(reqDto);
        AssertUtils.assertTrue(dataRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dataRes.getMessage());
    }

    /**
     * Forwards the new order times, lead time and court room for one mediation; the result is only
     * checked for success.
     */
    @Override
    public void updateMediationRoomMore(Long mediationId, String orderTime, String orderEndTime, Integer leadTime, String courtRoomCode, String courtRoomName) {
        DubboResult<Integer> dataRes = mediationRoomApi.updateMediationRoomMore(mediationId,orderTime,orderEndTime,leadTime,courtRoomCode,courtRoomName);
        AssertUtils.assertTrue(dataRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dataRes.getMessage());

    }

    /**
     * Labels each video quality row as identity, a dash and the user name. Type CLERK with name
     * <name> becomes 书记员-<name>, and an unknown type gives a label that starts with the dash. Rows
     * need a non-null user type and name.
     */
    @Override
    public List<MediationRoomUserVideoQualityRespDTO> getUserVideoQuality(CommonIdRequestDTO  dto) {
        List<MediationRoomUserVideoQualityRespDTO> userVideoQuality = mediationRoomApi.getUserVideoQuality(dto.getId());
        if (CollectionUtils.isNotEmpty(userVideoQuality)){
            for (MediationRoomUserVideoQualityRespDTO respDTO : userVideoQuality) {
                respDTO.setUserTypeAndName(getUserIdentity(respDTO.getUserType()).concat("-").concat(respDTO.getUserName()));
            }
        }
        return userVideoQuality;
    }

    /**
     * Rebuilds an editable view of a room. Case fields come from selectCaseMeetingInfo, and
     * participants are split into mediators, litigants and agents by meeting user type. The types
     * are checked in that order, so a user classed as mediator never lands in another list. Users
     * of any other type are left out.
     */
    @Override
    public MediationDetailResponseDTO getMediationMeetingDetail(UpdateMediationMeetingMicroRequestDTO dto) {
        //获取调解空间信息
        MediationDetailResponseDTO resDTO = new MediationDetailResponseDTO();
        CaseMeetingRoomInfoResDTO caseInfo = mediationRoomApi.selectCaseMeetingInfo(dto.getId()).getData();
        ArrayList<MediationRoomUserInfoResDTO> caseUserInfo = mediationRoomApi.getMediationRoomUserInfoAllList(dto.getId()).getData();
        resDTO.setId(dto.getId());
        resDTO.setCauseCode(caseInfo.getCauseCode());
        resDTO.setCauseName(caseInfo.getCauseName());
        resDTO.setMediationRoomName(caseInfo.getName());
        resDTO.setAuthFlag(caseInfo.getAuthFlag());
        List<LitigantInfoRequestDTO> mediatorList = new ArrayList<>();
        List<LitigantInfoRequestDTO> litigantList = new ArrayList<>();
        List<LitigantAgentInfoMicroRequestDTO> agentList = new ArrayList<>();
        Map<Long,Long> storageLitigantUserIdMap= Maps.newHashMap();
        for (MediationRoomUserInfoResDTO userInfo : caseUserInfo) {
            if(MeetingUserTypeEnum.isMediatorUser(userInfo.getMeetingUserType())){
                LitigantInfoRequestDTO mediator = new LitigantInfoRequestDTO();
                mediator.setUserId(userInfo.getUserId());
                mediator.setUserName(userInfo.getUserName());
                mediator.setMobilePhone(userInfo.getMobilePhone());
                mediator.setMeetingUserType(MeetingUserTypeEnum.valueOf(userInfo.getMeetingUserType()));
                mediator.setIsUndertaker(MeetingUserTypeEnum.convertUndertaker(userInfo.getMeetingUserType()));
                mediator.setPersonId(userInfo.getPersonId());
                mediatorList.add(mediator);
            }else if(MeetingUserTypeEnum.isLitigantUser2(userInfo.getMeetingUserType())){
                LitigantInfoRequestDTO litigant = new LitigantInfoRequestDTO();
                litigant.setPersonId(userInfo.getPersonId());
                litigant.setUserId(userInfo.getUserId());
                litigant.setUserName(userInfo.getUserName());
                litigant.setMobilePhone(userInfo.getMobilePhone());
                litigant.setMeetingUserType(MeetingUserTypeEnum.valueOf(userInfo.getMeetingUserType()));
                // Litigant extras come from the expandAttribute JSON: litigant_type, unit_name,
                // credit_code and original_litigation_status. Missing text keys become empty
                // strings; missing numbers stay null.
                if (StringUtils.isNotEmpty(userInfo.getExpandAttribute())) {
                    JSONObject userInfoExpand = JSONObject.parseObject(userInfo.getExpandAttribute());
                    litigant.setLitigantType(Optional.ofNullable(userInfoExpand.getInteger("litigant_type")).orElse(null));
                    litigant.setUnitName(Optional.ofNullable(userInfoExpand.getString("unit_name")).orElse(""));
                    litigant.setCreditCode(Optional.ofNullable(userInfoExpand.getString("credit_code")).orElse(""));
                    litigant.setOriginalLitigationStatus(Optional.ofNullable(userInfoExpand.getInteger("original_litigation_status")).orElse(null));

                }
                // Maps each litigant's person id to its user id, so agents can be linked to their
                // litigant below.
                storageLitigantUserIdMap.put(userInfo.getPersonId(),userInfo.getUserId());
                litigantList.add(litigant);
            }else if (MeetingUserTypeEnum.isAgentUser(userInfo.getMeetingUserType())){
                LitigantAgentInfoMicroRequestDTO agent = new LitigantAgentInfoMicroRequestDTO();
                agent.setPersonId(userInfo.getPersonId());
                agent.setAgentType(AgentTypeEnum.valueOf(userInfo.getAgentType()));
                agent.setMeetingUserType(MeetingUserTypeEnum.valueOf(userInfo.getMeetingUserType()));
                agent.setMobilePhone(userInfo.getMobilePhone());
                agent.setUserId(userInfo.getUserId());
                agent.setUserName(userInfo.getUserName());
                agent.setAgentParentId(userInfo.getAgentParentId());
                agentList.add(agent);
            }
        }
        if(!CollectionUtils.isEmpty(agentList)){
            for (LitigantAgentInfoMicroRequestDTO agent : agentList){
                // An agent whose agentParentId equals a litigant's person id gets that litigant's
                // user id as a string: litigant person 7 with user 70 gives "70". An agent with no
                // matching litigant is left unset.
                for (Map.Entry<Long, Long> litiAgentMap : storageLitigantUserIdMap.entrySet()){
                    if(litiAgentMap.getKey().equals(agent.getAgentParentId())){
                        agent.setAgentParentUserIdList(String.valueOf(litiAgentMap.getValue()));
                        break;
                    }
                }
            }
        }
        resDTO.setMediatorList(mediatorList);
        resDTO.setLitigantList(litigantList);
        resDTO.setAgentList(agentList);
        // Case type, case name, procedure and undertaker fields are filled from the case
        // expandAttribute JSON only when it is present.
        if(caseInfo.getExpandAttribute()!=null){
            JSONObject jsonObject = JSONObject.parseObject(caseInfo.getExpandAttribute());
            resDTO.setCaseType(jsonObject.getString("case_type"));
            resDTO.setCaseName(jsonObject.getString("case_name"));
            resDTO.setProcedure(jsonObject.getString("procedure"));
            resDTO.setUndertakeUser(jsonObject.getString("undertake_user"));
            resDTO.setUndertakeUserPhone(jsonObject.getString("undertake_user_phone"));
        }
        return resDTO;
    }

    /**
     * Replaces a room's participants. It refuses when the room status is END or CLOSE in any
     * letter case, or when any child meeting is still running. It then validates, registers
     * litigants and agents, works out which current members were dropped, and sends the update
     * with that delete list.
     */
    @Override
    public void updateMediationMeetingMicro(UpdateMediationMeetingMicroRequestDTO dto) {
        //获取调解空间信息，判断调解状态，如果是结束之后再往里加人报错
        CommonIdReqDTO reqDTO = new CommonIdReqDTO(dto.getId());
        MediationMeetingRoomInfoResDTO data = mediationRoomApi.getMediationMeetingRoomInfo(reqDTO).getData();
	    if("END".equalsIgnoreCase(data.getMediationStatus())||"CLOSE".equalsIgnoreCase(data.getMediationStatus())){
		    AssertUtils.assertTrue(false,ErrorCode.UNEXCEPTED,"案件已结束，无法修改。");
	    }
	    ArrayList<CaseMeetingInfoResDTO> meetings = mediationRoomApi.mediationRoomByParentId(dto.getId()).getData();
	    boolean meetingInProgress = false;
	    if(!CollectionUtils.isEmpty(meetings)){
		    for(CaseMeetingInfoResDTO meeting : meetings){
			    // A child meeting counts as running when it has no end time or when its status is
			    // anything other than END.
			    if(meeting.getEndTime()==null|| !"END".equalsIgnoreCase(meeting.getMediationStatus())){
				    meetingInProgress = true;
				    break;
			    }
		    }
	    }
	    AssertUtils.assertFalse(meetingInProgress,ErrorCode.UNEXCEPTED,"有庭审会议进行中，无法修改。");
        DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getLitigantList());
        log.info("MediationRoomServiceImpl.updateMediationMeetingMicro {}",dto);
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        String currentUserId = JWTContextUtil.getCurrentUserId();
        UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(currentUserId);
        APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList,mediatorList,agentList);
        AssertUtils.assertTrue(apiResult.getCode() == 1000,ErrorCode.ILLEGAL_PARAMETER,apiResult.getMessage());

        registerLitigant(litigantList);
        registerAgentInfo(agentList);
	    // A null result or an empty member list fails the request, because the delete list is
	    // computed from the current members.
	    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> oldUserListDubbo = mediationRoomApi.getMediationRoomAllUserInfoList(reqDTO.getId());
	    if(oldUserListDubbo==null||CollectionUtils.isEmpty(oldUserListDubbo.getData())){
	    	AssertUtils.assertTrue(false,APIResultCodeEnums.ILLEGAL_PARAMETER,"获取庭审参与人为空，请检查");
	    }
	    List<MediationRoomUserInfoResDTO> oldUserList = oldUserListDubbo.getData();
	    log.info("oldUserList="+oldUserList.toString());
        // Every current member whose person id appears in none of the new lists is deleted;
        // entries without a person id do not count as matches.
        List<Long> deleteUserList = getDeleteUserList(litigantList,agentList,mediatorList,oldUserList);
        UpdateMediationRoomMicroReqDTO reqDTO2 = MediationRoomConvert.getUpdateMediationRoomMicroReqDTO(dto);
        reqDTO2.setOrgId(roleInfo.getOrganizationId());
        reqDTO2.setOrgName(roleInfo.getOrganizationName());
        // Same rule as room creation: a non-null thirdCaseId replaces any scheduleId from the
        // request with the trial service's schedule.
        if(dto.getScheduleId() != null){
            reqDTO2.setScheduleId(dto.getScheduleId());
        }
        if (reqDTO2.getThirdCaseId() != null) {
            reqDTO2.setScheduleId(trialDubboApiService.getScheduleId(reqDTO2.getThirdCaseId()));
        }
        reqDTO2.setDeleteUserList(deleteUserList);
	    log.info("request_referee {}",reqDTO2);
	    DubboResult<AddMediationRoomResDTO> result = mediationRoomApi.updateMediationRoomMicro(reqDTO2);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

	/**
	 * Returns the person ids of current members that are absent from all three new lists; new
	 * entries without a person id are ignored. Current members 1, 2 and 3, with new litigant 1,
	 * mediator 3 and one agent without a person id, give [2]. All lists must be non-null.
	 * Membership uses List.contains, so the cost grows with the product of both sizes.
	 */
	private List<Long> getDeleteUserList(List<LitigantInfoRequestDTO> litigantList,List<LitigantAgentInfoMicroRequestDTO> agentList,
	                                     List<LitigantInfoRequestDTO> mediatorList,List<MediationRoomUserInfoResDTO> oldUserList){
    	List<Long> deleteUserList = new ArrayList<>();
		//得到更新所有人id
		List<Long> allNewUserPersonIdList = new ArrayList<>();
		List<Long> allOldUserPersonIdList = new ArrayList<>();

		for(MediationRoomUserInfoResDTO oldUser : oldUserList){
			allOldUserPersonIdList.add(oldUser.getPersonId());
		}
		for( LitigantInfoRequestDTO liti : litigantList){
			if(liti.getPersonId()!=null){
				allNewUserPersonIdList.add(liti.getPersonId());
			}
		}
		for( LitigantAgentInfoMicroRequestDTO agent : agentList){
			if(agent.getPersonId()!=null){
				allNewUserPersonIdList.add(agent.getPersonId());
			}
		}
		for( LitigantInfoRequestDTO mediator : mediatorList){
			if(mediator.getPersonId()!=null){
				allNewUserPersonIdList.add(mediator.getPersonId());
			}
		}
		for(Long oldUser : allOldUserPersonIdList){
			if(!allNewUserPersonIdList.contains(oldUser)){
				deleteUserList.add(oldUser);
			}
		}
		return deleteUserList;
	}

	/**
	 * Maps a meeting user type code to the Chinese role label used in video quality rows.
	 * MEDIATOR_HELP and MEDIATOR_HELP_TEMPORARY share one label, and unknown codes give an empty
	 * string. A null value throws NullPointerException, as a switch on a null String does.
	 */
	public static String getUserIdentity(String value) {
        switch (value) {
            case "CLERK":
                return "书记员";
            case "JUROR":
                return "陪审员";
            case "MEDIATOR":
                return "审判员";
            case "MEDIATOR_HELP_TEMPORARY":
                return "协助法官";
            case "MEDIATOR_HELP":
                return "协助法官";
            case "ASSISTANT_JUDGE":
                return "法官助理";
            case "APPLICANT":
                return "原告";
            case "RESPONDENT":
                return "被告";
            case "LITIGANT_THIRD":
                return "第三人";
            case "APPLICANT_AGENT":
                return "原告代理人";
            case "RESPONDENT_AGENT":
                return "被告代理人";
            case "PETITION_AGENT":
                return "信访代理人";
            case "LITIGANT":
                return "当事人";
            case "LITIGANT_WITNESS":
                return "证人";
            case "SECOND_APPLICANT":
                return "上诉人";
            case "SECOND_RESPONDENT":
                return "被上诉人";
            case "LITIGANT_SURVEYOR":
                return "鉴定人";
            case "LITIGANT_TRANSLATOR":
                return "翻译员";
            case "LITIGANT_THIRD_AGENT":
                return "第三人代理人";
            case "OTHER":
                return "临时入会人员";
            default:
                return "";
        }
    }

}
