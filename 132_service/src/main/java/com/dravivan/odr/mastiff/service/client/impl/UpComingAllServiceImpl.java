/*
 * Builds the to-do dashboard for the logged-in user by gathering several kinds of pending items
 * into one map of lists. getUpComingList reads the roles and user id from the JWT context. It
 * queries documents awaiting signature, pending case meetings, mediation cases and memo remarks,
 * and hands each result to a private helper that adjusts the items and appends them to its list.
 * The mediator and org-manager sections fill their lists only when the matching role is present,
 * while remarks are loaded for every caller. The helpers change the returned DTOs in place before
 * adding them.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpComingRemarkDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitCaseMeetingListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.UpComingAllService;
import com.dravivan.odr.mastiff.service.client.UpComingRemarkService;
import com.dravivan.odr.mastiff.service.utils.UpComingUtil;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.UpComingTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UpComingAllServiceImpl implements UpComingAllService {

    private static final Logger log = LoggerFactory.getLogger(UpComingAllServiceImpl.class);

    @Resource
    private DocumentService documentService;

    @Resource
    private CaseMeetingService caseMeetingService;

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private UpComingRemarkService upComingRemarkService;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Helper that post-processes the meeting page and turns the org-manager request into a
     * mediation list query.
     */
    @Resource
    private UpComingUtil upComingUtil;

    @Override
    public HashMap<String, Object> getUpComingList(WaitSignDocumentRequestDTO dto) {
        List<String> roles = JWTContextUtil.getRoles();
        log.info("======待办事项当前用户角色======:{}", roles);
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Object> bookList = new ArrayList<Object>();
        ArrayList<Object> meetingList = new ArrayList<Object>();
        ArrayList<Object> voiceList = new ArrayList<Object>();
        ArrayList<Object> newList = new ArrayList<Object>();
        ArrayList<Object> waitList = new ArrayList<Object>();
        ArrayList<Object> remarkList = new ArrayList<Object>();

        /**
         * 待签调解文书
         */
        PageInfo<WaitSignDocumentResponseDTO> result = documentService.getWaitSignDocumentList(dto);
        /**
         * 待参加的调解会议
         */
        WaitMeetingRequestDTO waitMeetingRequestDTO = new WaitMeetingRequestDTO();
        // The meeting query takes its user from the JWT context rather than from dto, while paging
        // and the time window are copied from dto. Long.parseLong throws NumberFormatException if
        // the id is not numeric.
        waitMeetingRequestDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        waitMeetingRequestDTO.setPageSize(dto.getPageSize());
        waitMeetingRequestDTO.setPageIndex(dto.getPageIndex());
        waitMeetingRequestDTO.setBeginTime(dto.getBeginTime());
        waitMeetingRequestDTO.setEndTime(dto.getEndTime());
        PageInfo<WaitCaseMeetingListResponseDTO> waitCaseResult = caseMeetingService.waitCaseMeetingList(waitMeetingRequestDTO);

        List<WaitCaseMeetingListResponseDTO> waitCaseMeetingList = upComingUtil.perfectCaseMeetingList(waitCaseResult.getList());
        // Same JWT id parsed again; it feeds the mediation, organisation and remark queries below.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        /**
         * 调解员：添加调解书、调解会议及待调解案件
         */
        if (roles.contains(RoleTypeEnum.MEDIATOR.name())) {
            // Mediator branch: lists cases in the WAIT progress state for this user as MEDIATOR
            // within the dto window, passing dto's beginTime as startTime. The document and
            // meeting results fetched above reach the map only through this branch, so a caller
            // without the MEDIATOR role gets empty bookList, meetingList and voiceList.
            MediationListReqDTO reqDTO = new MediationListReqDTO();
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();

            /**
             * 待调解的
             */
            reqDTO.setPageSize(dto.getPageSize());
            reqDTO.setPageIndex(dto.getPageIndex());
            caseProgresses.add(CaseProgressEnum.WAIT);
            reqDTO.setCaseProgress(caseProgresses);
            reqDTO.setUserId(userId);
            reqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
            reqDTO.setStartTime(dto.getBeginTime());
            reqDTO.setEndTime(dto.getEndTime());
            DubboResult<PageInfo<MediationListResDTO>> result1 = mediationInfoApi.listMediationInfo(reqDTO);
            // getData can come back null; getMediationInfo treats a null page as empty.
            PageInfo<MediationListResDTO> newResult = result1.getData();

            getDocInfo(dto, bookList, result);

            getMeetingInfo(dto, meetingList, voiceList, waitCaseMeetingList);

            getMediationInfo(dto, newList, newResult);
        }

        map.put("bookList", bookList);
        map.put("meetingList", meetingList);
        map.put("voiceList", voiceList);
        map.put("newList", newList);

        /**
         * 待受理案件、待分配入参
         */
        if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            // Org-manager branch: gathers cases in any of four statuses, which are awaiting
            // acceptance, awaiting assignment, awaiting a reply to an organisation transfer, and
            // awaiting acceptance of a mediation transfer.
            MediationRequestDTO reqDTO = new MediationRequestDTO();
            List<CaseStatusEnum> caseStatuss = new ArrayList<>();
            /**
             * 待受理
             */
            caseStatuss.add(CaseStatusEnum.APPLY_SUBMIT);
            /**
             * 待分配
             */
            caseStatuss.add(CaseStatusEnum.WAIT_TRANSFER_TO_AN_INSTITUTION_FS);
            /**
             * 待回复转入机构请求
             */
            caseStatuss.add(CaseStatusEnum.WAIT_ORG_REFUSE_TO_ORG);
            /**
             * 待回复转入调解
             */
            caseStatuss.add(CaseStatusEnum.WAIT_CASE_ACCEPTANCE);
            reqDTO.setCaseStatuss(caseStatuss);
            reqDTO.setPageSize(dto.getPageSize());
            reqDTO.setPageIndex(dto.getPageIndex());
            reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
            // The organisation id is looked up from the manager's user id to scope the listing to
            // that organisation. It is set on the converted request below, not on reqDTO.
            DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);

            log.info("======待受理，待分配入参1======:{}", reqDTO);

            /**
             * 构造调解列表查询请求参数
             */
            MediationListReqDTO mediationListReqDTO = upComingUtil.convertReqDTO(reqDTO, userId);
            mediationListReqDTO.setOrgId(orgIdResult.getData());
            mediationListReqDTO.setStartTime(dto.getBeginTime());
            mediationListReqDTO.setEndTime(dto.getEndTime());

            log.info("======待受理，待分配入参2======:{}", mediationListReqDTO);

            // Role type is set again after conversion, so the outgoing request carries ORG_MANAGE
            // whatever convertReqDTO filled in.
            mediationListReqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
            DubboResult<PageInfo<MediationListResDTO>> result2 = mediationInfoApi.listMediationInfo(mediationListReqDTO);
            PageInfo<MediationListResDTO> waitResult = result2.getData();

            log.info("======待办事项待受理、待分配数据======:{}", waitResult);

            getMediationInfo(dto, waitList, waitResult);
        }

        map.put("waitList", waitList);

        /**
         * 备忘录
         */
        getRemarkInfo(dto, remarkList, userId);

        map.put("remarkList", remarkList);
        return map;
    }


    /**
     * Appends each case from the page to list in page order. A case without an upcoming date gets
     * the current time, so every entry carries a date. A null page or an empty list leaves list
     * unchanged, and dto is not read.
     */
    private void getMediationInfo(WaitSignDocumentRequestDTO dto, ArrayList<Object> list, PageInfo<MediationListResDTO> result) {
        if (null == result || CollectionUtils.isEmpty(result.getList())) {
            return;
        }
        for (int i = 0; i < result.getList().size(); i++) {
            MediationListResDTO waitMediationList = result.getList().get(i);
            if (null == waitMediationList.getUpcomingDate()) {
                waitMediationList.setUpcomingDate(new Date());
            }
            list.add(waitMediationList);
        }
    }

    /**
     * Copies each document awaiting signature into bookList unchanged and in page order; an empty
     * page adds nothing.
     */
    private void getDocInfo(WaitSignDocumentRequestDTO dto, ArrayList<Object> bookList, PageInfo<WaitSignDocumentResponseDTO> result) {
        if (CollectionUtils.isEmpty(result.getList())) {
            return;
        }
        for (int i = 0; i < result.getList().size(); i++) {
            WaitSignDocumentResponseDTO waitSignDocument = result.getList().get(i);
            bookList.add(waitSignDocument);
        }
    }

    /**
     * Splits meetings by meetingType. MEETING_VOICE_MEDIATE goes to voiceList with the VOICE_MEDIA
     * type name, while MEETING_MEDIATE and any other value go to meetingList with the
     * MEETING_MEDIA type name.
     */
    private void getMeetingInfo(WaitSignDocumentRequestDTO dto, ArrayList<Object> meetingList, ArrayList<Object> voiceList, List<WaitCaseMeetingListResponseDTO> waitCaseMeetingList) {
        if (CollectionUtils.isEmpty(waitCaseMeetingList)) {
            return;
        }
        for (int j = 0; j < waitCaseMeetingList.size(); j++) {
            WaitCaseMeetingListResponseDTO waitCase = waitCaseMeetingList.get(j);
            // The upcoming date comes from orderTime, which the Date constructor reads as
            // milliseconds since the epoch.
            waitCase.setUpcomingDate(new Date(waitCase.getOrderTime()));
            if (null == waitCase.getUpcomingDate()) {
                waitCase.setUpcomingDate(new Date());
            }
            switch (waitCase.getMeetingType()) {
                case "MEETING_MEDIATE":
                    waitCase.setType(UpComingTypeEnum.MEETING_MEDIA.getName());
                    meetingList.add(waitCase);
                    break;
                case "MEETING_VOICE_MEDIATE":
                    waitCase.setType(UpComingTypeEnum.VOICE_MEDIA.getName());
                    voiceList.add(waitCase);
                    break;
                default:
                    waitCase.setType(UpComingTypeEnum.MEETING_MEDIA.getName());
                    meetingList.add(waitCase);
                    break;
            }
        }
    }

    /**
     * Loads the caller's memo remarks for one reminder day and time window. The day is dto's
     * upcomingDate converted through Java8DateUtil, or the current date when none is given, and
     * beginTime, endTime and userId narrow the query. Runs for every caller whatever their roles.
     */
    private void getRemarkInfo(WaitSignDocumentRequestDTO dto, ArrayList<Object> remarkList, Long userId) {
        UpComingRemarkDTO upComingRemarkDTO = new UpComingRemarkDTO();

        if (dto.getUpcomingDate() != null) {
            upComingRemarkDTO.setReminderDate(com.dravivan.odr.user.api.common.utils.Java8DateUtil.getDate(dto.getUpcomingDate()));
        }else{
            upComingRemarkDTO.setReminderDate(new Date());
        }
        upComingRemarkDTO.setBeginTime(dto.getBeginTime());
        upComingRemarkDTO.setEndTime(dto.getEndTime());
        upComingRemarkDTO.setUserId(userId);

        ArrayList<UpComingRemarkReqDTO> thisRemarkResult = upComingRemarkService.getUpComingRemarkByInfo(upComingRemarkDTO);

        dealRemark(remarkList, thisRemarkResult);
    }

    /**
     * Tags each remark with the REMARK type name and copies its reminderDate into upcomingDate, so
     * remarks carry the same date field the meeting and case lists set. Null or empty input adds
     * nothing.
     */
    private void dealRemark(ArrayList<Object> remarkList, ArrayList<UpComingRemarkReqDTO> remarkResult) {
        if (CollectionUtils.isEmpty(remarkResult)) {
            return;
        }
        for (int i = 0; i < remarkResult.size(); i++) {
            UpComingRemarkReqDTO upComingRemarkReqDTO = remarkResult.get(i);
            upComingRemarkReqDTO.setType(UpComingTypeEnum.REMARK.getName());
            upComingRemarkReqDTO.setUpcomingDate(upComingRemarkReqDTO.getReminderDate());
            remarkList.add(upComingRemarkReqDTO);
        }
    }
}
