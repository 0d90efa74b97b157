/*
 * Declares the mediation-room service: creating rooms from management-side and mini-program
 * requests, adding and reclassifying room members, closing and logically deleting rooms, and
 * querying members, meetings, schedules, intranet attachments and extended room attributes. Nearly
 * every method wraps its payload in DubboResult; reschedule returns nothing and
 * getUserVideoQuality returns a plain List. Room ids are Long in most methods but String in the
 * third-party, creator, case-id and several meeting-list lookups. Case ids likewise switch between
 * Long and String, so the argument type must match the method or overload being called.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.ActionRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomMoreReqDto;
import com.dravivan.odr.referee.dto.requestdto.MediationRoomListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRoomUserNotPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.IntranetAttchmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingCreatorIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserNotPrivateChatResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserVideoQualityRespDTO;
import com.dravivan.odr.referee.dto.responsedto.PersonActionResDTO;
import com.dravivan.odr.referee.dto.responsedto.PersonExpenseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuspectInfoDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserAndAgentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserFtbhResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Most update, delete and close methods return a DubboResult whose payload is a String, Integer or
 * Boolean. Reads return DTOs, ArrayLists or PageInfo. getMediationRoomUserInfoList and
 * getMediationRoomMeetingList each have two overloads with different parameter lists.
 */
public interface MediationRoomApi {
    /**
     * m端 接口id--addMediationRoom
     * 各类基层排期创建房间
     *
     * @param requestDTO
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoom(AddMediationRoomReqDTO requestDTO);
    
    /**
     * 微信小程序 各类基层排期创建房间
     *
     * @param requestDTO
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoomMicro(AddMediationRoomMicroReqDTO requestDTO);

    /**
     * 微信小程序 组织调解创建房间（耀号房）
     *
     * @param requestDTO
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoomMicroYaohao(AddMediationRoomMicroReqDTO requestDTO);
    /**
     * 微信小程序 各类基层排期添加房间用户
     *
     * @param requestDTO
     */
    DubboResult<String> addMediationRoomUserMicro(AddMediationRoomUserMicroReqDTO requestDTO);
    /**
     * m端 接口id--addMediationRoomUser
     * 各类基层排期添加房间用户
     *
     * @param requestDTO
     */
    DubboResult<String> addMediationRoomUser(AddMediationRoomUserReqDTO requestDTO);

    /**
     * m端 接口id--closeMediationRoom
     * 关闭各类基层房间
     *
     * @param requestDTO
     */
    DubboResult<String> closeMediationRoom(CloseMediationRoomReqDTO requestDTO);

    /**
     * m端 接口id--getMediationRoomUserInfoList
     * 获取各类基层房间内用户信息(不含申请人，申请人代理人，被申请人，被申请人代理人)
     *
     * @param roomId
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(Long roomId);

    /**
     * m端 接口id--getMediationRoomAllUserInfoList
     * 获取各类基层房间内所有用户信息
     *
     * @param roomId
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomAllUserInfoList(Long roomId);

    /**
     * m端 接口id--getMediationRoomUserInfoAllList
     * 获取各类基层房间内所有用户信息(不含申请人，申请人代理人，被申请人，被申请人代理人)
     *
     * @param roomId
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoAllList(Long roomId);

    /**
     * m端 接口id
     * 根据小程序-> M阿里云视频ID   申请人ID 被申请人ID
     * 获取申请人、申请人代理人、被申请人、被申请人代理人信息
     *
     * @param roomId 房间ID
     */
    DubboResult<UserAndAgentInfoResDTO> getUserAndAgentInfo(Long roomId, String aliVideoNumber, String alyCaseCode);

    /**
     * m端 接口id
     * 获取房间是否有授权信息录入
     *
     * @param roomId 房间ID
     */
    DubboResult<Boolean> getAuthFlagByMediationRoomId(Long roomId);

    /**
     * m端 接口id
     * 判断userId是否是roomId的房间的调解员
     *
     * @param roomId 房间ID
     * @param userId 用户ID
     */
    DubboResult<Boolean> checkIsMediator(Long roomId, Long userId);

    /**
     * m端 接口id
     * 判断userId是否是roomId的房间的参与人员
     *
     * @param roomId 房间ID
     * @param userId 用户ID
     */
    DubboResult<Boolean> checkIsWorker(Long roomId, Long userId);

    /**
     * m端 接口id
     * 获取房间内成员信息
     *
     * @param roomId 房间ID
     */
    DubboResult<ArrayList<MediationRoomPersonResDTO>> getMediationRoomPerson(Long roomId);

    /**
     * m端 接口id
     * 获取房间内调解员信息
     *
     * @param roomId 房间ID
     */
    DubboResult<MediationRoomPersonResDTO> getMediationRoomMediator(Long roomId);

    /**
     * M 接口id--updateMediationRoomPersonType
     *
     * @param requestDTO
     */
    DubboResult updateMediationRoomPersonType(UpdateMediationRoomPersonReqDTO requestDTO);

    /**
     * M 接口id--getMediationMeetingRoomInfo
     * 获取面见(携耀视频等)房间内用户信息
     *
     * @param requestDTO (调解面见、组织调解)
     */
    DubboResult<MediationMeetingRoomInfoResDTO> getMediationMeetingRoomInfo(CommonIdReqDTO requestDTO);

    /**
     * M 接口id--getMediationMeetingRoomMoreInfo
     * 获取面见(携耀视频等)房间内用户信息
     *
     * @param requestDTO (调解面见、组织调解)
     */
    DubboResult<String> getMediationMeetingRoomMoreInfo(CommonIdReqDTO requestDTO);

    /**
     * 获取调解室列表
     *
     * @param requestDTO
     */
    DubboResult<PageInfo<MediationMeetingRoomUserInfoResDTO>> queryMediationRoomList(MediationRoomListReqDTO requestDTO);

    /**
     * 修改房间 期望调解时间字段 ORDER_TIME
     *
     * @param roomId
     * @param expectMediationTime
     */
    DubboResult<Boolean> setMediationRoomOrderTime(Long roomId, Date expectMediationTime);

    /**
     * 查询用户指定状态下的案件数量
     *
     * @param status 案件状态
     * @return 案件数量
     */
    DubboResult<Integer> countMediationRoomByStatus(Long userId, String status, String start, String end);

    /**
     * Takes a MediationRoomUserNotPrivateChatReqDTO and returns the paired response DTO. By
     * contrast, addMediationRoomUser and addMediationRoomUserMicro return only a String.
     */
    DubboResult<MediationRoomUserNotPrivateChatResDTO> addMediationRoomUserNotPrivateChat(MediationRoomUserNotPrivateChatReqDTO requestDTO);

    /**
     * 逻辑删除调解室
     *
     * @param caseId 案件id
     * @return
     */
    DubboResult<Integer> deleteMediationRoom(Long caseId, String type);

    /**
     * Takes a Long case id and returns the third-party case id as a String.
     */
    DubboResult<String> selectThirdCaseId(Long caseId);

    /**
     * Returns one CaseMeetingRoomInfoResDTO for a Long room id. The same DTO type is the input of
     * updateCaseOrderTime and the element type of selectCaseMeetingInfoByName.
     */
    DubboResult<CaseMeetingRoomInfoResDTO> selectCaseMeetingInfo(Long roomId);

    /**
     * Single-room lookup that returns one CaseMeetingInfoResDTO. mediationRoomByParentId below
     * returns the same DTO type as an ArrayList.
     */
    DubboResult<CaseMeetingInfoResDTO> mediationRoomById(Long roomId);

    /**
     * The parameter is named roomId, but the method name treats it as a parent id. The result is
     * an ArrayList of the DTO that mediationRoomById returns singly.
     */
    DubboResult<ArrayList<CaseMeetingInfoResDTO>> mediationRoomByParentId(Long roomId);

    /**
     * Both the key and the returned value are Strings, unlike the Long room ids used by most
     * methods here.
     */
    DubboResult<String> thirdPartyGetRoomId(String roomId);

    /**
     * The String userId is part of the lookup along with the String roomId, so the same room can
     * be queried per user.
     */
    DubboResult<ThirdPartyRoomInfoResDTO> thirdPartyGetRoom(String roomId, String userId);

    /**
     * Returns MediationMeetingCreatorIdReqDTO for a String room id. getMeetingCaseId below shares
     * both the input and the return type.
     */
    DubboResult<MediationMeetingCreatorIdReqDTO> getMeetingCreatorId(String roomId);

    /**
     * Same String room id input and same return DTO type as getMeetingCreatorId above.
     */
    DubboResult<MediationMeetingCreatorIdReqDTO> getMeetingCaseId(String roomId);

    /**
     * 为创建房间提供房间名称是否重复
     *
     * @param getlabelbytype
     */
    DubboResult<Integer> getRoomName(String getlabelbytype, String caseId, String userId);

    /**
     * 校验是否重复 相同用户 相同案件 不允许重复
     *
     * @param name
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult<Integer> checkNameAndScheduleId(String name, String caseId, String userId, String type);

    /**
     * Overload keyed by a Long case id. The overload further down takes String roomId and userId
     * and returns the same ArrayList type. getMediationRoomMeeting returns a single item by Long
     * room id.
     */
    DubboResult<ArrayList<MediationMeetingRoomResponseDTO>> getMediationRoomMeetingList(Long caseId);

    /**
     * 接口 id getMediationRoomUserInfoList
     * 获取面见用户信息
     *
     * @param roomId
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(Long roomId, Long caseId);

    /**
     * Takes the same CaseMeetingRoomInfoResDTO type that selectCaseMeetingInfo returns, so a
     * fetched DTO can be edited and passed back. A String is the only outcome reported.
     */
    DubboResult<String> updateCaseOrderTime(CaseMeetingRoomInfoResDTO requestDTO);

    /**
     * Takes a list of Long room ids and returns void, so no DubboResult carries a per-call outcome
     * back to the caller.
     */
    void reschedule(List<Long> roomIds);

    /**
     * String-keyed overload of the Long case id version above. Both roomId and userId are passed
     * as text.
     */
    DubboResult<ArrayList<MediationMeetingRoomResponseDTO>> getMediationRoomMeetingList(String roomId, String userId);

    /**
     * Mixes a Long caseId with a String roomId in one call, so callers holding a Long room id must
     * convert it first.
     */
    DubboResult<String> updateExpandAttribute(Long caseId, String roomId);

    /**
     * Takes two Strings, an id and a roomId. It returns an ArrayList of the DTO that
     * selectCaseMeetingInfo returns singly.
     */
    DubboResult<ArrayList<CaseMeetingRoomInfoResDTO>> selectCaseMeetingInfoByName(String id, String roomId);

    /**
     * Update call with an Integer result. Here caseId is a String, whereas most other methods take
     * it as a Long.
     */
    DubboResult<Integer> updateMediationRoomUserInfoRecordName(String roomName, Long userId, String caseId);

    /**
     * Boolean check keyed by a Long room id.
     */
    DubboResult<Boolean> judgeCaseTdhyh(Long roomId);

    /**
     * Returns an ArrayList of PersonActionResDTO for a Long case id. updateMatterOfActionPerson
     * below writes through ActionRequestDTO instead.
     */
    DubboResult<ArrayList<PersonActionResDTO>> allPersonAction(Long caseId);

    /**
     * All update input comes from the single ActionRequestDTO. The outcome is reported only as an
     * Integer.
     */
    DubboResult<Integer> updateMatterOfActionPerson(ActionRequestDTO requestDTO);

    /**
     * Returns an ArrayList of PersonExpenseDTO for a Long room id.
     */
    DubboResult<ArrayList<PersonExpenseDTO>> selectPersonExpense(Long roomId);

    /**
     * Returns a single SuspectInfoDTO per Long room id, not a list.
     */
    DubboResult<SuspectInfoDTO> selectSuspectInfo(Long roomId);

    /**
     * Single-room counterpart of the getMediationRoomMeetingList overloads. It returns one
     * MediationMeetingRoomResponseDTO.
     */
    DubboResult<MediationMeetingRoomResponseDTO> getMediationRoomMeeting(Long roomId);

    /**
     * Insert takes one MediationMeetingRoomMoreReqDto and returns an Integer.
     * updateMediationRoomMore below takes the fields as separate arguments instead.
     */
    DubboResult<Integer> insertMediationRoomMore(MediationMeetingRoomMoreReqDto roomMoreReqDto);

    /**
     * Six positional arguments in a fixed order: roomId, attribute1, attribute2, cycleNumber,
     * vonidenceName, typeOfVonidence. Four of them are Strings, so swapping any two of those still
     * compiles, and only argument order keeps them apart.
     */
    DubboResult<Integer> updateMediationRoomMore(Long roomId, String attribute1, String attribute2, Integer cycleNumber, String vonidenceName, String typeOfVonidence);

    /**
     * 获取视频申请信息房间参与人展示
     *
     * @param caseId
     * @param roomId
     * @return
     */
    DubboResult<ArrayList<UserFtbhResDTO>> getSomeMediationRoomMore(String caseId, String roomId, String activeUserId);

    /**
     * 获取用户画质信息
     *
     * @param caseId
     * @return
     */
    List<MediationRoomUserVideoQualityRespDTO> getUserVideoQuality(Long caseId);

    /**
     * 修改笔录名称
     *
     * @param caseId
     * @param attachmentName
     */
    DubboResult<Integer> updateIntranetAttachment(Long caseId, String attachmentName);

    /**
     * 修改笔录查看地址
     *
     * @param caseId
     * @param attachmentName
     */
    DubboResult<Integer> updateExamineFlagById(Long caseId, String attachmentName);

    /**
     * 获取笔录
     *
     * @param caseId
     */
    DubboResult<ArrayList<IntranetAttchmentResDTO>> getIntranetAttachment(Long caseId);

    /**
     * 获取房间id并且获取面见id
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<Long>> getAllRoomAndMeetingIds(Long caseId);



    /**
     * 修改排期
     */
    DubboResult<AddMediationRoomResDTO> updateMediationRoomMicro(UpdateMediationRoomMicroReqDTO requestDTO);
}
