/*
 * Converts an intranet meeting-creation request into the request object used to create a mediation
 * meeting room, mapping case fields, litigants, agents and mediators into meeting-user entries.
 * getAddMediationMeetingRoomMicroReqDTO drives the conversion: each litigant and mediator becomes
 * one entry through the single-DTO mapper, with JSON extras from buildLitigantJsonInfo or
 * buildMediatorJsonInfo. Each agent is expanded through createAgentReqObject into one entry per
 * represented party. getLitigantAgentInfo and buildLitigantInfo produce input DTOs of the kinds
 * this conversion consumes: an agent whose represented-party ids form a comma-joined string, and a
 * mediator built from user info.
 */
package com.dravivan.odr.peace.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class IntranetMediationMeetingConvert {
    
    public static AddMediationMeetingRoomMicroReqDTO getAddMediationMeetingRoomMicroReqDTO(AddMeetingIntranetRequestDTO dto){
        AddMediationMeetingRoomMicroReqDTO addDto = new AddMediationMeetingRoomMicroReqDTO();
        // The case number doubles as the meeting room name, so rooms are named per case.
        addDto.setMediationMeetingRoomName(dto.getCaseNumberCode()); //会议名称
        addDto.setAuthFlag(1);//启动会议认证
        addDto.setCallFlag(0);//启动呼叫
        addDto.setOrderTime(dto.getOrderTime());//预约时间
        addDto.setCauseName(dto.getCauseName());//案件纠纷类型
        addDto.setScheduleId(dto.getCaseOrder());//关联案件id
        JSONObject jsonObject = new JSONObject();
        // Extra case data travels as a JSON string: the case type is always written, and "ahdm" is
        // added only when non-empty, so consumers must tolerate its absence.
        jsonObject.put(ColumnEnums.CASE_TYPE.desc(), dto.getCaseType());
        if (!StringUtils.isEmpty(dto.getAhdm())) {
            jsonObject.put("ahdm", dto.getAhdm());
        }
        addDto.setExpandAttribute(jsonObject.toJSONString());

        //参与人列表
        List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
        //调解人列表
        List<MediationMeetingUserInfoReqDTO> mediationList = Lists.newArrayList();

        //参与人
        List<LitigantInfoRequestDTO> list = dto.getLitigantList();
        // A null litigant list is treated as empty, so a request with no litigants still yields a
        // room with an empty participant list.
        list = list == null ? Lists.newArrayList() : list;

        for (int i = 0; i < list.size(); i++) {
            LitigantInfoRequestDTO userDto = list.get(i);
            MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(userDto);
            // This overwrites the expand attribute already set inside the mapper with the same
            // litigant JSON, so the value is unchanged.
            userInfoReqDTO.setExpandAttribute(buildLitigantJsonInfo(userDto));
            litigantList.add(userInfoReqDTO);
        }

        //代理人
        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        agentList = agentList == null ? Lists.newArrayList() : agentList;
        List<MediationMeetingUserInfoReqDTO> agentListAdd = Lists.newArrayList();
        for (LitigantAgentInfoMicroRequestDTO agentInfoMicroReq : agentList) {
            // The agent's represented parties arrive as one comma-separated string of userTempIds.
            String agentParentUserUserTempIdStr = agentInfoMicroReq.getAgentParentUserTempIdList(); //逗号隔开的多个被代理人userTempId
            List<String> agentParentUserTempIdList = Lists.newArrayList();
            if (!StringUtils.isBlank(agentParentUserUserTempIdStr)) {
                // split drops trailing empty strings: "a,b" gives two ids, "a," gives only "a",
                // while "a,,b" keeps an empty id in the middle.
                String[] split = agentParentUserUserTempIdStr.split(",");
                agentParentUserTempIdList = Arrays.asList(split);
            }

            // One agent can yield several entries, one per represented party, all added to a
            // single flat agent list.
            List<MediationMeetingUserInfoReqDTO> agentListTemp = getMediationMeetingUserInfoMicroReqDTO(agentInfoMicroReq, agentParentUserTempIdList);
            agentListAdd.addAll(agentListTemp);
        }
        addDto.setAgentList(agentListAdd);//设置代理人

        addDto.setLitigantList(litigantList);//设置参与人
        //调解人
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        for (LitigantInfoRequestDTO litigantInfoRequestDTO : mediatorList) {
            MediationMeetingUserInfoReqDTO userInfoReqDTO = getMediationMeetingUserInfoMicroReqDTO(litigantInfoRequestDTO);
            // For mediators the litigant JSON set inside the mapper is replaced by the mediator
            // JSON, which is null when isUndertaker is unset.
            userInfoReqDTO.setExpandAttribute(buildMediatorJsonInfo(litigantInfoRequestDTO));
            mediationList.add(userInfoReqDTO);
        }
        addDto.setMediatorList(mediationList);//设置调解人
        //备注
        if (dto.getRemark() != null) {
            addDto.setRemark(dto.getRemark());
        }
        return addDto;
    }


    /**
     * @Description  根据调解用户信息获取会议用户信息
     */
    public static MediationMeetingUserInfoReqDTO getMediationMeetingUserInfoMicroReqDTO(LitigantInfoRequestDTO dto){
        MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
        // meetingUserType must be non-null, because name() is called on it and the enum name is
        // sent as a string.
        reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        //身份证号
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        // The remark field carries the user's userTempId, not a free-text note.
        reqDTO.setRemark(dto.getUserTempId());

        reqDTO.setExpandAttribute(buildLitigantJsonInfo(dto));

        return reqDTO;
    }


    /**
     * @Description 根据调解用户信息获取会议用户-代理人信息
     */
    public static List<MediationMeetingUserInfoReqDTO> getMediationMeetingUserInfoMicroReqDTO(LitigantAgentInfoMicroRequestDTO dto, List<String> agentParentUserTempIdList) {

        // Example: ids ["a","b"] give two entries that are identical apart from agentUserTempId
        // "a" and "b"; an empty list falls through to the single entry below.
        List<MediationMeetingUserInfoReqDTO> list = Lists.newArrayList();
        for (String userTempId : agentParentUserTempIdList) {
            MediationMeetingUserInfoReqDTO reqDTO = createAgentReqObject(dto, userTempId);
            list.add(reqDTO);
        }
        //没有被代理人时，只生成一条代理人记录
        if (list.size() == 0) {
            MediationMeetingUserInfoReqDTO reqDTO = createAgentReqObject(dto, null);
            list.add(reqDTO);
        }
        return list;
    }

    /**
     * Builds one agent entry tied to one represented party; userTempId may be null when the agent
     * has none.
     */
    private static MediationMeetingUserInfoReqDTO createAgentReqObject(LitigantAgentInfoMicroRequestDTO dto, String userTempId) {
        MediationMeetingUserInfoReqDTO reqDTO = new MediationMeetingUserInfoReqDTO();
        reqDTO.setMeetingUserType(dto.getMeetingUserType().name());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        //身份证号
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        reqDTO.setAgentUserTempId(userTempId);
        // A missing agent type becomes an empty string rather than failing on name().
        reqDTO.setAgentType(dto.getAgentType() == null ? "" : dto.getAgentType().name());
        reqDTO.setUserOrder(dto.getUserOrder());
        // As with litigants, the remark carries the agent's own userTempId, kept apart from the
        // represented party's id in agentUserTempId.
        reqDTO.setRemark(dto.getUserTempId());
        return reqDTO;
    }


    /**
     * @Description 参与人组装自定义json
     */
    public static String buildLitigantJsonInfo(LitigantInfoRequestDTO dto) {

        // Without a litigant type no JSON is built, and the caller stores null as the expand
        // attribute.
        if(dto.getLitigantType() == null){
            return null;
        }

        JSONObject json = new JSONObject();
        json.put(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc(), dto.getOriginalLitigationStatus());

        json.put(ColumnEnums.LITIGANT_TYPE.desc(), dto.getLitigantType());
        //非自然人，添加单位名称 ，同一社会统一信用代码
        if(!(dto.getLitigantType() == 1)){
            json.put(ColumnEnums.UNIT_NAME.desc(), dto.getUnitName());
            json.put(ColumnEnums.CREDIT_CODE.desc(), dto.getCreditCode());
        }
        return json.toJSONString();
    }

    /**
     * @Description 调解员组装自定义json
     */
    public static String buildMediatorJsonInfo(LitigantInfoRequestDTO dto) {

        // JSON is produced only when isUndertaker is set; otherwise null is returned.
        if(dto.getIsUndertaker() == null){
            return null;
        }
        JSONObject json = new JSONObject();
        json.put(ColumnEnums.IS_UNDERTAKER.desc(), dto.getIsUndertaker());
        return json.toJSONString();
    }

    /**
     * The userTempId argument becomes the agent's comma-separated represented-party string, which
     * the meeting conversion later splits on commas.
     */
    public static LitigantAgentInfoMicroRequestDTO getLitigantAgentInfo(LitigantAgentInfoRequestDTO dto, String userTempId) {
        LitigantAgentInfoMicroRequestDTO reqDTO = new LitigantAgentInfoMicroRequestDTO();
        reqDTO.setMeetingUserType(dto.getMeetingUserType());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setMobilePhone(dto.getMobilePhone());
        //身份证号
        reqDTO.setIdCard(dto.getIdCard());
        reqDTO.setAuthStatus(dto.getAuthStatus());
        reqDTO.setUserTempId(dto.getUserTempId());
        reqDTO.setAgentType(dto.getAgentType());
        reqDTO.setUserOrder(dto.getUserOrder());
        reqDTO.setAgentParentUserTempIdList(userTempId);
        return reqDTO;
    }

    /**
     * @Description 调解员信息
     */
    public static LitigantInfoRequestDTO buildLitigantInfo(UserInfoDTO userInfo) {
        LitigantInfoRequestDTO mediator = new LitigantInfoRequestDTO();
        //调解员信息
        mediator.setUserId(userInfo.getUserId());
        mediator.setUserName(userInfo.getUserName());
        mediator.setMobilePhone(userInfo.getMobilePhone());
        mediator.setMeetingUserType(MeetingUserTypeEnum.MEDIATOR);
        //是否承办人
        mediator.setIsUndertaker(3);
        return mediator;
    }
}
