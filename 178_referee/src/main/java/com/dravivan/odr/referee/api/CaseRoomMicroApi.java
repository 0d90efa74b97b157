/*
 * Declares case and meeting-room queries for case lists, schedules, meeting rooms, organizations
 * and user details, with each payload wrapped in a DubboResult. Paged lists come back as PageInfo
 * and are built from request DTOs. Lookups by id lists, case ids or room ids come back as an
 * ArrayList or a single DTO. Room ids are Long in some methods and String in others, so callers
 * must pass the type each signature names.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseListConditionRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseListMicroRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MyBusinessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LastMeetingByParentIdResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.OrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserPortraitCaseResponseDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declares no state or default methods. Callers always read the payload out of the DubboResult
 * wrapper rather than getting it as a direct return value.
 */
public interface CaseRoomMicroApi {

    /**
     * Paged case list driven by CaseListMicroRequestDTO. getCaseListByCondition below takes
     * CaseListConditionRequestDTO instead but returns the same PageInfo of
     * CaseListMicroResponseDTO.
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> getCaseList(CaseListMicroRequestDTO requestDTO);

    /**
     * 根据条件 获取案件列表
     *
     * @param requestDTO
     * @return PageInfo
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> getCaseListByCondition(CaseListConditionRequestDTO requestDTO);

    /**
     * 接口 id--getInspectionCaseListByCondition
     * 获取面见会谈室的排期案件列表
     *
     * @param requestDTO
     * @return
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> getInspectionCaseListByCondition(CaseListConditionRequestDTO requestDTO);

    /**
     * 获取面见室的案件列表
     *
     * @param ids
     * @param beginOrderTime
     * @return
     */
    DubboResult<ArrayList<CaseListMicroResponseDTO>> getInspectionCaseListByCondition(List<Long> ids, Date beginOrderTime);

    /**
     * Takes a Long room id and returns an Integer inside the result. Because it is a boxed
     * Integer, a caller that unboxes it must handle null.
     */
    DubboResult<Integer> maxScheduleId(Long roomId);

    /**
     * 接口id --selectUserInfo
     * 查询用户信息和代理人信息(微信小程序--排期案件告知協議書)
     *
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult<MediationRoomUserInfoResDTO> selectUserInfo(Long caseId, Long userId);

    /**
     * Takes the same caseId and userId inputs as selectUserInfo above, but returns an ArrayList of
     * MediationRoomUserInfoResDTO instead of a single one.
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> selectAgentParentUserInfo(Long caseId, Long userId);

    /**
     * The parent id is passed as a Long named roomId. The method returns one
     * LastMeetingByParentIdResDTO, not a list.
     */
    DubboResult<LastMeetingByParentIdResDTO> getLastMeetingByParentId(Long roomId);

    /**
     * 我的待办
     *
     * @param requestDTO
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> myBusinessTodoList(MyBusinessReqDTO requestDTO);

    /**
     * 我的已办
     *
     * @param requestDTO
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> myBusinessDoneList(MyBusinessReqDTO requestDTO);

    /**
     * 面见列表
     *
     * @param requestDTO
     */
    DubboResult<PageInfo<CaseListMicroResponseDTO>> meetingList(MyBusinessReqDTO requestDTO);

    /**
     * 用户画像案件列表
     *
     * @param requestDTO
     */
    DubboResult<PageInfo<UserPortraitCaseResponseDTO>> userPortraitCaseList(MyBusinessReqDTO requestDTO);

    /**
     * 获取面见
     *
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<CaseListMicroResponseDTO>> getMediationMeetingList(Long caseId);

    /**
     * 获取面见
     *
     * @param caseId
     * @return
     */
    DubboResult<CaseListMicroResponseDTO> getLastMediationMeeting(Long caseId);

    /**
     * 获取面见房间信息
     *
     * @param requestDTO
     * @return
     */
    DubboResult<MediationMeetingRoomInfoResDTO> getMeetingRoomInfoByNameAndCaseOrder(MeetingInfoRequestDTO requestDTO);

    /**
     * 获取视频会议详细信息
     *
     * @param roomId
     * @return
     */
    DubboResult<MediationMeetingRoomUserInfoResDTO> getMeetingInfoByRoomId(String roomId);

    /**
     * 获取组织列表
     *
     * @return
     */
    DubboResult<ArrayList<OrgResDTO>> getOrgList();

    /**
     * 获取各组织房间
     *
     * @param orgIdList
     * @return
     */
    DubboResult<ArrayList<MeetingRoomResDTO>> getMeetingRoomByOrgId(List<String> orgIdList);

    /**
     * 查询房间名称
     *
     * @param roomId
     * @return
     */
    DubboResult<String> getNameByRoomId(String roomId);

    /**
     * 获取用户排期中案件数量
     *
     * @param userId
     * @return
     */
    DubboResult<Integer> getPendScheduleCaseNumByUserId(Long userId);
}
