/*
 * Adapts the CaseMeetingDubboService contract onto several remote APIs: each method logs its
 * input, forwards it, and either returns the remote DubboResult or unwraps its data. Most methods
 * wrap the remote call in try/catch, log the exception and return null, so callers see null both
 * on failure and on an exception. addVideo and deleteVideo instead return null on success and an
 * error message otherwise. saveTempMediator and the house methods have no catch, so their
 * exceptions reach the caller. Some methods take the current user's id or name from the JWT
 * context rather than from their arguments.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.basic.chat.api.VideoAnalysisApi;
import com.dravivan.basic.chat.api.dto.request.ChatVideoReqDTO;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.common.utils.MastiffThreadPool;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveTempMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TempMediatorInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.CaseMeetingApi;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;
import com.dravivan.odr.referee.api.CaseMeetingNewsApi;
import com.dravivan.odr.referee.api.LawCaseTransferHistoryApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TempMediatorInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 调解会议接口
 *
 */
@Service
public class CaseMeetingDubboServiceImpl implements CaseMeetingDubboService {

    private static final Logger log = LoggerFactory.getLogger(CaseMeetingDubboServiceImpl.class);

    /**
     * Serves most methods here: meeting save, video, audio, invite, time and house calls.
     */
    @Resource
    private CaseMeetingApi caseMeetingApi;

    /**
     * Used only by queryMeetingMessage and queryMeetingUrl.
     */
    @Resource
    private MediationMeetingApi mediationMeetingApi;

    /**
     * Used by saveNewCaseMeeting, saveTempMediator and waitCaseMeetingList.
     */
    @Resource
    private CaseMeetingNewApi caseMeetingNewApi;

    /**
     * Used only by getCaseMeetingTime; it is a different bean from caseMeetingNewApi despite the
     * similar name.
     */
    @Resource
    private CaseMeetingNewsApi caseMeetingNewsApi;

    @Resource
    private LawCaseTransferHistoryApi lawCaseTransferHistoryApi;

    /**
     * Supplies the current user's name in saveTempMediator and delCaseMeetingHouse.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Used only by deleteVideo, after the record deletion succeeds.
     */
    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * Runs the video duration analysis scheduled by asyncGetVideoDuration.
     */
    @Resource
    private MastiffThreadPool mastiffThreadPool;

    /**
     * Called only from inside the pooled task, never on the request thread.
     */
    @Resource
    private VideoAnalysisApi videoAnalysisApi;

    /**
     * Returns the remote wrapper unchanged; it is null if the call throws, so callers must check
     * for null before calling isSuccess.
     */
    @Override
    public DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.caseMeetingSave(caseMeetingSaveReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Unwraps the data only when the call succeeds, so a failed result and an exception both yield
     * null; cType is passed through untouched.
     */
    @Override
    public List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String cType) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdReqDTO);
        List<CaseMeetingVideoResDTO> caseMeetingList = null;
        try {
            DubboResult dubboResult = caseMeetingApi.getVideo(caseMeetingIdReqDTO, cType);
            log.info("dubbo result==============" + "{}", dubboResult);
            // A null remote result throws here and is caught, which also leaves the return value
            // null.
            if (dubboResult.isSuccess()){
                caseMeetingList = (List<CaseMeetingVideoResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingList;
    }

    @Override
    public DubboResult sendViewSms(CaseMeetingInviteReqDTO caseMeetingInvite) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingInvite);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.sendViewSms(caseMeetingInvite);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawAttachmentUpFileReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.saveUpFile(lawAttachmentUpFileReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Scopes the query to the caller by adding the user id from the JWT context; if that id cannot
     * be parsed by Long.valueOf, the exception is caught and null is returned.
     */
    @Override
    public ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId) {
        ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
        try {
            Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            DubboResult dubboResult = caseMeetingApi.queryCaseMeetingList(caseId, userId);
            log.info("dubbo result==============" + "{}", dubboResult);
            if (dubboResult.isSuccess()){
                // The cast to ArrayList is checked at run time, so data of any other List type
                // throws ClassCastException, is caught, and yields null.
                caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingListResDTO;
    }

    /**
     * 根据案件id 获取调解信息
     * @param caseId 案件id
     */
    @Override
    public ArrayList<CaseMeetingListResDTO> queryCaseMeetingListByGanYu(Long caseId) {
        ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = caseMeetingApi.queryCaseMeetingList(caseId);
            log.info("dubbo result==============" + "{}", dubboResult);
            if (dubboResult.isSuccess()){
                caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingListResDTO;
    }


    /**
     * Only the meeting id leaves this method; the rest of the request DTO is not forwarded, and
     * the result is not logged.
     */
    @Override
    public DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdRequestDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.updateMeetingStartTime(caseMeetingIdRequestDTO.getMeetingId());
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Forwards the whole DTO, unlike updateStart, which sends only the id.
     */
    @Override
    public DubboResult updateEnd(UpdateTimeReqDTO updateTimeReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), updateTimeReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.updateMeetingEndTime(updateTimeReqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Only the invite code is logged; userId and userName are forwarded without being logged.
     */
    @Override
    public DubboResult<InviteWatchResDTO> inviteWatch(String inviteCode, String userId, String userName) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), inviteCode);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.inviteWatching(inviteCode, userId, userName);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * The fixed arguments "NOT_END" and 60 are sent unchanged, and the user comes from the
     * parameter rather than the JWT context.
     */
    @Override
    public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {
        CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTOs = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        try {
            DubboResult dubboResult = mediationMeetingApi.queryMeetingTime(userId,"NOT_END",60);
            if (dubboResult.isSuccess()){
                caseMeetingPersonnelResDTOs = (CaseMeetingPersonnelResDTO) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingPersonnelResDTOs;
    }

    /**
     * userId arrives as a String; a value such as "abc" or null makes Long.valueOf throw
     * NumberFormatException, which is caught, so null is returned.
     */
    @Override
    public DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId) {
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), getCodeQrRequestDTO);
        try {
            result =  mediationMeetingApi.queryMeetingPersonnel(getCodeQrRequestDTO.getMeetingId(), Long.valueOf(userId),"NOT_END");
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;

    }

    @Override
    public DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), meetingNewSaveReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingNewApi.caseNewMeetingSave(meetingNewSaveReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Has no try/catch, so exceptions propagate. Each incoming mediator is copied field by field
     * (user id, name, mobile phone) into the remote DTO. An empty mediator list sends an empty
     * list, while a null list makes the for-each throw. The current user's id and name are taken
     * from the JWT context. A failed save is raised through AssertUtils with PARAM_ERROR and the
     * remote message instead of being returned.
     */
    @Override
    public void saveTempMediator(SaveTempMediatorRequestDTO req) {
        List<TempMediatorInfoReqDTO> list = new ArrayList<>();
        for(TempMediatorInfoRequestDTO obj : req.getMediatorInfo()){
            TempMediatorInfoReqDTO obj2 = new TempMediatorInfoReqDTO(obj.getUserId(),obj.getUserName(),obj.getMobilePhone());
            list.add(obj2);
        }
        SaveTempMediatorReqDTO param = new SaveTempMediatorReqDTO();
        param.setCaseMeetingId(req.getCaseMeetingId());
        param.setCurrLoginUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        param.setCurrUserName(userDubboService.getUserNameByJWT());
        param.setMediatorInfo(list);
        DubboResult dubboResult = caseMeetingNewApi.saveTempMediator(param);
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.PARAM_ERROR, dubboResult.getMessage());
    }

    /**
     * 待开庭列表
     */
    @Override
    public DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingRequestDTO req) {
        // Copies five fields, including paging; the log below shows this outgoing DTO rather than
        // the incoming one.
        WaitMeetingReqDTO reqDTO = new WaitMeetingReqDTO();
        reqDTO.setUserId(req.getUserId());
        reqDTO.setPageIndex(req.getPageIndex());
        reqDTO.setPageSize(req.getPageSize());
        reqDTO.setBeginTime(req.getBeginTime());
        reqDTO.setEndTime(req.getEndTime());
        DubboResult<PageInfo<WaitCaseMeetingListResDTO>> result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            result = caseMeetingNewApi.waitCaseMeetingList(reqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    /**
     * The return value is the status: null means the record was added, and a message string means
     * the record was not added.
     */
    @Override
    public String addVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingVideoReqDTO);
        try {
            DubboResult dubboResult = null;
            // Only type "1" selects the audio call; null or any other value, for example "2",
            // falls to the video call. Only the video branch logs its result.
            if(null != caseMeetingVideoReqDTO.getType() && "1".equals(caseMeetingVideoReqDTO.getType())){
                dubboResult = caseMeetingApi.addAudio(caseMeetingVideoReqDTO);
            }else{
                dubboResult = caseMeetingApi.addVideo(caseMeetingVideoReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
            }

            // Duration analysis is scheduled only after a confirmed success, for audio as well as
            // video. This method returns without waiting for the analysis.
            if(Objects.nonNull(dubboResult) && dubboResult.isSuccess()){
                asyncGetVideoDuration(caseMeetingVideoReqDTO);
                return null;
            }else{
                return "添加视频记录出错";
            }
        } catch (Exception e) {
            log.error("error {}", e);
            return "添加视频记录出错";
        }
    }

    /**
     * Spring BeanUtils copies the properties whose names and types match from the request into
     * ChatVideoReqDTO. The result of getVideoDuration is ignored. A failure is logged without the
     * exception and cannot change what addVideo already returned. The task reads the request
     * object after addVideo returns, so it sees any later change a caller makes to that object.
     */
    private void asyncGetVideoDuration(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO) {
        //异步获取视频的时长
        mastiffThreadPool.execute(
                () -> {
                    try {
                        log.info("视频添加成功，异步分析视频时长---{}", caseMeetingVideoReqDTO);
                        ChatVideoReqDTO chatVideoReqDTO = new ChatVideoReqDTO();
                        BeanUtils.copyProperties(caseMeetingVideoReqDTO, chatVideoReqDTO);
                        videoAnalysisApi.getVideoDuration(chatVideoReqDTO);
                    } catch (Exception e) {
                        log.error("分析视频时长失败---{}", caseMeetingVideoReqDTO);
                    }
                }
        );
    }

    /**
     * Uses the same "1" means audio switch as addVideo, and the same null-on-success return
     * contract.
     */
    @Override
    public String deleteVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingVideoReqDTO);
        try {
            DubboResult dubboResult;
            if(null != caseMeetingVideoReqDTO.getType() && "1".equals(caseMeetingVideoReqDTO.getType())){
                dubboResult = caseMeetingApi.deleteAudio(caseMeetingVideoReqDTO);
            }else{
                dubboResult = caseMeetingApi.deleteVideo(caseMeetingVideoReqDTO);
                log.info("dubbo result==============" + "{}", dubboResult);
            }

            // A null result throws here and is caught, which yields the error message.
            if(dubboResult.isSuccess()){
                // The stored file is removed by URL for both audio and video. It runs inside the
                // try after the record is already deleted, so an exception here still returns the
                // error message.
                fileStorageApi.deleteByVideoUrl(caseMeetingVideoReqDTO.getVideoUrl());
                return null;
            }else{
                return "删除视频记录出错";
            }
        } catch (Exception e) {
            log.error("error {}", e);
            return "删除视频记录出错";
        }
    }

    @Override
    public Integer getCaseMeetingTime(WaitMeetingRequestDTO req) {
        // Copies only the user and time range, with no paging fields, and sends them to
        // caseMeetingNewsApi.
        WaitMeetingReqDTO reqDTO = new WaitMeetingReqDTO();
        reqDTO.setUserId(req.getUserId());
        reqDTO.setBeginTime(req.getBeginTime());
        reqDTO.setEndTime(req.getEndTime());
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingNewsApi.getCaseMeetingTime(reqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Yields null when the call threw. The cast sits outside the try, so data that is not an
        // Integer throws ClassCastException to the caller, while null data simply returns null.
        return dubboResult == null ? null : (Integer) dubboResult.getData();
    }

    /**
     * The house methods have no try/catch, so remote exceptions reach the caller, and the result
     * data is returned directly.
     */
    @Override
    public Integer addCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        // Replaces a null createUser with an empty string on the caller's own DTO; a non-null
        // value is kept as given.
        dto.setCreateUser(dto.getCreateUser() == null ? "" : dto.getCreateUser());
        return caseMeetingApi.addCaseMeetingHouse(dto).getData();
    }

    @Override
    public ArrayList<CaseMeetingHouseResDTO> getCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        // Returns the remote list as-is; a null wrapper throws to the caller.
        return caseMeetingApi.getCaseMeetingHouse(dto).getData();
    }

    @Override
    public Integer delCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        // Overwrites creatorId and updateUser on the caller's DTO with the current JWT user, so
        // any values the caller supplied for them are ignored.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        dto.setCreatorId(userId);
        dto.setUpdateUser(userDubboService.getUserNameByJWT());
        return caseMeetingApi.delCaseMeetingHouse(dto).getData();
    }

    @Override
    public Boolean getIsExitPointTime(CaseMeetingHouseReqDTO dto) {
        // The Boolean data is returned boxed, with no default applied.
        return caseMeetingApi.getIsExitPointTime(dto).getData();
    }

    @Override
    public Boolean caseHistoryOrgAreaCode() {
        // No argument or user context is sent; the result depends only on the remote side.
        return lawCaseTransferHistoryApi.caseHistoryOrgAreaCode().getData();
    }
}
