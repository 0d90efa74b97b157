/*
 * Remote contract for the newer meeting flow: saving a meeting, updating one by string id, setting
 * its start time by SDK meeting number, saving a temporary mediator, and paging through waiting
 * and per-user meeting lists.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.UserCaseMeetingReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.UserCaseMeetingListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.WaitCaseMeetingListResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 *  服务类
 * </p>
 * 新版调解会议
 */
@Valid
public interface CaseMeetingNewApi {

    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO caseMeetingNewSaveReqDTO);

    DubboResult updateCaseMeeting(@NotNull @Valid String id);

    /**
     * 根据sdkMeetingNo更新会议开始时间
     * @param sdkMeetingNo
     * @return
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull String sdkMeetingNo);

    DubboResult saveTempMediator(@Valid SaveTempMediatorReqDTO saveTempMediatorReqDTO);


    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingReqDTO waitMeetingReqDTO);

    DubboResult<PageInfo<UserCaseMeetingListResDTO>> userCaseMeetingList(UserCaseMeetingReqDTO caseMeetingReqDTO);

}
