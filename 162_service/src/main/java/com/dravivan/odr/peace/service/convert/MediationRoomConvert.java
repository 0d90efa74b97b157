/*
 * Static converters that turn this service's inbound request DTOs into referee-side request DTOs,
 * and turn referee-side result rows back into response DTOs. Outbound builders take the current
 * user from JWTContextUtil and map each litigant or mediator through getMediationMeetingUseReqDTO
 * or getMediationMeetingUserInfoReqDTO. They attach agents either by matching temporary user ids
 * or from each person's own agent list, and pack optional case and party attributes into an
 * extInfo string keyed by ColumnEnums descriptions. Inbound converters group flat person rows by
 * meeting user type and link each agent row to its principal by comparing agentParentId with
 * personId. The class has no fields, and each method builds new lists and objects.
 */
package com.dravivan.odr.peace.service.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateLitigantTypeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomPersonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomAgentInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomPersonInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomPersonResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoNewRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AgentInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateLitigantTypeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holder for static methods only; it has no fields, so callers use it without an instance and no
 * call depends on an earlier one.
 */
public class MediationRoomConvert {

    /**
     * Builds the create-room request from a plain litigant list. Each entry goes through the light
     * getMediationMeetingUserInfoReqDTO mapping and gets a 1-based userOrder from its position.
     * The list must be non-null; an empty list gives an empty litigantList.
     */
    public static AddMediationRoomReqDTO getAddMediationRoomReqDTO(AddMediationRoomRequestDTO dto) {
        AddMediationRoomReqDTO reqDTO = new AddMediationRoomReqDTO();
        reqDTO.setMediationRoomName(dto.getMediationRoomName());
        List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
        List<LitigantInfoRequestDTO> list = dto.getList();
        for (int i = 0; i < list.size(); i++) {
            LitigantInfoRequestDTO userDto = list.get(i);
            MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoReqDTO(userDto);
            // Order is the position plus one, so the third entry gets 3. The helper never sets
            // userOrder, so nothing is overwritten.
            userInfoReqDTO.setUserOrder(i + 1);
            litigantList.add(userInfoReqDTO);
        }
        reqDTO.setLitigantList(litigantList);
        reqDTO.setAuthFlag(dto.getAuthFlag());

        // Creator id and audit names come from the current JWT context, so this must run while a
        // user is set there.
        reqDTO.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());

        return reqDTO;
    }

    /**
     * Builds the room update request. Litigants are converted with the whole agent list, so each
     * one picks up the agents that name its temp id. Mediators are converted with a null agent
     * list and so get an empty agent list. Both use the case type to decide whether the original
     * litigation status goes into per-person extInfo. The litigant and mediator lists must be
     * non-null.
     */
    public static UpdateMediationRoomMicroReqDTO getUpdateMediationRoomMicroReqDTO(UpdateMediationMeetingMicroRequestDTO dto) {

        // One agent list is shared by all litigants; getAgentInfoReqDTO filters it again for each
        // litigant.
        List<LitigantAgentInfoMicroRequestDTO> userAgentListReq = dto.getAgentList();

        List<MediationMeetingUseReqDTO> userListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> userList = dto.getLitigantList();
        for (LitigantInfoRequestDTO user : userList) {
            userListReq.add(getMediationMeetingUseReqDTO(user, userAgentListReq, dto.getCaseType()));
        }

        List<MediationMeetingUseReqDTO> mediatorListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        for (LitigantInfoRequestDTO mediator : mediatorList) {
            // Passing null makes getAgentInfoReqDTO return an empty list at once.
            mediatorListReq.add(getMediationMeetingUseReqDTO(mediator, null, dto.getCaseType()));
        }

        UpdateMediationRoomMicroReqDTO reqDTO = new UpdateMediationRoomMicroReqDTO();

        // The room id is what separates this update request from the otherwise identical add
        // request built below.
        reqDTO.setId(dto.getId());
        reqDTO.setMediationRoomName(dto.getMediationRoomName());
        reqDTO.setCauseName(dto.getCauseName());
        reqDTO.setCauseCode(dto.getCauseCode());
        reqDTO.setUserList(userListReq);
        reqDTO.setMediatorList(mediatorListReq);
        reqDTO.setAuthFlag(dto.getAuthFlag());

        reqDTO.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setThirdCaseId(dto.getThirdCaseId());

        // Only the undertake user gates all nine case-level keys. A request with a case name but
        // no undertake user drops every one of them, and extInfo is set to null.
        if (dto.getUndertakeUser() != null) {
            JSONObject json = new JSONObject();
            json.put(ColumnEnums.CASE_NAME.desc(),dto.getCaseName());
            json.put(ColumnEnums.CASE_TYPE.desc(),dto.getCaseType());
            json.put(ColumnEnums.PROCEDURE.desc(),dto.getProcedure());
            json.put(ColumnEnums.UNDERTAKE_DEPARTMENT.desc(),dto.getUndertakeDepartment());
            json.put(ColumnEnums.UNDERTAKE_USER.desc(),dto.getUndertakeUser());
            json.put(ColumnEnums.UNDERTAKE_USER_PHONE.desc(),dto.getUndertakeUserPhone());
            json.put(ColumnEnums.SUPERVISE_TYPE.desc(),dto.getSuperviseType());
            json.put(ColumnEnums.SUPERVISE_USER.desc(),dto.getSuperviseUser());
            json.put(ColumnEnums.SUPERVISE_USER_PHONE.desc(),dto.getSuperviseUserPhone());


            // The map is round-tripped through fastjson into the String value that extInfo holds.
            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else {
            reqDTO.setExtInfo(null);
        }
        return reqDTO;
    }

    /**
     * Same mapping as the update builder minus the room id: the same temp-id agent matching for
     * litigants, mediators without agents, JWT audit fields and undertake-user-gated case extInfo.
     */
    public static AddMediationRoomMicroReqDTO getAddMediationRoomMicroReqDTO(AddMediationRoomMicroRequestDTO dto) {

        List<LitigantAgentInfoMicroRequestDTO> userAgentListReq = dto.getAgentList();

        List<MediationMeetingUseReqDTO> userListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> userList = dto.getLitigantList();
        for (LitigantInfoRequestDTO user : userList) {
            userListReq.add(getMediationMeetingUseReqDTO(user, userAgentListReq, dto.getCaseType()));
        }

        List<MediationMeetingUseReqDTO> mediatorListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        for (LitigantInfoRequestDTO mediator : mediatorList) {
            mediatorListReq.add(getMediationMeetingUseReqDTO(mediator, null, dto.getCaseType()));
        }

        AddMediationRoomMicroReqDTO reqDTO = new AddMediationRoomMicroReqDTO();

        reqDTO.setMediationRoomName(dto.getMediationRoomName());
        reqDTO.setCauseName(dto.getCauseName());
        reqDTO.setCauseCode(dto.getCauseCode());
        reqDTO.setUserList(userListReq);
        reqDTO.setMediatorList(mediatorListReq);
        reqDTO.setAuthFlag(dto.getAuthFlag());

        reqDTO.setCreatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setThirdCaseId(dto.getThirdCaseId());

        // As in the update builder, a null undertake user discards every case-level field,
        // including caseType.
        if (dto.getUndertakeUser() != null) {
            JSONObject json = new JSONObject();
            json.put(ColumnEnums.CASE_NAME.desc(),dto.getCaseName());
            json.put(ColumnEnums.CASE_TYPE.desc(),dto.getCaseType());
            json.put(ColumnEnums.PROCEDURE.desc(),dto.getProcedure());
            json.put(ColumnEnums.UNDERTAKE_DEPARTMENT.desc(),dto.getUndertakeDepartment());
            json.put(ColumnEnums.UNDERTAKE_USER.desc(),dto.getUndertakeUser());
            json.put(ColumnEnums.UNDERTAKE_USER_PHONE.desc(),dto.getUndertakeUserPhone());
            json.put(ColumnEnums.SUPERVISE_TYPE.desc(),dto.getSuperviseType());
            json.put(ColumnEnums.SUPERVISE_USER.desc(),dto.getSuperviseUser());
            json.put(ColumnEnums.SUPERVISE_USER_PHONE.desc(),dto.getSuperviseUserPhone());


            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else {
            reqDTO.setExtInfo(null);
        }
        return reqDTO;
    }
    /**
     * Same as getAddMediationRoomMicroReqDTO, except that creatorId, createUser and updateUser are
     * not filled from the JWT context. These fields stay as the new DTO leaves them, and this
     * method does not depend on a current user.
     */
    public static AddMediationRoomMicroReqDTO getAddMediationRoomMicroReqDTOByTdh(AddMediationRoomMicroRequestDTO dto) {

        List<LitigantAgentInfoMicroRequestDTO> userAgentListReq = dto.getAgentList();

        List<MediationMeetingUseReqDTO> userListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> userList = dto.getLitigantList();
        for (LitigantInfoRequestDTO user : userList) {
            userListReq.add(getMediationMeetingUseReqDTO(user, userAgentListReq, dto.getCaseType()));
        }

        List<MediationMeetingUseReqDTO> mediatorListReq = Lists.newArrayList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        for (LitigantInfoRequestDTO mediator : mediatorList) {
            mediatorListReq.add(getMediationMeetingUseReqDTO(mediator, null, dto.getCaseType()));
        }

        AddMediationRoomMicroReqDTO reqDTO = new AddMediationRoomMicroReqDTO();

        reqDTO.setMediationRoomName(dto.getMediationRoomName());
        reqDTO.setCauseName(dto.getCauseName());
        reqDTO.setCauseCode(dto.getCauseCode());
        reqDTO.setUserList(userListReq);
        reqDTO.setMediatorList(mediatorListReq);
        reqDTO.setAuthFlag(dto.getAuthFlag());

        // thirdCaseId is still copied, so the external case id travels even without audit fields.
        reqDTO.setThirdCaseId(dto.getThirdCaseId());
        if (dto.getUndertakeUser() != null) {
            JSONObject json = new JSONObject();
            json.put(ColumnEnums.CASE_NAME.desc(),dto.getCaseName());
            json.put(ColumnEnums.CASE_TYPE.desc(),dto.getCaseType());
            json.put(ColumnEnums.PROCEDURE.desc(),dto.getProcedure());
            json.put(ColumnEnums.UNDERTAKE_DEPARTMENT.desc(),dto.getUndertakeDepartment());
            json.put(ColumnEnums.UNDERTAKE_USER.desc(),dto.getUndertakeUser());
            json.put(ColumnEnums.UNDERTAKE_USER_PHONE.desc(),dto.getUndertakeUserPhone());
            json.put(ColumnEnums.SUPERVISE_TYPE.desc(),dto.getSuperviseType());
            json.put(ColumnEnums.SUPERVISE_USER.desc(),dto.getSuperviseUser());
            json.put(ColumnEnums.SUPERVISE_USER_PHONE.desc(),dto.getSuperviseUserPhone());


            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else {
            reqDTO.setExtInfo(null);
        }

        return reqDTO;
    }

    /**
     * Maps one litigant or mediator to the referee user DTO. The meeting user type defaults to
     * LITIGANT, userOrder is copied only when present, agents are matched through
     * getAgentInfoReqDTO, and the caller's userTempId is kept in remark. extInfo then follows a
     * priority chain on litigantType and isUndertaker.
     */
    public static MediationMeetingUseReqDTO getMediationMeetingUseReqDTO(LitigantInfoRequestDTO dto, List<LitigantAgentInfoMicroRequestDTO> userAgentListReq, String caseType) {
        MediationMeetingUseReqDTO reqDTO = new MediationMeetingUseReqDTO();
        if (null != dto.getMeetingUserType()) {
            reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
        }else {
            reqDTO.setMeetingUserType(MeetingUserTypeEnum.LITIGANT.name());
        }
        // A null order is skipped, which leaves whatever the new DTO holds instead of writing
        // null.
        if (null != dto.getUserOrder()) {
            reqDTO.setUserOrder(dto.getUserOrder());
        }
        reqDTO.setPersonId(dto.getPersonId());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        reqDTO.setAgentList(getAgentInfoReqDTO(dto, userAgentListReq));
        // remark keeps the temporary id that agents point to through their
        // agentParentUserTempIdList.
        reqDTO.setRemark(dto.getUserTempId());

        JSONObject json = new JSONObject();

        // Original litigation status is added only when the case type equals the literal MSES.
        if (caseType != null && "MSES".equals(caseType)) {
            json.put(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc(), dto.getOriginalLitigationStatus());
        }

        // isUndertaker is put before the branch chain, so every branch that serializes the map
        // carries it.
        json.put(ColumnEnums.IS_UNDERTAKER.desc(), dto.getIsUndertaker());

        // Any non-null litigantType other than 1 also carries unit name and credit code, and type
        // 1 carries only the type. With no type, extInfo is written only when isUndertaker is set;
        // otherwise it is null even if an MSES status was put. Example: type 2 on an MSES case
        // gives status, isUndertaker, type, unit name and credit code.
        if (dto.getLitigantType() != null && dto.getLitigantType()!=1 ) {
            json.put(ColumnEnums.LITIGANT_TYPE.desc(), dto.getLitigantType());
            json.put(ColumnEnums.UNIT_NAME.desc(),dto.getUnitName());
            json.put(ColumnEnums.CREDIT_CODE.desc(),dto.getCreditCode());
            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else if (dto.getLitigantType() != null && dto.getLitigantType()==1){
            json.put(ColumnEnums.LITIGANT_TYPE.desc(), dto.getLitigantType());
            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else if (dto.getIsUndertaker() != null){
            // Putting the same key again replaces it with the same value, so the map is unchanged.
            json.put(ColumnEnums.IS_UNDERTAKER.desc(), dto.getIsUndertaker());
            reqDTO.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
        }else {
            reqDTO.setExtInfo(null);
        }
        return reqDTO;
    }

    /**
     * Collects, for one principal, every agent whose comma-separated agentParentUserTempIdList
     * contains the principal's userTempId, comparing each token by exact string equality. Tokens
     * are not trimmed, so a list "t1, t2" matches t1 but not t2. An agent listing the same id
     * twice is added twice. Null or empty agent input gives a new empty list, and agents with a
     * blank list are skipped.
     */
    private static List<AgentInfoReqDTO> getAgentInfoReqDTO(LitigantInfoRequestDTO dto, List<LitigantAgentInfoMicroRequestDTO> userAgentListReq) {
        List<AgentInfoReqDTO> agentList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(userAgentListReq)) {
            return agentList;
        }
        for (LitigantAgentInfoMicroRequestDTO agentRequestDTO : userAgentListReq) {
            String agentParentUserTempIdStr = agentRequestDTO.getAgentParentUserTempIdList();
            if (StringUtils.isBlank(agentParentUserTempIdStr)) {
                continue;
            }
            String[] agentParentUserTempIdArr = agentParentUserTempIdStr.split(",");
            for (String parentUserTempId : agentParentUserTempIdArr) {
                // The principal's temp id must be non-null whenever a non-blank parent list is
                // reached, because equals is called on it.
                String userTempIdStr = dto.getUserTempId();
                if (userTempIdStr.equals(parentUserTempId)) {
                    AgentInfoReqDTO reqDTO = new AgentInfoReqDTO();
                    reqDTO.setAgentPersonId(agentRequestDTO.getPersonId());
                    // A matched agent must have non-null meetingUserType and agentType, because
                    // name() is called on both.
                    reqDTO.setCaseUserType(agentRequestDTO.getMeetingUserType().name());
                    reqDTO.setAgentType(agentRequestDTO.getAgentType().name());
                    reqDTO.setAgentId(agentRequestDTO.getUserId());
                    reqDTO.setAgentName(agentRequestDTO.getUserName());
                    reqDTO.setAgentPhone(agentRequestDTO.getMobilePhone());
                    reqDTO.setAgentIdCard(agentRequestDTO.getIdCard());
                    reqDTO.setAuthStatus(agentRequestDTO.getAuthStatus());
                    // The agent's own temp id is passed on, keeping it linkable on the referee
                    // side.
                    reqDTO.setUserTempId(agentRequestDTO.getUserTempId());
                    agentList.add(reqDTO);
                }
            }
        }

        return agentList;
    }

    /**
     * Light mapping used for plain room creation and for add-user requests. It sets no personId,
     * order, agents, remark or extInfo.
     */
    public static MediationMeetingUserInfoReqDTO getMediationMeetingUserInfoReqDTO(LitigantInfoRequestDTO dto) {
        MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
        // Objects.toString uses the type's toString() when it is set, and LITIGANT's name
        // otherwise.
        reqDTO.setMeetingUserType(Objects.toString(dto.getMeetingUserType(), MeetingUserTypeEnum.LITIGANT.name()));
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        return reqDTO;
    }

    /**
     * Single-argument variant used by getAddMediationRoomUserMicroReqDTO. It copies identity
     * fields including personId and leaves agents and extInfo for the caller to fill. Unlike the
     * three-argument overload, it sets no userOrder or remark.
     */
    public static MediationMeetingUseReqDTO getMediationMeetingUseReqDTO(LitigantInfoRequestDTO dto) {
        MediationMeetingUseReqDTO reqDTO = new MediationMeetingUseReqDTO();
        // A null meeting user type falls back to LITIGANT, as in the three-argument overload.
        reqDTO.setMeetingUserType(Objects.toString(dto.getMeetingUserType(), MeetingUserTypeEnum.LITIGANT.name()));
        reqDTO.setPersonId(dto.getPersonId());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        return reqDTO;
    }

    /**
     * Wraps each referee row in MediationRoomUserInfoRespDTO through its constructor, keeping
     * input order, without grouping or agent linking.
     */
    public static List<MediationRoomUserInfoRespDTO> getMediationRoomUserInfoResponseDTOListNew(ArrayList<MediationRoomUserInfoResDTO> arrayList) {
        List<MediationRoomUserInfoRespDTO> list = Lists.newArrayList();
        for (MediationRoomUserInfoResDTO mediationRoomUserInfoResDTO : arrayList) {
            MediationRoomUserInfoRespDTO mruir = new MediationRoomUserInfoRespDTO(mediationRoomUserInfoResDTO);
            list.add(mruir);
        }
        return list;
    }

    /**
     * Non-agent rows go first, in input order. Rows of the three agent types follow, one entry per
     * userId, and each agent entry's agentList receives the principal whose personId equals the
     * agent's agentParentId. Example: an agent row (personId 7, userId 70, agentParentId 3) and a
     * litigant row with personId 3 give the litigant first, then agent 70 with agentList holding
     * the litigant. Agent entries follow HashMap iteration order, not input order.
     */
    public static List<MediationRoomUserInfoNewRespDTO> getMediationRoomUserInfoResponseDTOListNew1(ArrayList<MediationRoomUserInfoResDTO> arrayList) {
        List<MediationRoomUserInfoNewRespDTO> list = Lists.newArrayList();

        Map<Long, MediationRoomUserInfoNewRespDTO> noAgentMap = new HashMap<Long, MediationRoomUserInfoNewRespDTO>();
        Map<Long, MediationRoomUserInfoNewRespDTO> agentNewMap = new HashMap<Long, MediationRoomUserInfoNewRespDTO>();
        Map<Long, MediationRoomUserInfoResDTO> agentMutilMap = new HashMap<Long, MediationRoomUserInfoResDTO>();
        for (MediationRoomUserInfoResDTO resDto : arrayList) {
            MediationRoomUserInfoNewRespDTO mruir = new MediationRoomUserInfoNewRespDTO(resDto);
            String meetingUserType = resDto.getMeetingUserType();
            String aAgent = MeetingUserTypeEnum.APPLICANT_AGENT.name();
            String rAgent = MeetingUserTypeEnum.RESPONDENT_AGENT.name();
            String tAgent = MeetingUserTypeEnum.LITIGANT_THIRD_AGENT.name();
            Long personId = resDto.getPersonId();

            // Rows of the three agent types are held back. All other rows, mediators included, go
            // both to the output and to the principal lookup keyed by personId.
            if (aAgent.equals(meetingUserType) || rAgent.equals(meetingUserType) || tAgent.equals(meetingUserType)) {
                // A later row with the same key replaces the earlier one. Two agent rows sharing a
                // userId therefore collapse into one output entry, which can collect several
                // principals.
                agentMutilMap.put(personId, resDto);
                agentNewMap.put(resDto.getUserId(), mruir);
            } else {
                noAgentMap.put(personId, mruir);
                list.add(mruir);
            }
        }

        for (Long pId : agentMutilMap.keySet()) {
            MediationRoomUserInfoResDTO dto = agentMutilMap.get(pId);
            Long agentParentId = dto.getAgentParentId();
            MediationRoomUserInfoNewRespDTO dto3 = noAgentMap.get(agentParentId);
            // dto2 is the output wrapper registered for this agent's userId in the first pass.
            MediationRoomUserInfoNewRespDTO dto2 = agentNewMap.get(dto.getUserId());
            List<MediationRoomUserInfoNewRespDTO> agentList = dto2.getAgentList();
            // A null or empty list is replaced by a new one set on the wrapper, so the add below
            // lands in the DTO.
            if (CollectionUtils.isEmpty(agentList)) {
                agentList = Lists.newArrayList();
                dto2.setAgentList(agentList);
            }
            // An agent whose parent is absent, or is itself an agent, still appears, with an empty
            // agentList.
            if (dto3 != null) {
                agentList.add(dto3);
            }
        }

        // Agent wrappers are appended after all principals.
        for (Long userId : agentNewMap.keySet()) {
            MediationRoomUserInfoNewRespDTO dto = agentNewMap.get(userId);
            list.add(dto);
        }
        return list;
    }

    /**
     * Groups rows into applicants, then respondents, then litigants. Each row is named by the
     * enum's display name plus a 1-based counter in input order, so the second applicant gets
     * APPLICANT.getName() followed by 2. Applicants and respondents get the applicant or
     * respondent agent whose agentParentId equals their personId; if several match, the last one
     * wins. Rows of any other type, agents included, are left out.
     */
    public static List<MediationRoomUserInfoResponseDTO> getMediationRoomUserInfoResponseDTOList(ArrayList<MediationRoomUserInfoResDTO> arrayList) {
        List<MediationRoomUserInfoResponseDTO> list = Lists.newArrayList();

        List<MediationRoomUserInfoResponseDTO> applyList = Lists.newArrayList();
        int applyOrder = 1;
        List<MediationRoomUserInfoResponseDTO> resList = Lists.newArrayList();
        int resOrder = 1;
        List<MediationRoomUserInfoResponseDTO> litigantList = Lists.newArrayList();
        int litigantOrder = 1;

        // Only applicant and respondent agents are gathered here; third-party litigant agents are
        // not.
        List<MediationRoomUserInfoResDTO> agentList = arrayList.stream().filter(s -> MeetingUserTypeEnum.APPLICANT_AGENT.name().equals(s.getMeetingUserType()) || MeetingUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getMeetingUserType())).collect(Collectors.toList());

        for (MediationRoomUserInfoResDTO resDTO : arrayList) {
            MediationRoomUserInfoResponseDTO responseDTO = new MediationRoomUserInfoResponseDTO(resDTO);

            if (MeetingUserTypeEnum.LITIGANT.name().equals(resDTO.getMeetingUserType())) {
                // Post-increment names the first litigant with 1 and then advances the counter.
                // Litigants skip the agent search.
                responseDTO.setName(MeetingUserTypeEnum.LITIGANT.getName() + litigantOrder++);
                litigantList.add(responseDTO);
                continue;
            }

            for (MediationRoomUserInfoResDTO agentRes : agentList) {
                // Every non-litigant row needs a non-null personId, because equals is called on
                // it.
                if (resDTO.getPersonId().equals(agentRes.getAgentParentId())) {
                    MediationRoomAgentInfoResponseDTO agent = new MediationRoomAgentInfoResponseDTO(agentRes);
                    responseDTO.setAgent(agent);
                }
            }
            if (MeetingUserTypeEnum.APPLICANT.name().equals(resDTO.getMeetingUserType())) {
                responseDTO.setName(MeetingUserTypeEnum.APPLICANT.getName() + applyOrder++);
                applyList.add(responseDTO);
                continue;
            }
            if (MeetingUserTypeEnum.RESPONDENT.name().equals(resDTO.getMeetingUserType())) {
                responseDTO.setName(MeetingUserTypeEnum.RESPONDENT.getName() + resOrder++);
                resList.add(responseDTO);
            }
        }
        // Final order is set by this concatenation, not by input order.
        list.addAll(applyList);
        list.addAll(resList);
        list.addAll(litigantList);
        return list;
    }

    /**
     * Builds an add-users request for an existing room from the light mapping. Unlike room
     * creation, it assigns no userOrder. The list must be non-null, and currentUserId is passed on
     * as the JWT context returns it.
     */
    public static AddMediationRoomUserReqDTO getAddMediationRoomUserReqDTO(AddMediationRoomUserRequestDTO dto) {
        AddMediationRoomUserReqDTO reqDTO = new AddMediationRoomUserReqDTO();
        List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
        List<LitigantInfoRequestDTO> list = dto.getList();
        reqDTO.setMediationRoomId(dto.getMediationRoomId());
        for (int i = 0; i < list.size(); i++) {
            LitigantInfoRequestDTO userDto = list.get(i);
            MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoReqDTO(userDto);
            litigantList.add(userInfoReqDTO);
        }
        reqDTO.setList(litigantList);
        reqDTO.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());

        return reqDTO;
    }

    /**
     * Builds the add-users request with full person data. Users and mediators are each optional: a
     * null or empty list leaves that field unset instead of setting an empty list. Each person's
     * agents come from its own userAgentList through getAgentInfoReqDTOMicro, not from temp-id
     * matching.
     */
    public static AddMediationRoomUserMicroReqDTO getAddMediationRoomUserMicroReqDTO(AddMediationRoomUserMicroRequestDTO dto) {
        AddMediationRoomUserMicroReqDTO reqDTO = new AddMediationRoomUserMicroReqDTO();
        reqDTO.setMediationRoomId(dto.getMediationRoomId());
        if (!CollectionUtils.isEmpty(dto.getList())) {
            List<MediationMeetingUseReqDTO> userList = Lists.newArrayList();
            for (LitigantInfoRequestDTO user : dto.getList()) {
                MediationMeetingUseReqDTO reqUser = getMediationMeetingUseReqDTO(user);
                reqUser.setAgentList(getAgentInfoReqDTOMicro(user.getUserAgentList()));
                // Status, type and isUndertaker are put up front for users regardless of case
                // type. The branch chain below then decides whether extInfo is written, as in the
                // three-argument overload.
                JSONObject json = new JSONObject();
                json.put(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc(), user.getOriginalLitigationStatus());
                json.put(ColumnEnums.LITIGANT_TYPE.desc(), user.getLitigantType());
                json.put(ColumnEnums.IS_UNDERTAKER.desc(), user.getIsUndertaker());
                // Example: litigantType 1 keeps only status, type and isUndertaker. A null type
                // with a null isUndertaker gives a null extInfo even when a status was put.
                if (user.getLitigantType() != null && user.getLitigantType()!=1 ) {
                    json.put(ColumnEnums.UNIT_NAME.desc(), user.getUnitName());
                    json.put(ColumnEnums.CREDIT_CODE.desc(), user.getCreditCode());
                    reqUser.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
                }else if (user.getLitigantType() != null && user.getLitigantType()==1){
                    json.put(ColumnEnums.LITIGANT_TYPE.desc(), user.getLitigantType());
                    reqUser.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
                }else if (user.getIsUndertaker() != null){
                    json.put(ColumnEnums.IS_UNDERTAKER.desc(),user.getIsUndertaker());
                    reqUser.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
                }else {
                    reqUser.setExtInfo(null);

                }

                userList.add(reqUser);
            }
            reqDTO.setUserList(userList);
        }
        if (!CollectionUtils.isEmpty(dto.getMediatorList())) {
            List<MediationMeetingUseReqDTO> mediatorList = Lists.newArrayList();
            for (LitigantInfoRequestDTO user : dto.getMediatorList()) {
                MediationMeetingUseReqDTO reqUser = getMediationMeetingUseReqDTO(user);
                reqUser.setAgentList(getAgentInfoReqDTOMicro(user.getUserAgentList()));
                // Mediators always get extInfo, built only from non-null fields. A mediator with
                // none of these fields is still serialized, with no keys.
                JSONObject json = new JSONObject();
                if (user.getOriginalLitigationStatus() != null ) {
                    json.put(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc(), user.getOriginalLitigationStatus());
                }
                if (user.getLitigantType() != null ) {
                    json.put(ColumnEnums.LITIGANT_TYPE.desc(), user.getLitigantType());
                }
                if (user.getUnitName() != null ) {
                    json.put(ColumnEnums.UNIT_NAME.desc(), user.getUnitName());
                }
                if (user.getCreditCode() != null ) {
                    json.put(ColumnEnums.CREDIT_CODE.desc(), user.getCreditCode());
                }
                if (user.getIsUndertaker() != null  ) {
                    json.put(ColumnEnums.IS_UNDERTAKER.desc(), user.getIsUndertaker());
                }
                reqUser.setExtInfo(JSON.parseObject(JSON.toJSONString(json),String.class));
                mediatorList.add(reqUser);
            }
            reqDTO.setMediatorList(mediatorList);
        }
        // Audit fields are set whether or not either list was present.
        reqDTO.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());

        return reqDTO;
    }

    /**
     * Maps a person's directly attached agents one to one, in order; null or empty input gives a
     * new empty list. Unlike getAgentInfoReqDTO, it sets no agentPersonId or userTempId. Each
     * agent needs non-null meetingUserType and agentType, because name() is called on them.
     */
    private static List<AgentInfoReqDTO> getAgentInfoReqDTOMicro(List<LitigantAgentInfoRequestDTO> userAgentListReq) {
        List<AgentInfoReqDTO> agentList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(userAgentListReq)) {
            return agentList;
        }
        for (LitigantAgentInfoRequestDTO agentRequestDTO : userAgentListReq) {
            AgentInfoReqDTO reqDTO = new AgentInfoReqDTO();
            reqDTO.setCaseUserType(agentRequestDTO.getMeetingUserType().name());
            reqDTO.setAgentType(agentRequestDTO.getAgentType().name());
            reqDTO.setAgentId(agentRequestDTO.getUserId());
            reqDTO.setAgentName(agentRequestDTO.getUserName());
            reqDTO.setAgentPhone(agentRequestDTO.getMobilePhone());
            reqDTO.setAgentIdCard(agentRequestDTO.getIdCard());
            reqDTO.setAuthStatus(agentRequestDTO.getAuthStatus());
            agentList.add(reqDTO);
        }
        return agentList;
    }

    /**
     * Turns a service-person search result into a mediator entry typed MEDIATOR with authStatus
     * PeaceConst.AUTH_YES.
     */
    public static MediationMeetingUserInfoReqDTO getMediationMeetingUserInfoReqDTO(SearchServicePersonResDTO person) {
        MediationMeetingUserInfoReqDTO mediator = new MediationMeetingUserInfoReqDTO();
        mediator.setUserId(person.getUserId());
        mediator.setUserName(person.getUserName());
        mediator.setMobilePhone(person.getMobilePhone());
        mediator.setIdCard(person.getIdCard());
        mediator.setMeetingUserType(MeetingUserTypeEnum.MEDIATOR.name());
        mediator.setAuthStatus(PeaceConst.AUTH_YES);
        // orgId comes from the first role relation only, and stays unset when there are none.
        if (CollectionUtils.isNotEmpty(person.getUserRoleRelationList())) {
            mediator.setOrgId(person.getUserRoleRelationList().get(0).getOrganizationId());
        }
        return mediator;
    }

    /**
     * Flattens applicant and respondent lists into one litigant list, applicants first. Order
     * restarts at 1 for each side, so two applicants and one respondent give orders 1, 2, 1. The
     * side is carried by meetingUserType together with the matching agent type. Both lists must be
     * non-null.
     */
    public static UpdateMediationRoomPersonReqDTO getUpdateMediationRoomPersonReqDTO(UpdateMediationRoomPersonRequestDTO dto) {
        UpdateMediationRoomPersonReqDTO reqDTO = new UpdateMediationRoomPersonReqDTO();
        reqDTO.setMediationRoomId(dto.getId());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        List<UpdateLitigantTypeReqDTO> litigantList = Lists.newArrayList();

        List<UpdateLitigantTypeRequestDTO> applicantList = dto.getApplicant();
        for (int i = 0; i < applicantList.size(); i++) {
            UpdateLitigantTypeRequestDTO applicant = applicantList.get(i);
            UpdateLitigantTypeReqDTO litigant = getUpdateLitigantTypeReqDTO(applicant, i + 1);
            litigant.setMeetingUserType(MeetingUserTypeEnum.APPLICANT.name());
            litigant.setAgentType(MeetingUserTypeEnum.APPLICANT_AGENT.name());
            litigantList.add(litigant);
        }
        List<UpdateLitigantTypeRequestDTO> respondentList = dto.getRespondent();
        for (int i = 0; i < respondentList.size(); i++) {
            UpdateLitigantTypeRequestDTO respondent = respondentList.get(i);
            UpdateLitigantTypeReqDTO litigant = getUpdateLitigantTypeReqDTO(respondent, i + 1);
            litigant.setMeetingUserType(MeetingUserTypeEnum.RESPONDENT.name());
            litigant.setAgentType(MeetingUserTypeEnum.RESPONDENT_AGENT.name());
            litigantList.add(litigant);
        }
        reqDTO.setLitigant(litigantList);
        return reqDTO;
    }

    /**
     * Copies identity and agent ids with the given order. Meeting and agent types are left for the
     * caller to set.
     */
    public static UpdateLitigantTypeReqDTO getUpdateLitigantTypeReqDTO(UpdateLitigantTypeRequestDTO person, int userOrder) {
        UpdateLitigantTypeReqDTO litigant = new UpdateLitigantTypeReqDTO();
        litigant.setUserType(person.getUserType());
        litigant.setPersonId(person.getPersonId());
        litigant.setUserId(person.getUserId());
        litigant.setUserOrder(userOrder);
        litigant.setAgentPersonId(person.getAgentPersonId());
        litigant.setAgentId(person.getAgentId());
        return litigant;
    }

    /**
     * Splits person rows into applicant, respondent and other lists. LITIGANT rows go to otherList
     * without an agent search. Applicant and respondent rows take agent fields from the last
     * applicant or respondent agent whose agentParentId equals their personId. Rows of any other
     * type, agents included, appear in no list. Input order is kept in each list, and userOrder is
     * copied, not recomputed.
     */
    public static MediationRoomPersonInfoResponseDTO getMediationRoomPersonType(ArrayList<MediationRoomPersonResDTO> list) {
        MediationRoomPersonInfoResponseDTO result = new MediationRoomPersonInfoResponseDTO();
        List<MediationRoomPersonResponseDTO> applicantList = Lists.newArrayList();
        List<MediationRoomPersonResponseDTO> respondentList = Lists.newArrayList();
        List<MediationRoomPersonResponseDTO> otherList = Lists.newArrayList();

        List<MediationRoomPersonResDTO> agentList = list.stream().filter(s -> MeetingUserTypeEnum.APPLICANT_AGENT.name().equals(s.getMeetingUserType()) || MeetingUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getMeetingUserType())).collect(Collectors.toList());

        for (MediationRoomPersonResDTO person : list) {
            MediationRoomPersonResponseDTO response = new MediationRoomPersonResponseDTO();
            response.setPersonId(person.getPersonId());
            response.setUserId(person.getUserId());
            response.setUserName(person.getUserName());
            response.setMeetingUserType(person.getMeetingUserType());
            response.setUserType(person.getUserType());
            response.setUserOrder(person.getUserOrder());
            if (MeetingUserTypeEnum.LITIGANT.name().equals(person.getMeetingUserType())) {
                otherList.add(response);
                continue;
            }

            for (MediationRoomPersonResDTO agentRes : agentList) {
                // Every non-litigant row needs a non-null personId, because equals is called on
                // it.
                if (person.getPersonId().equals(agentRes.getAgentParentId())) {
                    response.setAgentPersonId(agentRes.getPersonId());
                    response.setAgentId(agentRes.getUserId());
                    response.setAgentName(agentRes.getUserName());
                }
            }
            // The two type checks never both match, since the type equals at most one name.
            if (MeetingUserTypeEnum.APPLICANT.name().equals(person.getMeetingUserType())) {
                applicantList.add(response);
            }
            if (MeetingUserTypeEnum.RESPONDENT.name().equals(person.getMeetingUserType())) {
                respondentList.add(response);
            }
        }
        result.setApplicantList(applicantList);
        result.setRespondentList(respondentList);
        result.setOtherList(otherList);
        return result;
    }


}
