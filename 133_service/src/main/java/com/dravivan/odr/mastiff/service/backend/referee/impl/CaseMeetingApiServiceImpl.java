/*
 * Forwards case-meeting operations from the backend to three remote referee APIs, one per injected
 * field, and hands their results back with little or no change. Most methods follow one path: log
 * the request, call the remote API, log the result, and return either the DubboResult itself or
 * just its data. Exceptions thrown inside the try blocks are caught and logged, so callers get
 * null instead of an exception and must check for it. The injected fields are shared by all calls,
 * and no other state is kept between calls.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingApiService;
import com.dravivan.odr.referee.api.CaseMeetingApi;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseMeetingApiServiceImpl implements CaseMeetingApiService {
    private static final Logger log = LoggerFactory.getLogger(CaseMeetingApiServiceImpl.class);

    /**
     * Backs nine of the twelve methods: save, video, SMS, upload, list, start and end time, invite
     * and private chat.
     */
    @Resource
    private CaseMeetingApi caseMeetingApi;

    /**
     * Used only by queryMeetingMessage and queryMeetingUrl, the two personnel lookups.
     */
    @Resource
    private MediationMeetingApi mediationMeetingApi;

    /**
     * Used only by saveNewCaseMeeting.
     */
    @Resource
    private CaseMeetingNewApi caseMeetingNewApi;

    @Override
    public DubboResult caseMeetingSave( @Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
        // Stays null if the remote call throws. A null return therefore means an exception was
        // caught, while a non-null result can still report failure inside it.
        DubboResult dubboResult = null;
        try {

            // 调用dubbo接口
            dubboResult = caseMeetingApi.caseMeetingSave(caseMeetingSaveReqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }


    /**
     * 视频会议查询回看视频
     *
     * @param caseMeetingIdReqDTO
     * @param cType 庭审,庭前
     * @return
     */
    @Override
    public List<CaseMeetingVideoResDTO> getVideo( @Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String cType ) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdReqDTO);
        // Null is returned both when the remote call throws and when the result reports failure,
        // so callers cannot tell these two cases apart.
        List<CaseMeetingVideoResDTO> caseMeetingList = null;
        try {
            // 调用dubbo接口
            DubboResult dubboResult = caseMeetingApi.getVideo(caseMeetingIdReqDTO, cType);
            log.info("dubbo result=============={}", dubboResult);
            // A null result would throw here, and the catch below turns that into a null return
            // too. The cast checks only that the data is a List, not the type of its elements.
            if ( dubboResult.isSuccess() ) {
                caseMeetingList = (List<CaseMeetingVideoResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingList;
    }

    /**
     * 发送短信
     *
     * @param caseMeetingInvite
     * @return
     */
    @Override
    public DubboResult sendViewSms(CaseMeetingInviteReqDTO caseMeetingInvite) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingInvite);
        DubboResult dubboResult = null;
        try {
            // 调用dubbo接口
            dubboResult = caseMeetingApi.sendViewSms(caseMeetingInvite);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 上传附件
     *
     * @param lawAttachmentUpFileReqDTO
     * @return
     */
    @Override
    public DubboResult saveUpFile( LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO ) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawAttachmentUpFileReqDTO);
        DubboResult dubboResult = null;
        try {
            // 调用dubbo接口
            dubboResult = caseMeetingApi.saveUpFile(lawAttachmentUpFileReqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 查询会议列表
     *
     * @param caseId
     * @return
     */
    @Override
    public ArrayList<CaseMeetingListResDTO> queryCaseMeetingList( Long caseId) {
        // Same null-on-failure rule as getVideo. Here the cast needs an ArrayList, not just any
        // List; any other type throws ClassCastException, which is caught and gives null.
        ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = caseMeetingApi.queryCaseMeetingList(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if ( dubboResult.isSuccess() ) {
                caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingListResDTO;
    }

    /**
     * 修改会议开始时间
     *
     * @param caseMeetingIdRequestDTO
     * @return
     */
    @Override
    public DubboResult updateStart( CaseMeetingIdRequestDTO caseMeetingIdRequestDTO ) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdRequestDTO);
        DubboResult dubboResult = null;
        try {
            // Only the meeting id is taken from the request DTO, and unlike most methods here the
            // result is not logged.
            dubboResult = caseMeetingApi.updateMeetingStartTime(caseMeetingIdRequestDTO.getMeetingId());
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 修改会议结束时间
     *
     * @param updateTimeReqDTO
     * @return
     */
    @Override
    public DubboResult updateEnd( UpdateTimeReqDTO updateTimeReqDTO ) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), updateTimeReqDTO);
        DubboResult dubboResult = null;
        try {
            // The whole DTO is passed on, whereas updateStart sends only the id.
            dubboResult = caseMeetingApi.updateMeetingEndTime(updateTimeReqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 邀请旁听视频
     *
     * @param inviteCode
     * @return
     */
    @Override
    public DubboResult<InviteWatchResDTO> inviteWatch( String inviteCode, String userId, String userName) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), inviteCode);
        DubboResult dubboResult = null;
        try {
            // userId and userName are passed through as given; only inviteCode appears in the log.
            dubboResult = caseMeetingApi.inviteWatching(inviteCode, userId, userName);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 通过当事人ID查询时间最近的会议信息
     *
     * @param userId
     * @return
     */
    @Override
    public CaseMeetingPersonnelResDTO queryMeetingMessage( Long userId ) {
        CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTOs = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        try {
            // 根据当事人得到所有会议
            DubboResult dubboResult = mediationMeetingApi.queryMeetingTime(userId, "NOT_END", 60);
            if ( dubboResult.isSuccess() ) {
                // Success data must be a single personnel DTO; any other type throws
                // ClassCastException, which is caught and gives null.
                caseMeetingPersonnelResDTOs = (CaseMeetingPersonnelResDTO) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingPersonnelResDTOs;
    }

    /**
     * 根据meetingId、userId查询会议信息
     *
     * @param getCodeQrRequestDTO
     * @return
     */
    @Override
    public DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl( GetCodeQrRequestDTO getCodeQrRequestDTO, String userId) {
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), getCodeQrRequestDTO);
        try {
            // userId arrives as a String and is parsed with Long.valueOf. A null or non-numeric
            // value throws NumberFormatException inside the try, so the method returns null.
            result = mediationMeetingApi.queryMeetingPersonnel(getCodeQrRequestDTO.getMeetingId(),
                    Long.valueOf(userId), "NOT_END");
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    /**
     * 创建会议室
     *
     * @param  meetingNewSaveReqDTO
     * @return
     */
    @Override
    public DubboResult saveNewCaseMeeting( @Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), meetingNewSaveReqDTO);
        DubboResult dubboResult = null;
        try {
            // 调用dubbo接口
            dubboResult = caseMeetingNewApi.caseNewMeetingSave(meetingNewSaveReqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Builds the private-chat request from the meeting id and meeting user id. It then sets the id
     * and userName from the current JWT context, not from the incoming DTO.
     */
    @Override
    public DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
        VideoPrivateChatReqDTO videoPrivateChatReqDTO = new VideoPrivateChatReqDTO(
                dto.getMeetingId(),
                dto.getMeetingUserId()
        );

        // This parsing and the context reads run before the try. A missing or non-numeric current
        // user id therefore throws to the caller instead of producing a null result.
        videoPrivateChatReqDTO.setId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        videoPrivateChatReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.meetingVideoPrivateChat(videoPrivateChatReqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }
}
