/*
 * Builds a user's personal dashboard data by calling several remote services, each returning a
 * DubboResult whose success flag is mostly asserted through AssertUtils before its data is read.
 * Statistics and counts come straight from StatisticsApi and RoomMediationApi. The room and
 * video-meeting lists fetch rows from MediationMeetingRoomApi and then enrich each row with case
 * details from TrialApi, the last meeting from CaseRoomMicroApi and, for rooms, unread counts from
 * UnreadMessageApi. Pending work merges chat rooms and meetings. The court payment check reads
 * dictionary settings and keeps a per-user, per-court popup counter in Redis, which
 * getCourtPayment reads and saveUserLoginErrorCount writes.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.request.CountRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListUserRoomReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomInfoResDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.MeetingUserTypeConst;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.domain.dto.MeetingUserDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyMediationRoomPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyVideoMeetingPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RescheduleDto;
import com.dravivan.odr.peace.domain.dto.requestdto.WaitHandlePageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtPaymentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationAndVideoCountResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyMediationRoomPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.VideoAndMediationRoomStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.WaitHandlePageListResponseDTO;
import com.dravivan.odr.peace.im.api.UnreadMessageApi;
import com.dravivan.odr.peace.im.api.dto.response.SubjectUnreadCountResponseDTO;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.api.StatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.CaseListRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LastMeetingByParentIdResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoLeadResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingMoreThan4HoursResDTO;
import com.dravivan.odr.referee.enums.ChatTypeEnum;
import com.dravivan.odr.referee.enums.MediationMeetingRoomStatusEnum;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.referee.enums.RoomStatusEnums;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.response.CaseInfoResponseDTO;
import com.dravivan.odr.trial.api.dto.response.CaseOrderResponseDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtPaymentResDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.mortbay.log.Log;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean implementing PersonalService; apart from the injected clients, its only state is the
 * two public static fields that set how long the Redis popup marker lives.
 */
@Service
public class PersonalServiceImpl implements PersonalService {

    private static final Logger                               log                           = LoggerFactory.getLogger(PersonalServiceImpl.class);
    @Resource
    private RoomMediationApi                                  roomMediationApi;
    /**
     * Queried once per list call for all of the user's unread counts, which are then matched to
     * rows in memory.
     */
    @Resource
    private UnreadMessageApi                                  unreadMessageApi;
    @Resource
    private StatisticsApi                                     statisticsApi;
    /**
     * Typed as TrialApi; every case lookup in this class goes through it to read the first case
     * order of an external case.
     */
    @Resource
    private TrialApi                                          infoApi;
    /**
     * Source of both the mediation room lists and the video meeting lists, and also used for
     * long-meeting lists, notification reads and popup-reminder closing.
     */
    @Resource
    private MediationMeetingRoomApi                           mediationMeetingRoomApi;
    /**
     * Used only by buildCaseRoomInfoResDTO to fetch the latest meeting under a room.
     */
    @Resource
    private CaseRoomMicroApi                                  caseRoomMicroApi;
    /**
     * Used only by buildMembers to load the participants of a mediation room.
     */
    @Resource
    private MediationRoomApi                                  mediationRoomApi;
    /**
     * Used only by getCourtPayment, for the COURT_PAYMENT_INFO settings and the per-court payment
     * deadline.
     */
    @Resource
    private DictionaryServiceApi                              dictionaryServiceApi;
    /**
     * Holds the popup error marker and the popup counter, both keyed by userId concatenated with
     * courtCode.
     */
    @Resource
    private RedisService                                      redisService;
    /**
     * Expiry applied to the popup error marker in saveUserLoginErrorCount, together with unit
     * giving 24 hours; the counter writes pass no timeout.
     */
    public static long                                        timeout                       = 24;
    public static TimeUnit                                    unit                          = TimeUnit.HOURS;
    /**
     * Member role values sent to userRoomStayList: MASTER for mediators and super admins, NORMAL
     * for every other role.
     */
    private static final String                               MEMBER_ROLE_TYPE_MASTER       = "MASTER";
    private static final String                               MEMBER_ROLE_TYPE_NORMAL       = "NORMAL";

    /**
     * Fetches two statistics records for the user, one for mediation rooms and one for video
     * meetings, and copies each of the seven counts into the response with null mapped to 0; a
     * null record zeros all seven fields of its group. userId must parse as a Long, otherwise
     * Long.valueOf throws NumberFormatException before any remote call. A failed first call makes
     * AssertUtils raise with the remote message, so the second call never runs.
     */
    @Override
    public VideoAndMediationRoomStatisticsResponseDTO getVideoAndMediationRoomStatistics(String userId) {
        VideoAndMediationRoomStatisticsResponseDTO responseDTO = new VideoAndMediationRoomStatisticsResponseDTO();

        DubboResult<MediationRoomStatisticsResDTO> mediationResult = statisticsApi.mediationRoomStatistics(Long.valueOf(userId));
        AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, mediationResult.getMessage());
        MediationRoomStatisticsResDTO mediationRoomStatisticsResDTO = mediationResult.getData();
        if (mediationRoomStatisticsResDTO != null) {
            responseDTO.setMediationRoomAllCreateNum(mediationRoomStatisticsResDTO.getAllCreateNum() == null ? 0 : mediationRoomStatisticsResDTO.getAllCreateNum());
            responseDTO.setMediationRoomCloseNum(mediationRoomStatisticsResDTO.getCloseNum() == null ? 0 : mediationRoomStatisticsResDTO.getCloseNum());
            responseDTO.setMediationRoomCurrentMonthCloseNum(mediationRoomStatisticsResDTO.getCurrentMonthCloseNum() == null ? 0 : mediationRoomStatisticsResDTO.getCurrentMonthCloseNum());
            responseDTO.setMediationRoomCurrentMonthCreateNum(mediationRoomStatisticsResDTO.getCurrentMonthCreateNum() == null ? 0 : mediationRoomStatisticsResDTO.getCurrentMonthCreateNum());
            responseDTO.setMediationRoomCurrentWeekCloseNum(mediationRoomStatisticsResDTO.getCurrentWeekCloseNum() == null ? 0 : mediationRoomStatisticsResDTO.getCurrentWeekCloseNum());
            responseDTO.setMediationRoomCurrentWeekCreateNum(mediationRoomStatisticsResDTO.getCurrentWeekCreateNum() == null ? 0 : mediationRoomStatisticsResDTO.getCurrentWeekCreateNum());
            responseDTO.setMediationRoomStartNum(mediationRoomStatisticsResDTO.getStartNum() == null ? 0 : mediationRoomStatisticsResDTO.getStartNum());
        } else {
            responseDTO.setMediationRoomAllCreateNum(0);
            responseDTO.setMediationRoomCloseNum(0);
            responseDTO.setMediationRoomCurrentMonthCloseNum(0);
            responseDTO.setMediationRoomCurrentMonthCreateNum(0);
            responseDTO.setMediationRoomCurrentWeekCloseNum(0);
            responseDTO.setMediationRoomCurrentWeekCreateNum(0);
            responseDTO.setMediationRoomStartNum(0);
        }

        // The meeting numbers come from mediationMeetingStatistics but use the same result type as
        // the room numbers, so the field-by-field mapping is identical.
        DubboResult<MediationRoomStatisticsResDTO> videoResult = statisticsApi.mediationMeetingStatistics(Long.valueOf(userId));
        AssertUtils.assertTrue(videoResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, videoResult.getMessage());
        MediationRoomStatisticsResDTO videoStatisticsResDTO = videoResult.getData();
        if (videoStatisticsResDTO != null) {
            responseDTO.setVideoAllCreateNum(videoStatisticsResDTO.getAllCreateNum() == null ? 0 : videoStatisticsResDTO.getAllCreateNum());
            responseDTO.setVideoCloseNum(videoStatisticsResDTO.getCloseNum() == null ? 0 : videoStatisticsResDTO.getCloseNum());
            responseDTO.setVideoCurrentMonthCloseNum(videoStatisticsResDTO.getCurrentMonthCloseNum() == null ? 0 : videoStatisticsResDTO.getCurrentMonthCloseNum());
            responseDTO.setVideoCurrentMonthCreateNum(videoStatisticsResDTO.getCurrentMonthCreateNum() == null ? 0 : videoStatisticsResDTO.getCurrentMonthCreateNum());
            responseDTO.setVideoCurrentWeekCloseNum(videoStatisticsResDTO.getCurrentWeekCloseNum() == null ? 0 : videoStatisticsResDTO.getCurrentWeekCloseNum());
            responseDTO.setVideoCurrentWeekCreateNum(videoStatisticsResDTO.getCurrentWeekCreateNum() == null ? 0 : videoStatisticsResDTO.getCurrentWeekCreateNum());
            responseDTO.setVideoStartNum(videoStatisticsResDTO.getStartNum() == null ? 0 : videoStatisticsResDTO.getStartNum());
        } else {
            responseDTO.setVideoAllCreateNum(0);
            responseDTO.setVideoCloseNum(0);
            responseDTO.setVideoCurrentMonthCloseNum(0);
            responseDTO.setVideoCurrentMonthCreateNum(0);
            responseDTO.setVideoCurrentWeekCloseNum(0);
            responseDTO.setVideoCurrentWeekCreateNum(0);
            responseDTO.setVideoStartNum(0);
        }

        return responseDTO;
    }

    /**
     * Lists every mediation room the user is a member of without paging, then enriches each row
     * with a creator label, the external case's first order, the last meeting's schedule id and
     * time, and the unread message count. roomStatus in the request must be non-null because
     * equals is called on it. The whole result is built in memory, so the number of rooms drives
     * both memory use and the count of per-row remote calls.
     */
    @Override
    public List<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageList(MyMediationRoomPageListRequestDTO listRequestDTO, String userId, String roleType) {
        List<MyMediationRoomPageListResponseDTO> responseDTOs = new ArrayList<>();
        CaseListRoomReqDTO reqDTO = new CaseListRoomReqDTO();
        reqDTO.setMemberId(userId);
        reqDTO.setMemberName(listRequestDTO.getMemberName());
        reqDTO.setCreatorType(listRequestDTO.getCreatorType());
        reqDTO.setBusinessRoomType(MediationMeetingTypeEnum.MEDIATION_ROOM.name());
        // Maps the page's status words onto the remote meeting-room status names: RUNNING becomes
        // START and END becomes CLOSE; any other value is sent unchanged.
        if (listRequestDTO.getRoomStatus().equals(RoomStatusEnums.RUNNING.name())) {
            reqDTO.setRoomStatus(MediationMeetingRoomStatusEnum.START.name());
        } else if (listRequestDTO.getRoomStatus().equals(RoomStatusEnums.END.name())) {
            reqDTO.setRoomStatus(MediationMeetingRoomStatusEnum.CLOSE.name());
        } else {
            reqDTO.setRoomStatus(listRequestDTO.getRoomStatus());
        }

        Log.info("------------listRoom--------------------");
        DubboResult<ArrayList<CaseRoomInfoResDTO>> result = mediationMeetingRoomApi.listRoom(reqDTO);
        Log.info("------------listRoom--------------------{}", result);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        // A null data list ends the method with an empty result before the unread-count call is
        // made.
        List<CaseRoomInfoResDTO> roomInfos = result.getData() == null ? new ArrayList<CaseRoomInfoResDTO>() : result.getData();
        if (result.getData() == null) {
            Log.info("------------result.getData() == null--------------------{}", result);
            return responseDTOs;
        }
        // Each row can trigger up to two more remote calls, the case lookup and the last-meeting
        // lookup.
        for (CaseRoomInfoResDTO roomInfo : roomInfos) {
            MyMediationRoomPageListResponseDTO response = new MyMediationRoomPageListResponseDTO(roomInfo);
            // Creator codes TDH_CASE and SYS_PLATFORM are replaced by Chinese display labels; any
            // other code leaves the field as the response constructor set it.
            if ("TDH_CASE".equals(roomInfo.getCreatorType())) {
                response.setCreatorType("内网案件");
            } else if ("SYS_PLATFORM".equals(roomInfo.getCreatorType())) {
                response.setCreatorType("平台新建");
            }
            // When the room is tied to an external case id, the case is fetched and the dd value
            // of its first case order becomes holdCourt; null case data or an empty order list
            // leaves holdCourt unset.
            if (!StringUtils.isBlank(roomInfo.getThirdCaseId())) {
                DubboResult<CaseInfoResponseDTO> caseInfo = infoApi.selectCaseInfoByCaseId(roomInfo.getThirdCaseId());
                if (caseInfo.getData() != null) {
                    if (!CollectionUtils.isEmpty(caseInfo.getData().getCaseOrder())) {
                        CaseOrderResponseDTO caseOrder = caseInfo.getData().getCaseOrder().get(0);
                        response.setHoldCourt(caseOrder.getDd());
                    }
                }
            }
            // Rooms whose status is END skip the last-meeting lookup and keep whatever hold-court
            // number and time the constructor gave them.
            if (!"END".equals(roomInfo.getRoomStatus())) {
                buildCaseRoomInfoResDTO(roomInfo.getBizRoomId(), response);
            }
            responseDTOs.add(response);
            System.out.println("caseRoomInfoRes.isReadNotification:=" + response.isReadNotification());
        }

        Log.info("------------unreadCountResult--------------------");
        // Unread counts are fetched once for the user, not per room, then matched by bizRoomId
        // equal to subjectId; with R rows and U counts that is R×U comparisons. If several counts
        // share a subject id the last one wins, and rows with no match get 0. The data list is
        // iterated directly, so it must be non-null once the call succeeds.
        DubboResult<ArrayList<SubjectUnreadCountResponseDTO>> unreadCountResult = unreadMessageApi.getUnreadCountByUserId(userId);
        Log.info("------------unreadCountResult--------------------" + unreadCountResult);
        AssertUtils.assertTrue(unreadCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, unreadCountResult.getMessage());
        ArrayList<SubjectUnreadCountResponseDTO> unreadCounts = unreadCountResult.getData();
        for (MyMediationRoomPageListResponseDTO response : responseDTOs) {
            for (SubjectUnreadCountResponseDTO unreadCount : unreadCounts) {
                if (response.getBizRoomId().equals(unreadCount.getSubjectId())) {
                    response.setUnreadMessageCount(unreadCount.getUnreadCount());
                }
            }
            if (response.getUnreadMessageCount() == null) {
                response.setUnreadMessageCount(0);
            }
        }
        Log.info("结束查询数据");
        return responseDTOs;
    }

    /**
     * Paged version of getMyMediationRoomPageList: the same status mapping and per-row enrichment,
     * but the request carries pageIndex and pageSize and the rows come from pageInfoRoom. The
     * remote page is read without a null guard, so it must be present whenever the call succeeds.
     * An empty page still triggers the unread-count call.
     */
    @Override
    public PageInfo<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageInfo(MyMediationRoomPageListRequestDTO listRequestDTO, String userId, String roleType) {
        List<MyMediationRoomPageListResponseDTO> responseDTOs = new ArrayList<>();
        CaseListRoomReqDTO reqDTO = new CaseListRoomReqDTO();
        reqDTO.setPageIndex(listRequestDTO.getPageIndex());
        reqDTO.setPageSize(listRequestDTO.getPageSize());
        reqDTO.setMemberId(userId);
        reqDTO.setMemberName(listRequestDTO.getMemberName());
        reqDTO.setCreatorType(listRequestDTO.getCreatorType());
        reqDTO.setBusinessRoomType(MediationMeetingTypeEnum.MEDIATION_ROOM.name());
        if (listRequestDTO.getRoomStatus().equals(RoomStatusEnums.RUNNING.name())) {
            reqDTO.setRoomStatus(MediationMeetingRoomStatusEnum.START.name());
        } else if (listRequestDTO.getRoomStatus().equals(RoomStatusEnums.END.name())) {
            reqDTO.setRoomStatus(MediationMeetingRoomStatusEnum.CLOSE.name());
        } else {
            reqDTO.setRoomStatus(listRequestDTO.getRoomStatus());
        }

        Log.info("------------listRoom--------------------");
        DubboResult<PageInfo<CaseRoomInfoResDTO>> result = mediationMeetingRoomApi.pageInfoRoom(reqDTO);
        Log.info("------------listRoom--------------------{}", result);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        List<CaseRoomInfoResDTO> roomInfos = result.getData().getList();
        for (CaseRoomInfoResDTO roomInfo : roomInfos) {
            MyMediationRoomPageListResponseDTO response = new MyMediationRoomPageListResponseDTO(roomInfo);
            if ("TDH_CASE".equals(roomInfo.getCreatorType())) {
                response.setCreatorType("内网案件");
            } else if ("SYS_PLATFORM".equals(roomInfo.getCreatorType())) {
                response.setCreatorType("平台新建");
            }
            if (!StringUtils.isBlank(roomInfo.getThirdCaseId())) {
                DubboResult<CaseInfoResponseDTO> caseInfo = infoApi.selectCaseInfoByCaseId(roomInfo.getThirdCaseId());
                if (caseInfo.getData() != null) {
                    if (!CollectionUtils.isEmpty(caseInfo.getData().getCaseOrder())) {
                        CaseOrderResponseDTO caseOrder = caseInfo.getData().getCaseOrder().get(0);
                        response.setHoldCourt(caseOrder.getDd());
                    }
                }
            }
            if (!"END".equals(roomInfo.getRoomStatus())) {
                buildCaseRoomInfoResDTO(roomInfo.getBizRoomId(), response);
            }
            responseDTOs.add(response);
            System.out.println("caseRoomInfoRes.isReadNotification:=" + response.isReadNotification());
        }

        Log.info("------------unreadCountResult--------------------");
        DubboResult<ArrayList<SubjectUnreadCountResponseDTO>> unreadCountResult = unreadMessageApi.getUnreadCountByUserId(userId);
        Log.info("------------unreadCountResult--------------------" + unreadCountResult);
        AssertUtils.assertTrue(unreadCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, unreadCountResult.getMessage());
        ArrayList<SubjectUnreadCountResponseDTO> unreadCounts = unreadCountResult.getData();
        for (MyMediationRoomPageListResponseDTO response : responseDTOs) {
            for (SubjectUnreadCountResponseDTO unreadCount : unreadCounts) {
                if (response.getBizRoomId().equals(unreadCount.getSubjectId())) {
                    response.setUnreadMessageCount(unreadCount.getUnreadCount());
                }
            }
            if (response.getUnreadMessageCount() == null) {
                response.setUnreadMessageCount(0);
            }
        }
        Log.info("结束查询数据");
        // Total rows, page index and page size come from the remote page rather than the request,
        // so the caller sees exactly the paging the remote side applied.
        return new PageInfo<MyMediationRoomPageListResponseDTO>(responseDTOs, result.getData().getTotalRows(), result.getData().getPageIndex(), result.getData().getPageSize());
    }

    /**
     * Copies the meeting's leadTime into the response; when it is null the default depends on the
     * application name from AppNameContextHolder, 30 if it contains either of the two listed
     * markers and 10 otherwise. Example: an app name containing weitingshenhainan with a null
     * leadTime gives 30, while a stored leadTime of 15 gives 15 for any app. appName must be
     * non-null for contains to work.
     */
    void handleLeadTime(String appName,MyVideoMeetingPageListResponseDTO response, MediationMeetingRoomUserInfoLeadResDTO resDTO){
        if(resDTO.getLeadTime() == null) {
            if (appName.contains("weitingshenhubei")||appName.contains("weitingshenhainan")) {
                response.setLeadTime(30);
            } else {
                response.setLeadTime(10);
            }
        }else {
            response.setLeadTime(resDTO.getLeadTime());
        }
    }

    /**
     * Unpaged list of the user's video meetings: builds the filter with
     * getMediationMeetingRoomListReqDTO, fetches lead rows, and turns each into a response with
     * lead time, ids and name, auth flag, entrance label, participant summary, case fields from
     * the JSON expandAttribute, creator label, hold-court time, ownership flag and case order.
     * Null data gives an empty list. Unlike the paged version it does not fill orderTime, the
     * moreThan4Hours flag or the long-meeting list.
     */
    @Override
    public List<MyVideoMeetingPageListResponseDTO> getMyVideoMeetingList(MyVideoMeetingPageListRequestDTO listRequestDTO, Long userId) {
        List<MyVideoMeetingPageListResponseDTO> responseDTOs = new ArrayList<>();

        MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = getMediationMeetingRoomListReqDTO(listRequestDTO, userId);

        DubboResult<ArrayList<MediationMeetingRoomUserInfoLeadResDTO>> result = mediationMeetingRoomApi.getMediationMeetingRoomLeadList(mediationMeetingRoomListReqDTO);
        Log.info("----------result---------" + JSON.toJSONString(result.getData()));
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        if (result.getData() == null) {
            return responseDTOs;
        }
        // Read once before the loop, since every row uses the same application name for its
        // lead-time default.
        String appName = AppNameContextHolder.getAppName();
        for (MediationMeetingRoomUserInfoLeadResDTO resDTO : result.getData()) {

            MyVideoMeetingPageListResponseDTO response = new MyVideoMeetingPageListResponseDTO();
            handleLeadTime(appName,response,resDTO);
            // The numeric id becomes the string bizRoomId, so a row with a null id would throw
            // here.
            response.setBizRoomId(resDTO.getId().toString());
            response.setRoomId(resDTO.getRoomId());
            response.setParentId(resDTO.getParentId());
            response.setRoomName(resDTO.getName());
            response.setRoomStatus(resDTO.getMediationStatus());
            response.setLastMessageTime(resDTO.getOrderTime());
            response.setCauseName(resDTO.getCauseName());
            // Any authFlag value other than PeaceConst.AUTH_YES maps to false.
            if (resDTO.getAuthFlag() == PeaceConst.AUTH_YES) {
                response.setAuthFlag(true);
            } else {
                response.setAuthFlag(false);
            }
            // The entrance label is chosen by parentId alone: a meeting with no parent gets one
            // Chinese label, a meeting under a parent room gets the other.
            if (resDTO.getParentId() == null) {
                response.setInitiatingEntrance("在线庭审");
            } else {
                response.setInitiatingEntrance("案件空间");
            }
            List<MediationRoomUserInfoResDTO> userInfos = resDTO.getList();

            // The participant summary is built only when user rows exist, so a meeting with none
            // leaves the join, staff and litigant fields null and the join count unset.
            if (!CollectionUtils.isEmpty(userInfos)) {
                MeetingUserDTO meetingUser = setMediationRoomUser(userInfos);
                response.setJoinUserId(meetingUser.getJoinUserId());
                response.setJoinUserName(meetingUser.getJoinUserName());
                response.setJoinUserNumber(meetingUser.getJoinUserNumber());
                response.setStaff(meetingUser.getStaff());
                response.setLitigant(meetingUser.getLitigant());
            }
            // expandAttribute is parsed as a JSON object whose keys are the desc() values of
            // ColumnEnums; absent keys leave the matching fields null. caseName falls back to the
            // meeting name when the JSON has no non-blank case name. A string that is not valid
            // JSON makes parseObject throw and fails the whole list.
            if (resDTO.getExpandAttribute() != null) {
                String extInfo = resDTO.getExpandAttribute();
                JSONObject json = JSONObject.parseObject(extInfo);
                response.setCaseType(json.getString(ColumnEnums.CASE_TYPE.desc()));
                String caseName = StringUtils.isNotBlank(json.getString(ColumnEnums.CASE_NAME.desc())) ? json.getString(ColumnEnums.CASE_NAME.desc()) : resDTO.getName();
                response.setCaseName(caseName);
                response.setProcedure(json.getString(ColumnEnums.PROCEDURE.desc()));
                response.setUndertakeUser(json.getString(ColumnEnums.UNDERTAKE_USER.desc()));
                response.setUndertakeDepartment(json.getString(ColumnEnums.UNDERTAKE_DEPARTMENT.desc()));
                response.setUndertakeUserPhone(json.getString(ColumnEnums.UNDERTAKE_USER_PHONE.desc()));
                response.setSuperviseType(json.getString(ColumnEnums.SUPERVISE_TYPE.desc()));
                response.setSuperviseUser(json.getString(ColumnEnums.SUPERVISE_USER.desc()));
                response.setSuperviseUserPhone(json.getString(ColumnEnums.SUPERVISE_USER_PHONE.desc()));
            }
            // Same creator labels as the room lists, plus TDH_YAOHAO, which is kept as its own
            // code.
            if ("TDH_CASE".equals(resDTO.getCreatorType())) {
                response.setCreatorType("内网案件");
            } else if ("SYS_PLATFORM".equals(resDTO.getCreatorType())) {
                response.setCreatorType("平台新建");
            } else if ("TDH_YAOHAO".equals(resDTO.getCreatorType())) {
                response.setCreatorType("TDH_YAOHAO");
            }
            // Order time is the fallback; the start-time check below overwrites it, so a meeting
            // with both shows its start time.
            if (resDTO.getOrderTime() != null) {
                response.setHoldCourtTime(resDTO.getOrderTime());
            }
            //有startTime就设置
            if (resDTO.getStartTime() != null) {
                response.setHoldCourtTime(resDTO.getStartTime());
            }
            // isMine is true only when the user created the meeting and its status is END or INIT;
            // a creator's meeting in any other status, and any meeting created by someone else,
            // gives false. Example: creator 42 viewing status START gets false, status INIT gets
            // true. Ids are compared as strings, and roomStatus must be non-null when the creator
            // matches.
            if (resDTO.getCreatorId() != null && userId.toString().equals(resDTO.getCreatorId().toString())) {
                if (!response.getRoomStatus().equals("END") && !response.getRoomStatus().equals("INIT")) {
                    response.setIsMine(false);
                } else {
                    response.setIsMine(true);
                }
            } else {
                response.setIsMine(false);
            }
            // The meeting's scheduleId is shown as the hold-court number.
            response.setHoldCourtNum(resDTO.getScheduleId());
            if (!StringUtils.isBlank(resDTO.getThirdCaseId())) {
                DubboResult<CaseInfoResponseDTO> caseInfo = infoApi.selectCaseInfoByCaseId(resDTO.getThirdCaseId());
                if (caseInfo.getData() != null) {
                    if (!CollectionUtils.isEmpty(caseInfo.getData().getCaseOrder())) {
                        CaseOrderResponseDTO caseOrder = caseInfo.getData().getCaseOrder().get(0);
                        response.setHoldCourt(caseOrder.getDd());
                    }
                }
            }
            responseDTOs.add(response);
        }
        return responseDTOs;
    }

    /**
     * Builds the unpaged meeting filter from the page request. Both times are sent as yyyy-MM-dd
     * HH:mm:ss strings, but only when both are set, so a start without an end sends neither.
     * memberName goes out as a free keyword and roomStatus as mediationStatus without the
     * RUNNING/END translation used for rooms. New SimpleDateFormat instances are created on each
     * call rather than shared.
     */
    private MediationMeetingRoomListReqDTO getMediationMeetingRoomListReqDTO(MyVideoMeetingPageListRequestDTO listRequestDTO, Long userId) {
        MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = new MediationMeetingRoomListReqDTO();
        if (listRequestDTO.getStartTime() != null && listRequestDTO.getEndTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mediationMeetingRoomListReqDTO.setStartTime(sdf.format(listRequestDTO.getStartTime()));
            mediationMeetingRoomListReqDTO.setEndTime(sdfEnd.format(listRequestDTO.getEndTime()));
        }
        mediationMeetingRoomListReqDTO.setKeyword(listRequestDTO.getMemberName());
        mediationMeetingRoomListReqDTO.setMediationStatus(listRequestDTO.getRoomStatus());
        mediationMeetingRoomListReqDTO.setUserId(userId);
        mediationMeetingRoomListReqDTO.setCreatorType(listRequestDTO.getCreatorType());
        mediationMeetingRoomListReqDTO.setInitiatingEntrance(listRequestDTO.getInitiatingEntrance());
        return mediationMeetingRoomListReqDTO;
    }

    /**
     * Paged version of getMyVideoMeetingList with the filter built inline plus pageIndex and
     * pageSize. A null page returns an empty PageInfo with total 0 that echoes the requested index
     * and size. Each row gets the same mapping as the list version, plus a formatted orderTime,
     * the moreThan4Hours flag and, through getMoreThan4HoursList, the case order and, for flagged
     * meetings, the related long-meeting list.
     */
    @Override
    public PageInfo<MyVideoMeetingPageListResponseDTO> getMyVideoMeetingPageList(MyVideoMeetingPageListRequestDTO listRequestDTO, Long userId) {
        List<MyVideoMeetingPageListResponseDTO> responseDTOs = new ArrayList<>();
        MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = new MediationMeetingRoomListReqDTO();
        if (listRequestDTO.getStartTime() != null && listRequestDTO.getEndTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mediationMeetingRoomListReqDTO.setStartTime(sdf.format(listRequestDTO.getStartTime()));
            mediationMeetingRoomListReqDTO.setEndTime(sdfEnd.format(listRequestDTO.getEndTime()));
        }
        mediationMeetingRoomListReqDTO.setPageIndex(listRequestDTO.getPageIndex());
        mediationMeetingRoomListReqDTO.setPageSize(listRequestDTO.getPageSize());
        mediationMeetingRoomListReqDTO.setKeyword(listRequestDTO.getMemberName());
        mediationMeetingRoomListReqDTO.setMediationStatus(listRequestDTO.getRoomStatus());
        mediationMeetingRoomListReqDTO.setUserId(userId);
        mediationMeetingRoomListReqDTO.setCreatorType(listRequestDTO.getCreatorType());
        mediationMeetingRoomListReqDTO.setInitiatingEntrance(listRequestDTO.getInitiatingEntrance());
        DubboResult<PageInfo<MediationMeetingRoomUserInfoLeadResDTO>> result = mediationMeetingRoomApi.getMediationMeetingRoomPageInfoList(mediationMeetingRoomListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        if (result.getData() == null) {
            return new PageInfo<MyVideoMeetingPageListResponseDTO>(responseDTOs, 0, listRequestDTO.getPageIndex(), listRequestDTO.getPageSize());
        }

        String appName = AppNameContextHolder.getAppName();
        // The list of a present page is iterated directly, so it must be non-null.
        for (MediationMeetingRoomUserInfoLeadResDTO resDTO : result.getData().getList()) {
            MyVideoMeetingPageListResponseDTO response = new MyVideoMeetingPageListResponseDTO();
            handleLeadTime(appName,response,resDTO);
            Log.info("----------2LeadTime---------" + response.getLeadTime());
            response.setBizRoomId(resDTO.getId().toString());
            response.setRoomId(resDTO.getRoomId());
            response.setParentId(resDTO.getParentId());
            response.setRoomName(resDTO.getName());
            response.setRoomStatus(resDTO.getMediationStatus());
            response.setLastMessageTime(resDTO.getOrderTime());
            // orderTime is a display string of startTime in yyyy-MM-dd HH:mm, while
            // lastMessageTime keeps the raw order time; a meeting without startTime leaves
            // orderTime unset.
            if(resDTO.getStartTime() != null){
                response.setOrderTime(Java8DateUtil.formatter(resDTO.getStartTime(), "yyyy-MM-dd HH:mm"));
            }
            response.setCauseName(resDTO.getCauseName());
            if (resDTO.getAuthFlag() == PeaceConst.AUTH_YES) {
                response.setAuthFlag(true);
            } else {
                response.setAuthFlag(false);
            }
            if (resDTO.getParentId() == null) {
                response.setInitiatingEntrance("在线庭审");
            } else {
                response.setInitiatingEntrance("案件空间");
            }
            List<MediationRoomUserInfoResDTO> userInfos = resDTO.getList();
            if (!CollectionUtils.isEmpty(userInfos)) {
                MeetingUserDTO meetingUser = setMediationRoomUser(userInfos);
                response.setJoinUserId(meetingUser.getJoinUserId());
                response.setJoinUserName(meetingUser.getJoinUserName());
                response.setJoinUserNumber(meetingUser.getJoinUserNumber());
                response.setStaff(meetingUser.getStaff());
                response.setLitigant(meetingUser.getLitigant());
            }
            if (resDTO.getExpandAttribute() != null) {
                String extInfo = resDTO.getExpandAttribute();
                JSONObject json = JSONObject.parseObject(extInfo);
                response.setCaseType(json.getString(ColumnEnums.CASE_TYPE.desc()));
                String caseName = StringUtils.isNotBlank(json.getString(ColumnEnums.CASE_NAME.desc())) ? json.getString(ColumnEnums.CASE_NAME.desc()) : resDTO.getName();
                response.setCaseName(caseName);
                response.setProcedure(json.getString(ColumnEnums.PROCEDURE.desc()));
                response.setUndertakeUser(json.getString(ColumnEnums.UNDERTAKE_USER.desc()));
                response.setUndertakeDepartment(json.getString(ColumnEnums.UNDERTAKE_DEPARTMENT.desc()));
                response.setUndertakeUserPhone(json.getString(ColumnEnums.UNDERTAKE_USER_PHONE.desc()));
                response.setSuperviseType(json.getString(ColumnEnums.SUPERVISE_TYPE.desc()));
                response.setSuperviseUser(json.getString(ColumnEnums.SUPERVISE_USER.desc()));
                response.setSuperviseUserPhone(json.getString(ColumnEnums.SUPERVISE_USER_PHONE.desc()));
            }
            if ("TDH_CASE".equals(resDTO.getCreatorType())) {
                response.setCreatorType("内网案件");
            } else if ("SYS_PLATFORM".equals(resDTO.getCreatorType())) {
                response.setCreatorType("平台新建");
            } else if ("TDH_YAOHAO".equals(resDTO.getCreatorType())) {
                response.setCreatorType("TDH_YAOHAO");
            }
            if (resDTO.getOrderTime() != null) {
                response.setHoldCourtTime(resDTO.getOrderTime());
            }
            //有startTime就设置
            if (resDTO.getStartTime() != null) {
                response.setHoldCourtTime(resDTO.getStartTime());
            }
            // Copied before getMoreThan4HoursList, which reads the same flag on resDTO to decide
            // whether to fetch the long-meeting list.
            response.setMoreThan4Hours(resDTO.isMoreThan4Hours());
            if (resDTO.getCreatorId() != null && userId.toString().equals(resDTO.getCreatorId().toString())) {
                if (!response.getRoomStatus().equals("END") && !response.getRoomStatus().equals("INIT")) {
                    response.setIsMine(false);
                } else {
                    response.setIsMine(true);
                }
            } else {
                response.setIsMine(false);
            }
            response.setHoldCourtNum(resDTO.getScheduleId());
            // Makes up to two remote calls per row: the case lookup, and for meetings flagged as
            // over four hours, the long-meeting list.
            getMoreThan4HoursList(userId, resDTO, response);
            responseDTOs.add(response);
        }
        return new PageInfo<MyVideoMeetingPageListResponseDTO>(responseDTOs, result.getData().getTotalRows(), result.getData().getPageIndex(), result.getData().getPageSize());
    }

    /**
     * Fills holdCourt from the external case's first order, as the other list methods do inline.
     * Then, only when the meeting is flagged moreThan4Hours, it fetches the long meetings for this
     * user under the meeting's parentId and stores the returned data as it is, null included.
     */
    private void getMoreThan4HoursList(Long userId, MediationMeetingRoomUserInfoLeadResDTO resDTO, MyVideoMeetingPageListResponseDTO response) {
        if (!StringUtils.isBlank(resDTO.getThirdCaseId())) {
            DubboResult<CaseInfoResponseDTO> caseInfo = infoApi.selectCaseInfoByCaseId(resDTO.getThirdCaseId());
            if (caseInfo.getData() != null) {
                if (!CollectionUtils.isEmpty(caseInfo.getData().getCaseOrder())) {
                    CaseOrderResponseDTO caseOrder = caseInfo.getData().getCaseOrder().get(0);
                    response.setHoldCourt(caseOrder.getDd());
                }
            }
        }

        if (resDTO.isMoreThan4Hours()) {
            DubboResult<ArrayList<MeetingMoreThan4HoursResDTO>> moreThan4Hours = mediationMeetingRoomApi.getMeetingRoomListMoreThan4Hours(String.valueOf(userId), resDTO.getParentId());
            response.setMoreThan4HoursList(moreThan4Hours.getData());
        }
    }

    /**
     * Folds meeting participants into one summary. Each distinct userId is handled once, and later
     * rows with an id already seen are skipped. joinUserId and joinUserName are comma-joined;
     * staff and litigant are joined with a full-width comma, and each entry carries an identity
     * label for its meeting user type. Example: rows for users 1, 2 and 1 give joinUserId "1,2"
     * and joinUserNumber 2. An empty or null list returns a summary with every field unset.
     */
    public MeetingUserDTO setMediationRoomUser(List<MediationRoomUserInfoResDTO> list) {
        MeetingUserDTO result = new MeetingUserDTO();
        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        List<Long> userIdList = new ArrayList<>();
        String staff = null;
        String litigant = null;
        String joinUserId = null;
        String joinUserName = null;
        String meetingUserType = null;
        String userName = null;
        for (int i = 0; i < list.size(); i++) {
            MediationRoomUserInfoResDTO userInfo = list.get(i);
            // Duplicates are found by searching the ids added so far; a null userId is recorded
            // too, so a second row with a null id is also skipped.
            if (userIdList.contains(userInfo.getUserId())) {
                continue;
            }
            JSONObject json = new JSONObject();
            String unitNames = null;
            String creditCodes = null;
            if (userInfo.getExpandAttribute() != null) {
                json = JSONObject.parseObject(userInfo.getExpandAttribute());
                unitNames = json.getString(ColumnEnums.UNIT_NAME.desc());
                creditCodes = json.getString(ColumnEnums.CREDIT_CODE.desc());
            }
            // Participants whose JSON carries a unit name are listed under their credit code and
            // unit name instead of their personal id and name. The blank check on the running
            // value means the first entry has no leading comma.
            if (unitNames != null && StringUtils.isNotEmpty(unitNames)) {
                joinUserId = (StringUtils.isBlank(joinUserId) ? "" : joinUserId + ",") + creditCodes;
                joinUserName = (StringUtils.isBlank(joinUserName) ? "" : joinUserName + ",") + unitNames;
            } else {
                joinUserId = (StringUtils.isBlank(joinUserId) ? "" : joinUserId + ",") + userInfo.getUserId();
                joinUserName = (StringUtils.isBlank(joinUserName) ? "" : joinUserName + ",") + userInfo.getUserName();
            }
            // A blank meeting user type skips the staff and litigant split, but the participant
            // still appears in the join fields and counts toward joinUserNumber.
            meetingUserType = userInfo.getMeetingUserType();
            if (StringUtils.isBlank(meetingUserType)) {
            } else {
                // With a unit name the label is the unit name plus the identity in full-width
                // brackets. For an individual, the type OTHER shows the bare user name and any
                // other type adds the identity. getType may turn APPLICANT or RESPONDENT into
                // their SECOND_ forms before the identity lookup.
                if (unitNames != null) {
                    userName = unitNames + "（" + MeetingUserTypeConst.getUserIdentity(getType(meetingUserType, json)) + "）";
                } else {
                    if ("OTHER".equals(meetingUserType)) {
                        userName = userInfo.getUserName();
                    } else {
                        userName = userInfo.getUserName() + "（" + MeetingUserTypeConst.getUserIdentity(getType(meetingUserType, json)) + "）";
                    }
                }
                // MeetingUserTypeConst decides whether the type counts as staff; every other typed
                // participant goes to litigant.
                if (MeetingUserTypeConst.getUserTypeIsStaff(meetingUserType)) {
                    staff = (StringUtils.isBlank(staff) ? "" : staff + "，") + userName;
                } else {
                    litigant = (StringUtils.isBlank(litigant) ? "" : litigant + "，") + userName;
                }
            }
            userIdList.add(userInfo.getUserId());
        }
        result.setStaff(staff);
        result.setLitigant(litigant);
        result.setJoinUserId(joinUserId);
        result.setJoinUserName(joinUserName);
        // Counts distinct user ids, so a unit represented by two user ids counts twice even though
        // its name appears twice as well.
        result.setJoinUserNumber(userIdList.size());
        return result;
    }

    /**
     * Returns two counts: GROUP_CHAT rooms where the user is a member, and the user's mediation
     * meetings. Null data becomes 0, and a failed call raises through AssertUtils. userId must
     * parse as a Long for the second call.
     */
    @Override
    public MediationAndVideoCountResponseDTO getMediationAndVideoCount(String userId, String roleType) {
        MediationAndVideoCountResponseDTO dto = new MediationAndVideoCountResponseDTO();
        //群聊数量
        CountRoomReqDTO countRoomReqDTO = new CountRoomReqDTO();
        countRoomReqDTO.setMemberId(userId);
        countRoomReqDTO.setBusinessRoomType(ChatTypeEnum.GROUP_CHAT.name());
        DubboResult<Integer> mediationRoomCountResult = roomMediationApi.countRoom(countRoomReqDTO);
        AssertUtils.assertTrue(mediationRoomCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, mediationRoomCountResult.getMessage());
        dto.setMediationRoomCount(mediationRoomCountResult.getData() == null ? 0 : mediationRoomCountResult.getData());

        //调解会数量
        DubboResult<Integer> videoResult = statisticsApi.userMediationMeetingCount(Long.valueOf(userId));
        AssertUtils.assertTrue(videoResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, videoResult.getMessage());
        dto.setVideoMeetingCount(videoResult.getData() == null ? 0 : videoResult.getData());
        return dto;
    }


    /**
     * Pending items for the user. For a PC client the request's mediationMeetingType picks exactly
     * one source, matched case-insensitively: MEDIATION_MEETING gives video meetings,
     * MEDIATION_ROOM gives chat rooms, and any other value gives an empty list. Any other client
     * type gets both sources merged and sorted by lastMessageTime, newest first.
     * Comparator.comparing uses natural ordering, so every lastMessageTime must be non-null for
     * that sort.
     */
    @Override
    public List<WaitHandlePageListResponseDTO> getWaitHandlePageList(WaitHandlePageListRequestDTO requestDTO, String cType, String userId, String roleType) {

        List<WaitHandlePageListResponseDTO> responseDTOs = new ArrayList<>();
        //页面自行区分开
        if (CTypeEnums.PC.name().equals(cType)) {
            //已经区分开
            if (MediationMeetingTypeEnum.MEDIATION_MEETING.name().equalsIgnoreCase(requestDTO.getMediationMeetingType())) {
                return getVideoMeetingWaitHandlePageList(userId);
            }
            if (MediationMeetingTypeEnum.MEDIATION_ROOM.name().equalsIgnoreCase(requestDTO.getMediationMeetingType())) {
                return getMediationRoomWaitHandlePageList(userId, roleType);
            }
        } else {
            //查询聊天室
            List<WaitHandlePageListResponseDTO> mediationRooms = getMediationRoomWaitHandlePageList(userId, roleType);
            //查询调解会
            List<WaitHandlePageListResponseDTO> videoMeetings = getVideoMeetingWaitHandlePageList(userId);
            responseDTOs.addAll(mediationRooms);
            responseDTOs.addAll(videoMeetings);
            //按照时间排序，这里sort是先升序排序，reversed()在降序排序
            responseDTOs.sort(Comparator.comparing(WaitHandlePageListResponseDTO::getLastMessageTime).reversed());
        }

        return responseDTOs;
    }

    /**
     * Chat rooms still awaiting the user. Mediators and super admins query as MASTER members and
     * everyone else as NORMAL. Each room's members are replaced by buildMembers before the room is
     * wrapped, so the response constructor sees the mediation-room participants. Null or empty
     * data gives an empty list.
     */
    private List<WaitHandlePageListResponseDTO> getMediationRoomWaitHandlePageList(String userId, String roleType) {
        List<WaitHandlePageListResponseDTO> responseDTOs = new ArrayList<>();
        ListUserRoomReqDTO listUserRoomReqDTO = new ListUserRoomReqDTO();
        listUserRoomReqDTO.setMemberId(userId);
        if (RoleTypeEnum.MEDIATOR.name().equals(roleType) || RoleTypeEnum.SUPER_ADMIN.name().equals(roleType)) {
            listUserRoomReqDTO.setMemberRoleType(MEMBER_ROLE_TYPE_MASTER);
        } else {
            listUserRoomReqDTO.setMemberRoleType(MEMBER_ROLE_TYPE_NORMAL);
        }
        DubboResult<ArrayList<RoomInfoResDTO>> result = roomMediationApi.userRoomStayList(listUserRoomReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        ArrayList<RoomInfoResDTO> roomInfos = result.getData();
        if (!CollectionUtils.isEmpty(roomInfos)) {
            for (RoomInfoResDTO roomInfo : roomInfos) {
                //根据当前聊天室ID去调解室的接口查人员
                buildMembers(roomInfo);
                WaitHandlePageListResponseDTO response = new WaitHandlePageListResponseDTO(roomInfo);
                responseDTOs.add(response);
            }
        }
        return responseDTOs;
    }

    /**
     * Video meetings awaiting the user, converted one to one into pending rows; null or empty data
     * gives an empty list. userId must parse as a Long.
     */
    private List<WaitHandlePageListResponseDTO> getVideoMeetingWaitHandlePageList(String userId) {
        List<WaitHandlePageListResponseDTO> responseDTOs = new ArrayList<>();
        //查询视频会议
        DubboResult<ArrayList<MediationMeetingStayResDTO>> result = mediationMeetingRoomApi.userMeetingStayList(Long.valueOf(userId));
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        ArrayList<MediationMeetingStayResDTO> mediationMeetingStayResDTOs = result.getData();
        if (!CollectionUtils.isEmpty(mediationMeetingStayResDTOs)) {

            for (MediationMeetingStayResDTO mediationMeetingStayResDTO : mediationMeetingStayResDTOs) {
                WaitHandlePageListResponseDTO response = new WaitHandlePageListResponseDTO(mediationMeetingStayResDTO);
                responseDTOs.add(response);
            }
        }
        return responseDTOs;
    }

    /**
     * Replaces the chat room's member list with the participants of the matching mediation room,
     * found by bizRoomId parsed as a Long. Participants are deduplicated by userId, but rows
     * without a userId are all kept and get no memberId. A non-blank unit name in expandAttribute
     * replaces the personal name. If the lookup returns no participants, the room keeps its
     * original members.
     */
    public void buildMembers(RoomInfoResDTO roomInfo) {
        Long bizRoomId = Long.valueOf(roomInfo.getBizRoomId());
        //调解室
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubbboResult = mediationRoomApi.getMediationRoomUserInfoAllList(bizRoomId);
        ArrayList<MediationRoomUserInfoResDTO> memberList = dubbboResult.getData();
        if (dubbboResult != null && !CollectionUtils.isEmpty(memberList)) {
            Set<Long> userIds = new HashSet<>();
            List<MemberResDTO> members = new ArrayList<MemberResDTO>();
            MemberResDTO memberResDTO = null;
            for (MediationRoomUserInfoResDTO one : memberList) {
                if (one.getUserId() != null) {
                    if (userIds.contains(one.getUserId())) {
                        continue;
                    } else {
                        userIds.add(one.getUserId());
                    }
                }
                memberResDTO = new MemberResDTO();
                String expandAttribute = one.getExpandAttribute();
                String memberName = one.getUserName();
                if (!StringUtils.isBlank(expandAttribute)) {
                    JSONObject json = JSONObject.parseObject(expandAttribute);
                    String unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
                    if (!StringUtils.isBlank(unitName)) {
                        memberName = unitName;
                    }
                }
                if (one.getUserId() != null) {
                    memberResDTO.setMemberId(one.getUserId().toString());
                }
                memberResDTO.setMemberName(memberName);
                members.add(memberResDTO);
            }
            if (members.size() > 0) {
                roomInfo.setMembers(members);
            }
        }
    }

    /**
     * When the participant's JSON has an original litigation status, APPLICANT becomes
     * SECOND_APPLICANT and RESPONDENT becomes SECOND_RESPONDENT; every other type, or JSON without
     * that key, is returned unchanged. Example: APPLICANT with the key present gives
     * SECOND_APPLICANT. json must be non-null; setMediationRoomUser passes an empty object when
     * there is no expandAttribute.
     */
    public String getType(String type, JSONObject json) {
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "APPLICANT".equals(type)) {
            type = "SECOND_APPLICANT";
        }
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "RESPONDENT".equals(type)) {
            type = "SECOND_RESPONDENT";
        }
        return type;
    }

    //填充最近一次会议的排期编号和开庭时间
    public void buildCaseRoomInfoResDTO(String bizRoomId, MyMediationRoomPageListResponseDTO responseDTO) {
        // Skips rooms with no bizRoomId, and rooms whose canItEnd is true; canItEnd is unboxed
        // here, so it must be non-null.
        if (bizRoomId == null || (Boolean) responseDTO.getCanItEnd()) {
            return;
        }
        // Looks up the latest meeting that has this room as its parent; a null result or null data
        // leaves the response unchanged.
        DubboResult<LastMeetingByParentIdResDTO> dubboResult = caseRoomMicroApi.getLastMeetingByParentId(Long.valueOf(bizRoomId));
        if (dubboResult == null || dubboResult.getData() == null) {
            return;
        }
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        LastMeetingByParentIdResDTO lastMeetingByParentIdResDTO = dubboResult.getData();
        responseDTO.setHoldCourtNum(lastMeetingByParentIdResDTO.getScheduleId());
        // holdCourtTime becomes the order time as yyyy-MM-dd HH:mm, or an empty string when the
        // meeting has no order time, which overwrites any earlier value.
        String orderTime = "";
        if (lastMeetingByParentIdResDTO.getOrderTime() != null) {
            orderTime = startFormat.format(lastMeetingByParentIdResDTO.getOrderTime());
        }
        responseDTO.setHoldCourtTime(orderTime);
    }

    /**
     * Decides whether to warn a user about a court's payment deadline and whether meetings can
     * still be created. The COURT_PAYMENT_INFO dictionary entry supplies the popup limit in
     * imgUrl, the warning window in days in remark, the expired text in content and the
     * near-deadline template in value; both numeric fields must parse as ints. A court with no
     * payment info gets no reminder and may create meetings.
     */
    @Override
    public CourtPaymentResponseDTO getCourtPayment(CourtInfoRequestDTO reqDtO) {
        DubboResult<DictionaryInfoDTO> dubboResult = dictionaryServiceApi.getDictionaryInfoByCode("COURT_PAYMENT_INFO");
        DictionaryInfoDTO dictionaryInfo = dubboResult.getData();
        int num = Integer.parseInt(dictionaryInfo.getImgUrl());//弹窗次数限制
        // popupType turns false only when the error marker exists for userId plus courtCode and
        // the stored count has reached the limit; with no marker the near-deadline popup is
        // allowed.
        String popupBak = (String) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_ERROR, reqDtO.getUserId() + reqDtO.getCourtCode());
        Boolean popupType = true;
        if (!StringUtils.isEmpty(popupBak)) {
            // Example: limit 3 with the marker present and count 3 gives popupType false, while
            // count 2 keeps it true. The counter is read once for the null test and again for the
            // value.
            int count = redisService.get(RedisKeyEnums.USER_FIRST_POPUP_COUNT, reqDtO.getUserId() + reqDtO.getCourtCode()) == null ? 0 : (int) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_COUNT, reqDtO.getUserId() + reqDtO.getCourtCode());
            if (count >= num) {
                popupType = false;
            }
        }
        CourtPaymentResponseDTO courtPaymentResponse = new CourtPaymentResponseDTO();
        courtPaymentResponse.setCourtCode(reqDtO.getCourtCode());
        DubboResult<CourtPaymentResDTO> dubbo = dictionaryServiceApi.getCourtPaymentInfo(reqDtO.getCourtCode());
        if (dubbo.getData() != null) {
            int dayNum = Integer.parseInt(dictionaryInfo.getRemark());
            CourtPaymentResDTO courtPaymentRes = dubbo.getData();
            //接口返回的date
            Date deadline = courtPaymentRes.getDeadline();
            //此刻时间
            Date date = new Date();
            // deadline must be non-null whenever payment info exists, since its time is read right
            // below.
            courtPaymentResponse.setDeadline(deadline);
            //已过缴费期限，不可创建会议
            if (date.getTime() > deadline.getTime()) {
                courtPaymentResponse.setRemindOrNot(true);
                courtPaymentResponse.setCanCreateMeeting(false);
                courtPaymentResponse.setContent(dictionaryInfo.getContent());
            } else if (getDayDiff(date, deadline) < dayNum && popupType) {
                //距离缴费期限小于字典配置的天数，弹窗告知
                courtPaymentResponse.setRemindOrNot(true);
                // Reached when the whole days left are below dayNum and the popup limit is not
                // reached; getDayDiff truncates, so a deadline 2 days and 23 hours away counts as
                // 2 and, with dayNum 3, reminds.
                courtPaymentResponse.setCanCreateMeeting(true);
                // The #date# placeholder in the template is replaced by the deadline formatted as
                // yyyy年MM月dd日.
                String value = dictionaryInfo.getValue();
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
                String deadlineStr = sdf.format(deadline);
                courtPaymentResponse.setContent(value.replace("#date#", deadlineStr));
            } else {
                // Also covers the near-deadline case once the popup limit has been reached.
                courtPaymentResponse.setRemindOrNot(false);
                courtPaymentResponse.setCanCreateMeeting(true);
                courtPaymentResponse.setContent(null);
            }
        } else {
            courtPaymentResponse.setRemindOrNot(false);
            courtPaymentResponse.setDeadline(null);
            courtPaymentResponse.setCanCreateMeeting(true);
            courtPaymentResponse.setContent(null);
        }
        // Every reminder, expired or near-deadline, is recorded, so later calls see the updated
        // counter.
        if (courtPaymentResponse.getRemindOrNot()) {
            saveUserLoginErrorCount(reqDtO.getUserId(), reqDtO.getCourtCode());
        }
        return courtPaymentResponse;

    }

    /**
     * Marks the notification read for the user through the meeting-room service and returns the
     * service's string data as it is, which may be null.
     */
    @Override
    public String readNotification(Long notificationId, String userId) {
        DubboResult<String> stringDubboResult = mediationMeetingRoomApi.readNotification(notificationId, userId);
        return stringDubboResult.getData();

    }

    /**
     * Forwards the id list from the reschedule DTO to the meeting-room service unchanged.
     */
    @Override
    public void closePopUupReminder(RescheduleDto dto) {
        mediationMeetingRoomApi.closePopUupReminder(dto.getIdList());
    }

    /**
     * Whole days from start to end, truncated toward zero by integer division of the millisecond
     * difference. Example: 36 hours apart gives 1, and an end 36 hours before the start gives -1.
     * Days are fixed 24-hour spans, not calendar days.
     */
    public static long getDayDiff(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        return diff / 1000 / 60 / 60 / 24;
    }

    /**
     * 记录用户在该法院的弹窗次数，首次记录时设置过期时间
     *
     * @param userId
     * @param courtCode
     */
    public void saveUserLoginErrorCount(String userId, String courtCode) {
        // The first reminder in a window writes the marker with the timeout expiry and starts the
        // count at 1, and later reminders while the marker lives add one. Once the marker expires,
        // the next reminder resets the count to 1, which is how the limit in getCourtPayment
        // applies per 24-hour window. Example: three reminders within the window leave the count
        // at 3.
        String mobileBak = (String) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_ERROR, userId + courtCode);
        if (StringUtils.isEmpty(mobileBak)) {
            redisService.set(RedisKeyEnums.USER_FIRST_POPUP_ERROR, userId + courtCode, userId, timeout, unit);
            redisService.set(RedisKeyEnums.USER_FIRST_POPUP_COUNT, userId + courtCode, 1);
        } else {
            int count = redisService.get(RedisKeyEnums.USER_FIRST_POPUP_COUNT, userId + courtCode) == null ? 0 : (int) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_COUNT, userId + courtCode);
            count++;
            redisService.set(RedisKeyEnums.USER_FIRST_POPUP_COUNT, userId + courtCode, count);
        }
    }

}
