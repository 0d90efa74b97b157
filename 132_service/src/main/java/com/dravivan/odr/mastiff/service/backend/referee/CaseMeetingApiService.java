package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * @className: CaseMeetingApiService
 */
public interface CaseMeetingApiService {

    /**
     * 新建开庭记录
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * 开庭获取视频
     */
    List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String relationCode);

    /**
     * 开庭邀请
     */
    DubboResult sendViewSms(CaseMeetingInviteReqDTO inviteReqDTO);


    /**
     * 上传文件
     */
    DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    /**
     * 查询会议开庭信息列表
     */
    ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId);

    /**
     * 开始会议
     */
    DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO);

    /**
     * 结束会议
     */
    DubboResult updateEnd(UpdateTimeReqDTO CaseMeetingIdRequestDTO);

    /**
     * 观摩邀请
     */
    DubboResult<InviteWatchResDTO> inviteWatch(String caseNo, String userId, String ifCreate);

    /**
     * 管理员查询会议室信息
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

    /**
     * 管理员会议室信息
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String urlTemplate1);
    /**
     * 椒图智能开庭信息保存
     */
    DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO caseMeetingSaveReqDTO);
}
