package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 调解员通道 视频会议保存（针对新技术）
 */
@Valid
public interface CaseMeetingNewApi {

    /**
     * 保存会议号
     * @param meetingNewSaveReqDTO 保存会议号请求参数
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO);

    /**
     * 会议结束 更新视频会议数据
     * @param id
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String id);

    /**
     * 更新视频会议开始时间
     *
     * @param meetingId
     * @return DubboResult
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String meetingId);

    /**
     * 获取单个视频会议
     *
     * @param id
     * @return DubboResult
     */
    DubboResult<CaseMeetingResDTO> getCaseMeeting(@Valid @NotNull(message = "{common.parameter.is.null}") Long id);

    /**
     * 案件会议列表(无视是否签字)
     * 依据会议开始时间进行排序
     *
     * @param caseId
     * @return DubboResult
     */
    DubboResult<ArrayList<CaseMeetingResDTO>> listSerialCaseMeeting(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);
}
