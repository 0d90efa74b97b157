package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddScavengerMeetingPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddScavengerMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingInviteCodeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingUserDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RealNameReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ScavengerMeetingListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigantMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingAndFilesDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingUserDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.ScavengerMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * @Description：视频会议：会议管理流程
 */
public interface ScavengerMeetingApi {

    /**
     * 创建会议
     */
    DubboResult<AddMediationRoomResDTO> addMeeting(AddScavengerMeetingReqDTO addScavengerMeetingReqDTO);

    /**
     * 会议列表查询接口(tab)
     */
    DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryMediationMeetingList(ScavengerMeetingListReqDTO scavengerMeetingListReqDTO);

    /**
     * 会议详情-组织方（tab）
     */
    DubboResult<MeetingAndFilesDetailResDTO> getMeetingDetail(MeetingDetailReqDTO meetingDetailReqDTO);

    /**
     * 会议邀请码验证
     */
    DubboResult<MediationMeetingRoomResDTO> getMediationMeetingCode(MeetingInviteCodeReqDTO meetingInviteCodeReqDTO);

    /**
     * 会议邀请用户码验证
     */
    DubboResult<MediationRoomUserInfoResDTO> getMediationMeetingUserCode(MeetingInviteCodeReqDTO meetingInviteCodeReqDTO);

    /**
     * 邀请回避人员
     * @param caseMeetingInviteReqDTO
     */
    DubboResult inviteVisitors(@Valid CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

    /**
     * 案件调查门户会议列表
     * @param caseIdReqDTO
     * @return
     */
    DubboResult<ArrayList<MeetingDetailResDTO>> getCaseMeetingList(CaseIdReqDTO caseIdReqDTO);

    /**
     * 会议详情-邀请人（tab）
     */
    DubboResult<MeetingDetailResDTO> getMeetingDetailResDTO(MeetingDetailReqDTO meetingDetailReqDTO);
    /**
     * Lists meetings for the litigant side as a page of LitigantMeetingListResDTO. It takes the
     * same ScavengerMeetingListReqDTO as queryMediationMeetingList, and the two signatures differ
     * only in the row type they page, so a change to that shared request DTO affects both queries.
     */
    DubboResult<PageInfo<LitigantMeetingListResDTO>> queryLitigantMeetingList(ScavengerMeetingListReqDTO scavengerMeetingListReqDTO);

    /**
     * 企业调查私聊（法院同版）
     */
    DubboResult<VideoPrivateChatResDTO> mediationMeetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    /**
     * 根据当前登录身份规则获取会议数量
     */
    DubboResult<Integer> scavengerMeetingCount();

    /**
     * 人员选择临时会议参会人
     */
    DubboResult<AddMediationRoomResDTO> addMeetingPersonnel(AddScavengerMeetingPersonReqDTO addScavengerMeetingPersonReqDTO);

    /**
     * 根据会议命名空间及当前tab页获取申请会议参会人pageId
     */
    DubboResult<MeetingUserDetailResDTO> getMeetingUserDetail(MeetingUserDetailReqDTO meetingUserDetailReqDTO);


    /**
     * 实名认证
     */
    DubboResult setRealNameAuthentication(RealNameReqDTO realNameReqDTO);
}
