/*
 * Runs hearing operations on remote meeting rooms for requests tagged "YAN_CHENG". Every public
 * operation except the helper deletes first finds the room by case number code, case order and
 * court code through caseRoomMicroApi, then acts on the room's id or roomId.
 * updateMediationMeeting is the main path. It refuses the change once the order time has passed,
 * or when evidence messages or attachments exist. It then compares the submitted participants with
 * the stored ones, split into those with and without a phone number, and runs the delete, add and
 * update helpers before saving the new order time and cause name. The class keeps no state of its
 * own, only injected remote APIs.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.peace.api.PeaceIntranetApi;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.TempUserDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendRtmpRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMeetingYanChengRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.im.api.IntranetPeaceImApi;
import com.dravivan.odr.peace.im.api.dto.request.InvitationVideoSendTextRequestDTO;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.peace.service.IntranetYanChengService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.convert.PersonalConvert;
import com.dravivan.odr.peace.service.util.DateUtil;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.IntranetApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingInfoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.BackstageUserMicroServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
public class IntranetYanChengServiceImpl implements IntranetYanChengService
{
    /**
     * Used by every public method to turn case number code, case order and court code into the
     * stored meeting room.
     */
    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private UserService userService;

    @Resource
    private IntranetPeaceImApi intranetPeaceImApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    /**
     * Adds participants, changes the meeting creator and removes a deleted participant's
     * verification code.
     */
    @Resource
    private PeaceIntranetApi peaceIntranetApi;

    /**
     * Turns a phone, name and account kind ("COMMON" or "STAFF") into a user id before any status
     * change on delete.
     */
    @Resource
    private BackstageUserMicroServiceApi backstageUserMicroServiceApi;

    @Resource
    private RoomMediationApi roomMediationApi;

    @Resource
    private IntranetApi intranetApi;

    @Resource
    private ChatService chatService;

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    /**
     * Returns the recorded video list of the hearing's meeting room. It looks the room up by case
     * keys, then asks mediationMeetingRoomApi for the videos of that room id.
     */
    @Override
    public ArrayList<MeetingVideoResDTO> getCourtVideotape(SendRtmpRequestDTO dto)
    {
        MeetingInfoRequestDTO meetingInfoRequest = new MeetingInfoRequestDTO();
        meetingInfoRequest.setCaseNumberCode(dto.getCaseNumberCode());
        meetingInfoRequest.setCaseOrder(dto.getCaseOrder());
        meetingInfoRequest.setCourtCode(dto.getCourtCode());
        // The "YAN_CHENG" remark narrows the lookup to rooms of this kind.
        // checkHasCreateIntranetMeeting omits it and so searches without this tag.
        meetingInfoRequest.setRemark("YAN_CHENG");
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult =
                caseRoomMicroApi.getMeetingRoomInfoByNameAndCaseOrder(meetingInfoRequest);
        // A missing room ends the call with a RESULT_EMPTY error, so the room id used below is
        // never null.
        AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MediationMeetingRoomInfoResDTO mediationMeetingRoomInfo = dubboResult.getData();

        DubboResult<ArrayList<MeetingVideoResDTO>> result = this.mediationMeetingRoomApi.getVideoList(mediationMeetingRoomInfo.getId());
        // An unsuccessful video call is raised as ILLEGAL_PARAMETER with the remote message. On
        // success the list is returned as the remote side gave it.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        return result.getData();
    }

    /**
     * Sends dto.content as a text message from dto.userId to every participant of the hearing room
     * who has a user id.
     */
    @Override
    public void sendMsg(SendRtmpRequestDTO dto)
    {
        MeetingInfoRequestDTO meetingInfoRequest = new MeetingInfoRequestDTO();
        meetingInfoRequest.setCaseNumberCode(dto.getCaseNumberCode());
        meetingInfoRequest.setCaseOrder(dto.getCaseOrder());
        meetingInfoRequest.setCourtCode(dto.getCourtCode());
        meetingInfoRequest.setRemark("YAN_CHENG");
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult =
                caseRoomMicroApi.getMeetingRoomInfoByNameAndCaseOrder(meetingInfoRequest);
        AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MediationMeetingRoomInfoResDTO mediationMeetingRoomInfo = dubboResult.getData();

        DubboResult<MediationMeetingRoomUserInfoResDTO> userResult =
                mediationMeetingRoomApi.getMediationRoomUserInfoList(mediationMeetingRoomInfo.getId());
        // The user list must come back successfully. Its inner list is then iterated directly, so
        // a successful result is expected to carry a non-null list.
        AssertUtils.assertTrue(userResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, userResult.getMessage());
        MediationMeetingRoomUserInfoResDTO mediationMeetingRoomInfoRes = userResult.getData();

        List<MediationRoomUserInfoResDTO> list = mediationMeetingRoomInfoRes.getList();
        List<String> userList = new ArrayList<>();
        for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : list)
        {
            // Participants without a user id are skipped. For example, user ids 12, null and 30
            // give the receivers string "12,30".
            if (mediationRoomUserInfoRes.getUserId() != null)
            {
                userList.add(mediationRoomUserInfoRes.getUserId().toString());
            }
        }
        String receivers = StringUtils.join(userList, ",");

        InvitationVideoSendTextRequestDTO intranetSendText = new InvitationVideoSendTextRequestDTO();
        // bizRoomId carries the meeting's numeric id as text, while roomId passes the room's full
        // roomId string unchanged.
        intranetSendText.setBizRoomId(mediationMeetingRoomInfo.getId().toString());
        intranetSendText.setContent(dto.getContent());
        intranetSendText.setMemberId(dto.getUserId());
        intranetSendText.setReceivers(receivers);
        intranetSendText.setRoomId(mediationMeetingRoomInfo.getRoomId());
        intranetPeaceImApi.sendTextYancheng(intranetSendText);
    }

    /**
     * Rewrites the participants, order time and cause name of an existing hearing. It returns a
     * failed APIResult with a reason in four cases: the hearing has already started, evidence was
     * uploaded, documents were attached, or no stored participants were found.
     */
    @Override
    public APIResult updateMediationMeeting(UpdateMeetingYanChengRequestDTO updateRequest)
    {

        MeetingInfoRequestDTO meetingInfoRequest = new MeetingInfoRequestDTO();
        meetingInfoRequest.setCaseNumberCode(updateRequest.getCaseNumberCode());
        meetingInfoRequest.setCaseOrder(updateRequest.getCaseOrder());
        meetingInfoRequest.setCourtCode(updateRequest.getCourtCode());
        meetingInfoRequest.setRemark("YAN_CHENG");
        // 调用远程查询，查询是否已有该类型的会商信息
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult =
                caseRoomMicroApi.getMeetingRoomInfoByNameAndCaseOrder(meetingInfoRequest);
        AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MediationMeetingRoomInfoResDTO meetingInfo = dubboResult.getData();
        // A negative minute difference between now and the stored order time means the hearing has
        // started, and the update is refused before anything is changed.
        if (DateUtil.getMinuteDiff(new Date(), meetingInfo.getOrderTime()) < 0)
        {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "已开庭,不可修改庭审信息");
        }
        // The staff name and phone from the request become a single MEDIATOR entry. The add
        // helpers later read index 0 of this list as the creating mediator.
        List<LitigantInfoRequestDTO> mediatorList = new ArrayList<>();
        LitigantInfoRequestDTO mediator = new LitigantInfoRequestDTO();
        mediator.setUserName(updateRequest.getStaffName());
        mediator.setMobilePhone(updateRequest.getMobilePhone());
        mediator.setMeetingUserType(MeetingUserTypeEnum.MEDIATOR);
        mediatorList.add(mediator);

        UpdateMediationRoomUserRequestDTO dto = new UpdateMediationRoomUserRequestDTO();
        dto.setAgentList(updateRequest.getAgentList());
        dto.setLitigantList(updateRequest.getLitigantList());

        dto.setMediationMeetingId(meetingInfo.getId());
        dto.setMediatorList(mediatorList);
        // newUserList is built from all three lists in dto. Agents, litigants and the mediator
        // entry are compared together against the stored participants.
        List<TempUserDTO> newUserList = PersonalConvert.allUserList(dto);

        InductionEvidenceRequestDTO evidenceRequest = new InductionEvidenceRequestDTO();
        evidenceRequest.setBizRoomId(meetingInfo.getId());
        // roomId may hold several ids joined by commas, and only the first one is searched for
        // evidence. For example, "r1,r2" searches "r1", and a value with no comma is used whole.
        List<String> roomIds = Arrays.asList(meetingInfo.getRoomId().split(","));
        evidenceRequest.setRoomId(roomIds.get(0));
        // Page size 1000 is set, but only the total row count is read, so any non-zero total
        // blocks the update.
        evidenceRequest.setPageIndex(1);
        evidenceRequest.setPageSize(1000);
        PageInfo<MessageResponseDTO> evidenceDubbo = chatService.inductionEvidence(evidenceRequest);
        if (evidenceDubbo.getTotalRows() > 0)
        {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "庭审已有上传证据，不可修改庭审信息");
        }
        //庭审已有上传文书，不可修改庭审信息
        ObjectReqDTO objectReqDTO = new ObjectReqDTO();
        objectReqDTO.setObjectId(meetingInfo.getId());
        // Counts attachments whose object id is the meeting id. A failed count is raised as an
        // error instead of being treated as zero.
        DubboResult<Integer> result = attachmentApi.queryAttachmentNum(objectReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        Integer responseLstDTO = result.getData();
        if (responseLstDTO > 0)
        {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "庭审已有上传文书，不可修改庭审信息");
        }
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> oldUserListDubbo =
                mediationRoomApi.getMediationRoomAllUserInfoList(meetingInfo.getId());
        // A null result or an empty stored list stops the update, because the add, delete and
        // update comparisons below need a baseline.
        if (oldUserListDubbo == null || CollectionUtils.isEmpty(oldUserListDubbo.getData()))
        {
            log.error("获取庭审参与人为空，请检查");
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "获取庭审参与人为空，请检查");
        }
        // 所有前端传入的用户，按手机号索引
        Map<String, Object> allUserMap = PersonalConvert.allUserMap(dto);
        List<MediationRoomUserInfoResDTO> oldUserList = oldUserListDubbo.getData();
        // The no-phone lists and their add, delete and update diffs are computed from the full old
        // and new lists. This must happen before the next lines replace those lists with their
        // phone-holding subsets.
        List<MediationRoomUserInfoResDTO> oldNoPhoneList = PersonalConvert.getMediationRoomUserListNoPhone(oldUserList);
        List<TempUserDTO> newNoPhoneList = PersonalConvert.getTempUserListNoPhone(newUserList);
        List<TempUserDTO> addNoPhoneUserList =
                PersonalConvert.checkAddNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);
        List<TempUserDTO> deleteNoPhoneUserList =
                PersonalConvert.checkDeleteNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);
        List<TempUserDTO> updateNoPhoneUserList =
                PersonalConvert.checkUpdateNoPhoneParticipants(newNoPhoneList, oldNoPhoneList);
        // From here on, oldUserList and newUserList hold only participants with a phone. The
        // phone-based diffs and handleUserIsDelete therefore match only on phone. The helpers then
        // run in a fixed order: delete, add and update with phone, then delete, add and update
        // without phone, then the time and name change.
        oldUserList = PersonalConvert.getMediationRoomUserListHasPhone(oldUserList);
        newUserList = PersonalConvert.getTempUserListHasPhone(newUserList);
        // 获取前端未存在的人员信息，添加
        List<TempUserDTO> addUserList = PersonalConvert.checkAddParticipantsYanCheng(newUserList, oldUserList);
        // 获取前端已删除的人员信息，删除
        List<TempUserDTO> deleteUserList = PersonalConvert.checkDeleteParticipantsYanCheng(newUserList, oldUserList);
        // 获取前端修改的人员信息，修改
        List<TempUserDTO> updateUserList = PersonalConvert.checkUpdateParticipantsYanCheng(newUserList, oldUserList);

        // 处理要删除的用户信息
        handleUserIsDelete(meetingInfo.getId(), meetingInfo.getRoomId(), oldUserList, deleteUserList);
        // 处理要新增的用户信息
        handleUserIsAdd(meetingInfo.getId(), allUserMap, addUserList, mediatorList);
        // 处理要修改的用户信息
        handleUserNeedUpdate(meetingInfo.getId(), updateUserList);
        //处理要删除的无手机号用户
        handleUserIsDeleteNoPhone(meetingInfo.getId(), meetingInfo.getRoomId(), oldNoPhoneList, deleteNoPhoneUserList);
        //处理要新增的无手机号用户
        handleUserIsAddNoPhone(meetingInfo.getId(), allUserMap, addNoPhoneUserList, mediatorList);
        //处理要编辑的无手机号用户
        handleUserNeedUpdateNoPhone(meetingInfo.getId(), updateNoPhoneUserList);

        //修改开庭时间和案件名称
        updateMeetingOrderTimeCauseName(updateRequest, meetingInfo.getId());
        // Success is returned once the helpers finish. Failures inside the helpers are only logged
        // and do not change this result.
        return APIResult.success();
    }

    /**
     * 向临时会商中新增参与人
     *
     * @param meetingId
     * @param allUserMap
     * @param addUserList
     * @param mediatorList
     */
    private void handleUserIsAdd(Long meetingId, Map<String, Object> allUserMap, List<TempUserDTO> addUserList,
                                 List<LitigantInfoRequestDTO> mediatorList)
    {
        // An empty or null list needs no remote calls.
        if (CollectionUtils.isEmpty(addUserList))
        {
            return;
        }

        log.info("有{}个参与人需要新增", addUserList.size());
        // The creating mediator's name is sent as mediatorName with agent and litigant additions.
        // The mediator branch does not set it.
        LitigantInfoRequestDTO createMediator = mediatorList.get(0);
        for (TempUserDTO addUser : addUserList)
        {
            // allUserMap is keyed by mobile phone, so each added user is resolved back to the
            // request object that was submitted. User types other than AGENT, MEDIATOR and
            // LITIGANT are ignored.
            String mobilePhone = addUser.getMobilePhone();
            String userType = addUser.getUserType();
            if ("AGENT".equals(userType))
            {
                // 调用远程接口，添加代理人
                LitigantAgentInfoMicroRequestDTO agent = (LitigantAgentInfoMicroRequestDTO) allUserMap.get(mobilePhone);
                // The map value is cast to the agent DTO. Entries typed AGENT are expected to come
                // from the request's agent list.
                log.info("代理人数据：{}", agent.toString());
                AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
                reqDTO.setMediationRoomId(meetingId);
                reqDTO.setMediatorName(createMediator.getUserName());
                List<LitigantAgentInfoMicroRequestDTO> agentList = new ArrayList<LitigantAgentInfoMicroRequestDTO>();
                agentList.add(agent);
                reqDTO.setAgentList(agentList);
                invokingAddMethod(reqDTO);
            }
            else if ("MEDIATOR".equals(userType))
            {
                // The new mediator is added through the litigant list field. It is then made the
                // meeting's creator with updateMeetingCreateUser.
                LitigantInfoRequestDTO mediator = (LitigantInfoRequestDTO) allUserMap.get(mobilePhone);
                AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
                reqDTO.setMediationRoomId(meetingId);
                List<LitigantInfoRequestDTO> mediatorLists = new ArrayList<>();
                mediatorLists.add(mediator);
                reqDTO.setLitigantList(mediatorLists);
                invokingAddMethod(reqDTO);
                // 临时会商中修改创建人
                DubboResult<String> createDubbo = peaceIntranetApi.updateMeetingCreateUser(meetingId, mediator);
                if (createDubbo == null)
                {
                    log.error("duboo修改庭审创建人失败");
                    return;
                }
                // An unsuccessful creator change is only logged, and the loop goes on with the
                // next user.
                if (!createDubbo.isSuccess())
                {
                    log.error(createDubbo.getMessage());
                }
            }
            else if ("LITIGANT".equals(userType))
            {
                // A new litigant is sent as a one-element list, so each addition is a separate
                // remote call.
                LitigantInfoRequestDTO litigant = (LitigantInfoRequestDTO) allUserMap.get(mobilePhone);
                AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
                reqDTO.setMediationRoomId(meetingId);
                reqDTO.setMediatorName(createMediator.getUserName());
                List<LitigantInfoRequestDTO> litigantList = new ArrayList<LitigantInfoRequestDTO>();
                litigantList.add(litigant);
                reqDTO.setLitigantList(litigantList);
                invokingAddMethod(reqDTO);
            }
        }
    }

    /**
     * 删除临时会商中已经不在的参与人
     *
     * @param meetingId
     * @param roomId
     * @param oldUserList
     * @param deleteUserList
     */
    private void handleUserIsDelete(Long meetingId, String roomId, List<MediationRoomUserInfoResDTO> oldUserList,
                                    List<TempUserDTO> deleteUserList)
    {
        // Nothing to remove when the diff found no deleted participants.
        if (CollectionUtils.isEmpty(deleteUserList))
        {
            return;
        }
        log.info("有{}个参与人需要删除", deleteUserList.size());
        // 删除用户
        for (TempUserDTO deleteUser : deleteUserList)
        {
            // Deleted participants are matched to stored rows by phone. Each match triggers one
            // delete, so two stored rows with the same phone give two delete calls.
            String mobilePhone = deleteUser.getMobilePhone();
            String userType = deleteUser.getUserType();
            if ("AGENT".equals(userType))
            {
                for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList)
                {
                    // The request DTO is rebuilt from the stored name and phone, not the submitted
                    // ones, because getUserInfo looks the account up by that pair.
                    if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone()))
                    {
                        LitigantAgentInfoMicroRequestDTO agent = new LitigantAgentInfoMicroRequestDTO();
                        agent.setUserName(mediationRoomUserInfoRes.getUserName());
                        agent.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
                        // 调用远程接口，删除代理人
                        deleteMeetingAgent(meetingId, roomId, agent);
                    }
                }
            }
            else if ("MEDIATOR".equals(userType))
            {
                // Mediators go through deleteMeetingMediator, which resolves a "STAFF" account
                // instead of a "COMMON" one and leaves verification codes alone.
                for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList)
                {
                    if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone()))
                    {
                        LitigantInfoRequestDTO mediator = new LitigantInfoRequestDTO();
                        mediator.setUserName(mediationRoomUserInfoRes.getUserName());
                        mediator.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
                        // 调用远程接口，删除调解员
                        deleteMeetingMediator(meetingId, roomId, mediator);
                    }
                }
            }
            else if ("LITIGANT".equals(userType))
            {
                // Litigants follow the same phone match as agents and resolve a "COMMON" account.
                for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList)
                {
                    if (mobilePhone.equals(mediationRoomUserInfoRes.getMobilePhone()))
                    {
                        LitigantInfoRequestDTO litigant = new LitigantInfoRequestDTO();
                        litigant.setUserName(mediationRoomUserInfoRes.getUserName());
                        litigant.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
                        // 调用远程接口，删除当事人
                        deleteMeetingLitigant(meetingId, roomId, litigant);
                    }
                }
            }
        }
    }

    /**
     * 修改有手机号的参与人信息
     *
     * @param meetingId
     * @param updateUserList
     */
    private void handleUserNeedUpdate(Long meetingId, List<TempUserDTO> updateUserList)
    {
        // Updates each matched participant by meeting id and phone. The remote side receives name,
        // id card and an expandAttribute JSON of the optional fields.
        if (CollectionUtils.isEmpty(updateUserList))
        {
            return;
        }
        for (TempUserDTO addUser : updateUserList)
        {
            MediationMeetingUserInfoReqDTO meetingUserInfoReq = new MediationMeetingUserInfoReqDTO();
            meetingUserInfoReq.setMediationMeetingId(meetingId);
            meetingUserInfoReq.setIdCard(addUser.getIdCard());
            meetingUserInfoReq.setMobilePhone(addUser.getMobilePhone());
            meetingUserInfoReq.setUserName(addUser.getUserName());
            // Only non-null optional fields become keys. For example, creditCode "X" with every
            // other field null gives {"credit_code":"X"}.
            JSONObject json = new JSONObject();
            if (addUser.getCreditCode() != null)
            {
                json.put("credit_code", addUser.getCreditCode());
            }
            if (addUser.getIsUndertaker() != null)
            {
                json.put("is_undertaker", addUser.getIsUndertaker());
            }
            if (addUser.getLitigantType() != null)
            {
                json.put("litigant_type", addUser.getLitigantType());
            }
            if (addUser.getOriginalLitigationStatus() != null)
            {
                json.put("original_litigation_status", addUser.getOriginalLitigationStatus());
            }
            if (addUser.getUnitName() != null)
            {
                json.put("unit_name", addUser.getUnitName());
            }
            // The JSON object is serialised to text and converted through fastjson to a String
            // before it is stored as expandAttribute.
            meetingUserInfoReq.setExpandAttribute(JSON.parseObject(JSON.toJSONString(json), String.class));
            // The update result is not checked.
            this.mediationMeetingApi.updateMeetingUser(meetingUserInfoReq);
        }
    }

    /**
     * 调用添加的方法
     *
     * @param reqDTO
     */
    private void invokingAddMethod(AddMediationMeetingUserRequestMicroDTO reqDTO)
    {
        // A null result and an unsuccessful result are both only logged, so callers cannot tell
        // whether the participant was added.
        DubboResult<String> dubboResult = peaceIntranetApi.addMediationMeetingUser(reqDTO);
        if (dubboResult == null)
        {
            log.error("duboo添加参与人调用失败");
            return;
        }
        if (!dubboResult.isSuccess())
        {
            log.error(dubboResult.getMessage());
        }
    }

    /**
     * 删除会商参与人-代理人
     *
     * @param meetingId
     * @param roomId
     * @param agent
     */
    public void deleteMeetingAgent(Long meetingId, String roomId, LitigantAgentInfoMicroRequestDTO agent)
    {
        // 查询的代理人用户
        DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi.getUserInfo(agent.getMobilePhone(),
                agent.getUserName(), "COMMON");
        // Only code 200 counts as found. The user data is then read without a null check, and its
        // userId drives both status changes.
        if (userInfoDubbo != null && userInfoDubbo.getCode() == 200)
        {
            UserInfoDTO userInfoDTO = userInfoDubbo.getData();
            Long userId = userInfoDTO.getUserId();
            // The phone taken from the account record, not the submitted one, is used to remove
            // the verification code.
            String mobilePhone = userInfoDTO.getMobilePhone();
            //修改room_mediation member_info表中状态
            changeMemberInfoStatus(roomId, userId);
            //修改mediation_meeting_user 表中状态
            changeMediationMeetingUserStatus(meetingId, userId);

            // The verification code is removed after both status changes. Its failure is silent;
            // only success is logged.
            DubboResult<String> deleteVerificationCode =
                    peaceIntranetApi.deleteVerificationCode(meetingId, userId, mobilePhone);
            if (deleteVerificationCode != null && deleteVerificationCode.getCode() == 200)
            {
                log.info("删除验证码成功");
            }
        }
        else
        {
            // When no account is found, nothing is changed for this participant.
            log.error("查询的代理人用户为空");
        }
    }

    /**
     * 删除会商参与人-当事人
     *
     * @param meetingId
     * @param roomId
     * @param litigant
     */
    public void deleteMeetingLitigant(Long meetingId, String roomId, LitigantInfoRequestDTO litigant)
    {
        DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi.getUserInfo(litigant.getMobilePhone(),
                litigant.getUserName(), "COMMON");
        // Same steps as for an agent: resolve the "COMMON" account, change both statuses, then
        // remove the verification code for this meeting.
        if (userInfoDubbo != null && userInfoDubbo.getCode() == 200)
        {
            UserInfoDTO userInfoDTO = userInfoDubbo.getData();
            Long userId = userInfoDTO.getUserId();
            String mobilePhone = userInfoDTO.getMobilePhone();
            //修改room_mediation member_info表中状态
            changeMemberInfoStatus(roomId, userId);
            //修改mediation_meeting_user 表中状态
            changeMediationMeetingUserStatus(meetingId, userId);
            DubboResult<String> deleteVerificationCode =
                    peaceIntranetApi.deleteVerificationCode(meetingId, userId, mobilePhone);
            if (deleteVerificationCode != null && deleteVerificationCode.getCode() == 200)
            {
                log.info("删除验证码成功");
            }
        }
        else
        {
            log.error("查询的当事人用户为空");
        }
    }

    /**
     * 删除会商参与人-调解员
     *
     * @param meetingId
     * @param roomId
     * @param mediator
     */
    public void deleteMeetingMediator(Long meetingId, String roomId, LitigantInfoRequestDTO mediator)
    {
        DubboResult<UserInfoDTO> userInfoDubbo = backstageUserMicroServiceApi.getUserInfo(mediator.getMobilePhone(),
                mediator.getUserName(), "STAFF");
        // A mediator is resolved as a "STAFF" account, and only the two status tables are changed.
        if (userInfoDubbo != null && userInfoDubbo.getCode() == 200)
        {
            UserInfoDTO userInfoDTO = userInfoDubbo.getData();
            Long userId = userInfoDTO.getUserId();
            //修改room_mediation member_info表中状态
            changeMemberInfoStatus(roomId, userId);
            //修改mediation_meeting_user 表中状态
            changeMediationMeetingUserStatus(meetingId, userId);
        }
        else
        {
            log.error("查询的工作人员用户为空");
        }
    }

    /**
     * Changes the member's status in the chat room through roomMediationApi and logs the affected
     * row count when one is returned. Failures are silent.
     */
    private void changeMemberInfoStatus(String roomId, Long userId)
    {
        //修改room_mediation member_info表中状态
        DubboResult<Integer> changeDubbo = roomMediationApi.changeMemberStatus(roomId, userId);
        if (changeDubbo != null)
        {
            if (changeDubbo.getData() != null)
            {
                log.info("修改了member_info表-{}个参与人", changeDubbo.getData());
            }
        }
    }

    /**
     * Changes the participant's status for this meeting through intranetApi and logs the affected
     * row count. A null result or null data is ignored.
     */
    private void changeMediationMeetingUserStatus(Long meetingId, Long userId)
    {
        //修改mediation_meeting_user 表中状态
        DubboResult<Integer> changeDubbo = intranetApi.updateMeetingUserStatus(meetingId, userId);
        if (changeDubbo != null)
        {
            if (changeDubbo.getData() != null)
            {
                log.info("修改了mediation_meeting_user表{}个参与人", changeDubbo.getData());
            }
        }
    }

    /**
     * 无手机号处理新增用户
     *
     * @param meetingId
     * @param allUserMap
     * @param addNoPhoneUserList
     * @param mediatorList
     */
    private void handleUserIsAddNoPhone(Long meetingId, Map<String, Object> allUserMap,
                                        List<TempUserDTO> addNoPhoneUserList, List<LitigantInfoRequestDTO> mediatorList)
    {
        // Adds participants that have no phone. These cannot be looked up in the phone-keyed
        // allUserMap, so each request object is built from the TempUserDTO itself.
        if (CollectionUtils.isEmpty(addNoPhoneUserList))
        {
            return;
        }
        log.info("有{}个参与人需要新增", addNoPhoneUserList.size());
        // As in handleUserIsAdd, the first mediator entry's name is sent as mediatorName.
        LitigantInfoRequestDTO createMediator = mediatorList.get(0);
        for (TempUserDTO addUser : addNoPhoneUserList)
        {
            String userType = addUser.getUserType();
            // Only LITIGANT entries are added here, and other types without a phone are skipped.
            if ("LITIGANT".equals(userType))
            {
                LitigantInfoRequestDTO litigant = new LitigantInfoRequestDTO();
                litigant.setIdCard(addUser.getIdCard());
                litigant.setUserName(addUser.getUserName());
                // Enum.valueOf needs meetingUserType to be the exact name of a MeetingUserTypeEnum
                // constant. Any other string throws IllegalArgumentException, and null throws
                // NullPointerException.
                litigant.setMeetingUserType(MeetingUserTypeEnum.valueOf(addUser.getMeetingUserType()));
                litigant.setCreditCode(addUser.getCreditCode());
                litigant.setIsUndertaker(addUser.getIsUndertaker());
                litigant.setLitigantType(addUser.getLitigantType());
                litigant.setOriginalLitigationStatus(addUser.getOriginalLitigationStatus());
                litigant.setUnitName(addUser.getUnitName());
                // The phone is copied even though these users were grouped as having none, so the
                // remote side receives whatever value is present, including blank.
                litigant.setMobilePhone(addUser.getMobilePhone());
                AddMediationMeetingUserRequestMicroDTO reqDTO = new AddMediationMeetingUserRequestMicroDTO();
                reqDTO.setMediationRoomId(meetingId);
                reqDTO.setMediatorName(createMediator.getUserName());
                List<LitigantInfoRequestDTO> litigantList = new ArrayList<LitigantInfoRequestDTO>();
                litigantList.add(litigant);
                reqDTO.setLitigantList(litigantList);
                invokingAddMethod(reqDTO);
            }
        }
    }

    /**
     * 无手机号处理删除用户
     *
     * @param meetingId
     * @param roomId
     * @param oldUserList
     * @param deleteUserList
     */
    private void handleUserIsDeleteNoPhone(Long meetingId, String roomId, List<MediationRoomUserInfoResDTO> oldUserList,
                                           List<TempUserDTO> deleteUserList)
    {
        // Removes no-phone litigants. With no phone to match on, each deleted entry is paired with
        // stored rows by name and meeting user type.
        if (CollectionUtils.isEmpty(deleteUserList))
        {
            return;
        }
        log.info("有{}个参与人需要删除", deleteUserList.size());
        // 删除用户
        for (TempUserDTO deleteUser : deleteUserList)
        {
            String userType = deleteUser.getUserType();
            if ("LITIGANT".equals(userType))
            {
                for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : oldUserList)
                {
                    // A match needs both the user name and the meeting user type to be equal. Two
                    // stored litigants sharing both values would both be deleted.
                    if (mediationRoomUserInfoRes.getUserName().equals(deleteUser.getUserName()) &&
                            mediationRoomUserInfoRes.getMeetingUserType().equals(deleteUser.getMeetingUserType()))
                    {
                        // The stored row itself is passed along, because its remark is what
                        // identifies the participant remotely.
                        deleteNoPhoneMeetingUser(meetingId, mediationRoomUserInfoRes);
                    }
                }
            }
        }
    }

    /**
     * 删除无手机号当事人
     *
     * @param meetingId
     * @param mediationRoomUserInfoRes
     */
    public void deleteNoPhoneMeetingUser(Long meetingId, MediationRoomUserInfoResDTO mediationRoomUserInfoRes)
    {
        // The participant is identified by meeting id plus the stored remark. The no-phone update
        // path writes userTempId into that remark.
        DubboResult<Integer> changeDubbo =
                intranetApi.updateNoPhoneMeetingUserStatus(meetingId, mediationRoomUserInfoRes.getRemark());
        if (changeDubbo != null)
        {
            if (changeDubbo.getData() != null)
            {
                log.info("修改了mediation_meeting_user表{}个参与人", changeDubbo.getData());
            }
        }
    }

    //无手机号处理编辑用户
    private void handleUserNeedUpdateNoPhone(Long meetingId, List<TempUserDTO> updateUserList)
    {
        // Updates each no-phone participant. The row is identified by meeting id and remark, and
        // remark is set from userTempId.
        if (CollectionUtils.isEmpty(updateUserList))
        {
            return;
        }
        for (TempUserDTO addUser : updateUserList)
        {
            MediationMeetingUserInfoReqDTO meetingUserInfoReq = new MediationMeetingUserInfoReqDTO();
            meetingUserInfoReq.setMediationMeetingId(meetingId);
            meetingUserInfoReq.setIdCard(addUser.getIdCard());
            meetingUserInfoReq.setMeetingUserType(addUser.getMeetingUserType());
            meetingUserInfoReq.setUserName(addUser.getUserName());
            // Writing userTempId into remark keeps the key that deleteNoPhoneMeetingUser later
            // uses to find this row.
            meetingUserInfoReq.setRemark(addUser.getUserTempId());
            // The phone is sent only when it is non-blank and not the literal "1111". Otherwise it
            // is left unset on the request.
            if (StringUtils.isNotBlank(addUser.getMobilePhone()) && !"1111".equals(addUser.getMobilePhone()))
            {
                meetingUserInfoReq.setMobilePhone(addUser.getMobilePhone());
            }
            JSONObject json = new JSONObject();
            if (addUser.getCreditCode() != null)
            {
                json.put("credit_code", addUser.getCreditCode());
            }
            if (addUser.getIsUndertaker() != null)
            {
                json.put("is_undertaker", addUser.getIsUndertaker());
            }
            if (addUser.getLitigantType() != null)
            {
                json.put("litigant_type", addUser.getLitigantType());
            }
            if (addUser.getOriginalLitigationStatus() != null)
            {
                json.put("original_litigation_status", addUser.getOriginalLitigationStatus());
            }
            if (addUser.getUnitName() != null)
            {
                json.put("unit_name", addUser.getUnitName());
            }
            // The optional fields are built into JSON exactly as in handleUserNeedUpdate, then
            // stored as expandAttribute text.
            meetingUserInfoReq.setExpandAttribute(JSON.parseObject(JSON.toJSONString(json), String.class));
            this.mediationMeetingApi.updateNoPhoneMeetingUser(meetingUserInfoReq);
        }
    }

    //修改开庭时间和案件名称
    public DubboResult<String> updateMeetingOrderTimeCauseName(UpdateMeetingYanChengRequestDTO dto, Long meetingId)
    {
        // Sends the meeting id with the request's cause name and order time in one remote update.
        // updateMediationMeeting calls it last and ignores the returned result.
        AddMediationMeetingRoomMicroReqDTO reqDTO = new AddMediationMeetingRoomMicroReqDTO();
        reqDTO.setMeetingId(meetingId);
        reqDTO.setCauseName(dto.getCauseName());
        reqDTO.setOrderTime(dto.getOrderTime());
        return mediationMeetingApi.updateMeetingOrderTimeCauseName(reqDTO);
    }

    /**
     * Raises NAME_IS_REPEAT when a "YAN_CHENG" room already exists for the same case number code,
     * case order and court code. Otherwise it returns normally.
     */
    @Override
    public void checkHasCreateMeeting(AddMeetingIntranetRequestDTO dto)
    {
        MeetingInfoRequestDTO meetingInfoRequest = new MeetingInfoRequestDTO();
        meetingInfoRequest.setCaseNumberCode(dto.getCaseNumberCode());
        meetingInfoRequest.setCaseOrder(dto.getCaseOrder());
        meetingInfoRequest.setCourtCode(dto.getCourtCode());
        meetingInfoRequest.setRemark("YAN_CHENG");

        // 调用远程查询，查询是否已有该类型的会商信息
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult =
                caseRoomMicroApi.getMeetingRoomInfoByNameAndCaseOrder(meetingInfoRequest);
        // 判断庭审名称是否有已存在
        AssertUtils.assertNull(dubboResult.getData(), ErrorCode.NAME_IS_REPEAT, ErrorCode.NAME_IS_REPEAT.desc());
    }

    /**
     * Raises NAME_IS_REPEAT when any room exists for these case keys. Unlike
     * checkHasCreateMeeting, it sets no remark, so the lookup is not limited to "YAN_CHENG" rooms.
     */
    @Override
    public void checkHasCreateIntranetMeeting(AddMeetingIntranetRequestDTO dto)
    {
        MeetingInfoRequestDTO meetingInfoRequest = new MeetingInfoRequestDTO();
        meetingInfoRequest.setCaseNumberCode(dto.getCaseNumberCode());
        meetingInfoRequest.setCaseOrder(dto.getCaseOrder());
        meetingInfoRequest.setCourtCode(dto.getCourtCode());
        // 调用远程查询，查询是否已有该类型的会商信息
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult =
                caseRoomMicroApi.getMeetingRoomInfoByNameAndCaseOrder(meetingInfoRequest);
        // 判断庭审名称是否有已存在
        AssertUtils.assertNull(dubboResult.getData(), ErrorCode.NAME_IS_REPEAT, ErrorCode.NAME_IS_REPEAT.desc());
    }
}
