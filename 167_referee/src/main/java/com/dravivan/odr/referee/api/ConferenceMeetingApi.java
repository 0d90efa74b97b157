package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountsDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceAddMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceDelUserRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceInviteUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceMeetingListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceWriteResultReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ConferenceAddResDTO;
import com.dravivan.odr.referee.dto.responsedto.ConferenceMeetingDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.ConferenceMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ConferenceMeetingProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * 多方联调相关接口
 */
@Valid
public interface ConferenceMeetingApi {

    
    /**
     * 添加多方联调
     */
    DubboResult<ConferenceAddResDTO> addMeeting(@Valid ConferenceAddMeetingReqDTO conferenceAddMeetingReqDTO);
    
    
    /**
     * 多方联调列表
     */
    DubboResult<PageInfo<ConferenceMeetingListResDTO>> meetingList(@Valid ConferenceMeetingListReqDTO conferenceMeetingListReqDTO);
    
    
    /**
     * 卡片显示信息
     */
    DubboResult<ConferenceMeetingDetailResDTO> meetingDetail(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO);
    
    /***
     * 会议进程
     */
    DubboResult<ArrayList<ConferenceMeetingProgressResDTO>> meetingProgress(Long meetingId);

    /**
     * 多方联调-添加操作员
     */
    DubboResult inviteAddMeeting(@Valid @RequestBody ConferenceInviteUserReqDTO conferenceInviteUserReqDTO);

    /**
     * 多方联调-删除操作员
     */
    DubboResult delInviteMeeting(@Valid ConferenceDelUserRequestDTO conferenceDelUserRequestDTO);

    /**
     * 多方联调-上传笔录
     */
    DubboResult writeResult(@RequestBody @Valid ConferenceWriteResultReqDTO conferenceWriteResultReqDTO);

    /**
     * 查询单个人各种类型的联调场景数量
     */
    DubboResult<ArrayList<CountsDTO>> queryUserConferenceCount(ConferenceCountReqDTO conferenceCountReqDTO);
}
