package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserCaseMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.odr.referee.dto.responsedto.UserCaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description: 会议信息API
 */
@Valid
public interface CaseMeetingNewApi {

    /**
     * 创建and更新NEW线上会议
     *
     * @param meetingNewSaveReqDTO 参数
     * @return 是否成功success
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO);

    /**
     * 更新案件会议信息
     *
     * @param meetingId 会议ID
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "会议ID参数为空") String meetingId);

    /**
     * 更新会议开始时间
     *
     * @param meetingId 会议ID
     * @return 是否成功
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "会议ID参数为空") String meetingId);

    /**
     * 保存临时调解员
     *
     * @param saveTempMediatorReqDTO 参数
     * @return 成功
     */
    DubboResult saveTempMediator(@Valid SaveTempMediatorReqDTO saveTempMediatorReqDTO);

    /**
     * 会议列表
     *
     * @param reqDTO 请求
     * @return 返回会议列表
     */
    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingReqDTO reqDTO);

    /**
     * 查询调解员会议信息
     *
     * @param reqDTO 请求参数
     * @return 响应参数
     */
    DubboResult<PageInfo<UserCaseMeetingListResDTO>> userCaseMeetingList(UserCaseMeetingReqDTO reqDTO);
}
