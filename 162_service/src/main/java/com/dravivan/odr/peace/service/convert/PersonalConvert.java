/*
 * Maps the personal "my business" web DTOs to and from the referee-side DTOs, and works out which
 * participants of a mediation room to add, delete or update. Request converters take the user id
 * from the JWT context rather than from the request, so queries are scoped to the caller; response
 * converters return an empty DTO when the source is null. For participant changes, allUserList
 * flattens an update request into TempUserDTO entries, the HasPhone/NoPhone filters split new and
 * old lists by phone, and the check methods compare the halves. Phone-bearing people match on
 * phone, name and meeting type (phone and type only in the YanCheng variants); phone-less ones
 * match the new userTempId against the old record's remark. Every method is static and keeps no
 * state between calls.
 */
package com.dravivan.odr.peace.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.MeetingUserTypeConst;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.domain.dto.TempUserDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserPortraitRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.HoldCourtDateCountResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyBusinessStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodoStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TypeInfoResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MyBusinessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.HoldCourtDateCountRespDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MyBusinessStatisticsRespDTO;
import com.dravivan.odr.referee.dto.responsedto.UserPortraitCaseResponseDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 查询个人信息相关的类型转换
 */
public class PersonalConvert {

    /**
     * 查询个人业务请求转换
     * @param myBusinessRequestDTO
     * @return
     */
    public static MyBusinessReqDTO getMyBusinessReqDTO(MyBusinessRequestDTO myBusinessRequestDTO){
        MyBusinessReqDTO myBusinessReqDTO = new MyBusinessReqDTO();
        // The id comes from the JWT context, so a caller cannot query another user's business;
        // Long.valueOf needs a numeric id string and throws NumberFormatException otherwise.
        String userId = JWTContextUtil.getCurrentUserId();
        myBusinessReqDTO.setUserId(Long.valueOf(userId));
        // The remaining query fields are copied one to one: status, page index and size, time
        // range and keyword.
        myBusinessReqDTO.setCaseStatus(myBusinessRequestDTO.getCaseStatus());
        myBusinessReqDTO.setPageIndex(myBusinessRequestDTO.getPageIndex());
        myBusinessReqDTO.setPageSize(myBusinessRequestDTO.getPageSize());
        myBusinessReqDTO.setStartTime(myBusinessRequestDTO.getStartTime());
        myBusinessReqDTO.setEndTime(myBusinessRequestDTO.getEndTime());
        myBusinessReqDTO.setKeyWord(myBusinessRequestDTO.getKeyWord());
        return myBusinessReqDTO;
    }

    /**
     * 查询用户画像请求转换
     * @param userPortraitRequestDTO
     * @return
     */
    public static MyBusinessReqDTO getMyBusinessReqUserPortrait(UserPortraitRequestDTO userPortraitRequestDTO){
        // Same caller scoping as getMyBusinessReqDTO, but only paging is carried over; status,
        // times and keyword stay unset on the outgoing query.
        MyBusinessReqDTO myBusinessReqDTO = new MyBusinessReqDTO();
        String userId = JWTContextUtil.getCurrentUserId();
        myBusinessReqDTO.setUserId(Long.valueOf(userId));
        myBusinessReqDTO.setPageIndex(userPortraitRequestDTO.getPageIndex());
        myBusinessReqDTO.setPageSize(userPortraitRequestDTO.getPageSize());
        return myBusinessReqDTO;
    }

    /**
     * 查询个人业务转换结果
     *
     * @param caseListMicroResponseDTO
     * @return
     */
    public static MyBusinessResponseDTO getMyBusinessResponseDTO(CaseListMicroResponseDTO caseListMicroResponseDTO) {

        // The DTO is created before the null check, so the caller always gets a non-null object
        // even when there is no case.
        MyBusinessResponseDTO myBusinessResponseDTO = new MyBusinessResponseDTO();
        // 案件为空时，返回空数据
        if (caseListMicroResponseDTO == null) {
            return myBusinessResponseDTO;
        }

        myBusinessResponseDTO.setBizRoomId(caseListMicroResponseDTO.getBizRoomId());
        myBusinessResponseDTO.setName(caseListMicroResponseDTO.getName());
        // Field names differ between the two sides: mediationMeetingType becomes roomType and
        // mediationStatus becomes roomStatus.
        myBusinessResponseDTO.setRoomType(caseListMicroResponseDTO.getMediationMeetingType());
        myBusinessResponseDTO.setRoomStatus(caseListMicroResponseDTO.getMediationStatus());
        myBusinessResponseDTO.setCauseName(caseListMicroResponseDTO.getCauseName());
        myBusinessResponseDTO.setCreateTime(caseListMicroResponseDTO.getCreateTime());
        myBusinessResponseDTO.setCaseSource(caseListMicroResponseDTO.getCaseSource());
        myBusinessResponseDTO.setRoomId(caseListMicroResponseDTO.getRoomId());

        return myBusinessResponseDTO;
    }

    /**
     * 我的业务、查询案件参与人
     *
     * @param myBusinessResponseDTO
     * @param mediationUserInfoList  会议参与人列表
     */
    public static void buildParticipants(MyBusinessResponseDTO myBusinessResponseDTO, ArrayList<MediationRoomUserInfoResDTO> mediationUserInfoList) {

        // A null or empty list still sets all three fields, to 0 and empty strings, so the
        // response never carries nulls here.
        if (CollectionUtils.isEmpty(mediationUserInfoList)) {
            myBusinessResponseDTO.setJoinUserNumber(0);
            myBusinessResponseDTO.setStaff("");
            myBusinessResponseDTO.setLitigant("");
            return;
        }

        String staff = "";
        String litigant = "";
        // Holds the user ids already seen; only the first entry for an id is used, and any later
        // entry with the same id is skipped whatever its meeting type, so it adds neither a name
        // nor a count.
        Set<Long> userIdSet = new HashSet<>();
        for (MediationRoomUserInfoResDTO member : mediationUserInfoList) {
            // 按userId去重
            if (userIdSet.contains(member.getUserId())) {
                continue;
            }
            userIdSet.add(member.getUserId());

            // 调解员、法官助理、书记员、陪审员划分为参调人员，其余划分为调解参与人
            String type = member.getMeetingUserType();
            // Starts as an empty object so getType can still be called when there is no expand
            // attribute; the lookup then finds nothing and the type is left as it is.
            JSONObject json = new JSONObject();

            // 展示的用户名称
            String userName = "";
            String unitName = "";
            // The expand attribute is parsed as a JSON string, and the unit name is read under the
            // key given by ColumnEnums.UNIT_NAME.desc().
            if (member.getExpandAttribute() != null) {
                json = JSONObject.parseObject(member.getExpandAttribute());
                unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
            }
            // A unit name, when present, replaces the person's name, giving "name(identity)".
            // Example: unit name U, type APPLICANT and a non-null original litigation status give
            // getType → SECOND_APPLICANT, so the label is "U(" + identity of SECOND_APPLICANT +
            // ")".
            if (StringUtils.isNotEmpty(unitName)) {
                userName = unitName + "(" + MeetingUserTypeConst.getUserIdentity(getType(type,json)) + ")";
            } else {
                userName = member.getUserName() + "(" + MeetingUserTypeConst.getUserIdentity(getType(type,json)) + ")";
            }

            // The split uses the raw type, not the getType result, so SECOND_APPLICANT and
            // SECOND_RESPONDENT entries still go to the litigant side. Example: MEDIATOR A,
            // APPLICANT B, RESPONDENT C give staff "A(..)" and litigant "B(..),C(..)".
            if ("MEDIATOR".equals(type) || "ASSISTANT_JUDGE".equals(type) || "CLERK".equals(type) || "JUROR".equals(type)) {
                // The isBlank check keeps a leading comma out: the first name is used alone and
                // later names are appended after a comma.
                staff = StringUtils.isBlank(staff) ? userName : staff + "," + userName;
            } else {
                litigant = StringUtils.isBlank(litigant) ? userName : litigant + "," + userName;
            }
        }

        // The count is the number of distinct user ids across both groups, not the length of the
        // input list; duplicates were skipped above.
        myBusinessResponseDTO.setJoinUserNumber(userIdSet.size());
        myBusinessResponseDTO.setStaff(staff);
        myBusinessResponseDTO.setLitigant(litigant);
    }

    /**
     * Turns APPLICANT or RESPONDENT into SECOND_APPLICANT or SECOND_RESPONDENT when the JSON has
     * any non-null value under the original-litigation-status key; every other type is returned
     * unchanged. The JSON must be non-null, and the two checks cannot both fire because the type
     * equals at most one of the two literals.
     */
    public static String getType(String type ,JSONObject json){
        // 区分二审的申请人与被申请人
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "APPLICANT".equals(type)) {
            type = "SECOND_APPLICANT";
        }
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "RESPONDENT".equals(type)) {
            type = "SECOND_RESPONDENT";
        }
        return type;
    }

    /**
     * 我的业务统计数据转换
     *
     * @param myBusinessStatisticsRespDTO
     * @return
     */
    public static MyBusinessStatisticsResponseDTO getMyBusinessStatisticsResponseDTO(MyBusinessStatisticsRespDTO
                                                                                             myBusinessStatisticsRespDTO) {
        // A null source yields a DTO with every statistic left unset.
        MyBusinessStatisticsResponseDTO myBusinessStatisticsResponseDTO = new MyBusinessStatisticsResponseDTO();

        // 数字小数点格式化
        DecimalFormat df = new DecimalFormat("#0.00");
        // 统计数据不为空转换内部数据
        if (myBusinessStatisticsRespDTO != null) {
            myBusinessStatisticsResponseDTO.setScheduleCount(myBusinessStatisticsRespDTO.getScheduleCount());
            myBusinessStatisticsResponseDTO.setHoldCourtCount(myBusinessStatisticsRespDTO.getHoldCourtCount());
            // The "#0.00" pattern rounds the duration to two decimals before parsing it back, e.g.
            // 2.346 → "2.35" → 2.35 and 0.5 → "0.50" → 0.5; DecimalFormat rounds HALF_EVEN by
            // default.
            myBusinessStatisticsResponseDTO.setHoldCourtDuration(Double.valueOf(df.format(myBusinessStatisticsRespDTO.getHoldCourtDuration())));
            myBusinessStatisticsResponseDTO.setPlatformCreationCount(myBusinessStatisticsRespDTO.getPlatformCreationCount());
            myBusinessStatisticsResponseDTO.setIntranetCreationCount(myBusinessStatisticsRespDTO.getIntranetCreationCount());
        }

        return myBusinessStatisticsResponseDTO;
    }

    /**
     * 我的待办统计数据转换
     *
     * @param myBusinessStatisticsRespDTO
     * @return
     */
    public static TodoStatisticsResponseDTO getTodoStatisticsResponseDTO(MyBusinessStatisticsRespDTO
                                                                             myBusinessStatisticsRespDTO) {
        // A null source yields a DTO with the counts and the day breakdown left unset.
        TodoStatisticsResponseDTO todoStatisticsResponseDTO = new TodoStatisticsResponseDTO();

        // 统计数据不为空转换内部数据
        if (myBusinessStatisticsRespDTO != null) {
            todoStatisticsResponseDTO.setScheduleCount(myBusinessStatisticsRespDTO.getScheduleCount());
            todoStatisticsResponseDTO.setHoldCourtCount(myBusinessStatisticsRespDTO.getHoldCourtCount());
            // The nested day breakdown is read without its own null check, so it is expected to be
            // present whenever the outer statistics object is.
            HoldCourtDateCountRespDTO holdCourtDto = myBusinessStatisticsRespDTO.getHoldCourtDateCount();
            // A new response DTO is built and the four buckets (today, tomorrow, day after
            // tomorrow, future) are copied across one by one.
            HoldCourtDateCountResponseDTO holdCourtResponseDto = new HoldCourtDateCountResponseDTO();
            holdCourtResponseDto.setToday(holdCourtDto.getToday());
            holdCourtResponseDto.setTomorrow(holdCourtDto.getTomorrow());
            holdCourtResponseDto.setDayAfterTomorrow(holdCourtDto.getDayAfterTomorrow());
            holdCourtResponseDto.setFuture(holdCourtDto.getFuture());
            todoStatisticsResponseDTO.setHoldCourtDateCount(holdCourtResponseDto);
        }

        return todoStatisticsResponseDTO;
    }

    /**
     * 用户画像 案件类型转换
     *
     * @param responseDTO
     * @return
     */
    public static List<TypeInfoResponseDTO> getTypeInfoResponseDTO(PageInfo<UserPortraitCaseResponseDTO> responseDTO) {
        // Counts come only from the list of the page passed in, not from any total. The counters
        // are Integers, so each ++ unboxes and re-boxes.
        List<TypeInfoResponseDTO> list = new ArrayList<>();
        Integer first = 0;
        Integer second = 0;
        List<UserPortraitCaseResponseDTO> responseDTOS = responseDTO.getList();
        for (UserPortraitCaseResponseDTO userPortraitCaseResponse : responseDTOS) {
            // Cases without an expand attribute, or without a case_type key, add to neither count.
            if (userPortraitCaseResponse.getExpandAttribute() != null) {
                JSONObject json = JSONObject.parseObject(userPortraitCaseResponse.getExpandAttribute());
                // Matching is by substring, and the two checks are independent: a case_type
                // holding both a first-instance and a second-instance marker is counted in both
                // buckets.
                if (json.get("case_type") != null && (json.getString("case_type").contains("一审") || json.getString("case_type").contains("YS"))) {
                    first++;
                }
                if (json.get("case_type") != null && (json.getString("case_type").contains("二审") || json.getString("case_type").contains("ES"))) {
                    second++;
                }
            }
        }
        // The result always has exactly two entries, 一审 then 二审, even when both counts are zero.
        TypeInfoResponseDTO typeInfoResponseFirst = new TypeInfoResponseDTO();
        typeInfoResponseFirst.setNum(first);
        typeInfoResponseFirst.setTypeName("一审");
        TypeInfoResponseDTO typeInfoResponseSecond = new TypeInfoResponseDTO();
        typeInfoResponseSecond.setNum(second);
        typeInfoResponseSecond.setTypeName("二审");
        list.add(typeInfoResponseFirst);
        list.add(typeInfoResponseSecond);

        return list;
    }

    /**
     * 获取参与人集合
     *
     * @param dto
     * @return
     */
    public static List<TempUserDTO> allUserList(UpdateMediationRoomUserRequestDTO dto) {
        // Flattens mediators, litigants and agents, in that order, into one list. userType is
        // fixed per source list (MEDIATOR, LITIGANT, AGENT), while meetingUserType is each entry's
        // enum name(), so every entry's meeting type must be non-null. Null or empty source lists
        // are skipped.
        List<TempUserDTO> allUserList = new ArrayList<TempUserDTO>();

        // One variable is reused, but a new object is created on every pass, so the list entries
        // are never shared.
        TempUserDTO tempUserRequestDTO = null;

        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        if (!CollectionUtils.isEmpty(mediatorList)) {
            for (LitigantInfoRequestDTO mediator : mediatorList) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setMobilePhone(mediator.getMobilePhone());
                tempUserRequestDTO.setUserName(mediator.getUserName());
                tempUserRequestDTO.setUserType("MEDIATOR");
                tempUserRequestDTO.setIdCard(mediator.getIdCard());
                tempUserRequestDTO.setMeetingUserType(mediator.getMeetingUserType().name());
                tempUserRequestDTO.setUserTempId(mediator.getUserTempId());
                allUserList.add(tempUserRequestDTO);
            }
        }


        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
        if (!CollectionUtils.isEmpty(litigantList)) {
            for (LitigantInfoRequestDTO litigant : litigantList) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setMobilePhone(litigant.getMobilePhone());
                tempUserRequestDTO.setUserName(litigant.getUserName());
                tempUserRequestDTO.setUserType("LITIGANT");
                // Only litigant entries carry credit code, undertaker flag, litigant type,
                // original litigation status and unit name; mediator and agent entries leave these
                // unset.
                tempUserRequestDTO.setCreditCode(litigant.getCreditCode());
                tempUserRequestDTO.setIdCard(litigant.getIdCard());
                tempUserRequestDTO.setIsUndertaker(litigant.getIsUndertaker());
                tempUserRequestDTO.setLitigantType(litigant.getLitigantType());
                tempUserRequestDTO.setOriginalLitigationStatus(litigant.getOriginalLitigationStatus());
                tempUserRequestDTO.setUnitName(litigant.getUnitName());
                tempUserRequestDTO.setMeetingUserType(litigant.getMeetingUserType().name());
                tempUserRequestDTO.setUserTempId(litigant.getUserTempId());
                allUserList.add(tempUserRequestDTO);
            }
        }

        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        if (!CollectionUtils.isEmpty(agentList)) {
            for (LitigantAgentInfoMicroRequestDTO agent : agentList) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setMobilePhone(agent.getMobilePhone());
                tempUserRequestDTO.setUserName(agent.getUserName());
                tempUserRequestDTO.setUserType("AGENT");
                tempUserRequestDTO.setIdCard(agent.getIdCard());
                tempUserRequestDTO.setMeetingUserType(agent.getMeetingUserType().name());
                tempUserRequestDTO.setUserTempId(agent.getUserTempId());
                allUserList.add(tempUserRequestDTO);
            }
        }
        return allUserList;

    }

    /**
     * 校验新增参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkAddParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Returns the new users that have no old match on phone, name and meeting type; the scan
        // is every new user against every old user. Example: old (p1, A, APPLICANT), new (p1, A,
        // APPLICANT) and (p2, B, APPLICANT) → only B is added.
        List<TempUserDTO> addUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = true;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                // equals is called on the new user's phone and name and on the old user's meeting
                // type, so these must be non-null; the HasPhone filters make the phones non-blank.
                if (newUser.getMobilePhone().equals(oldUser.getMobilePhone())
                        && newUser.getUserName().equals(oldUser.getUserName())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            // 代理人始终作为新增人员
            if (newUser.getMeetingUserType().contains("AGENT")) {
                flag = true;
            }
            // 如果不存在，则新增该参与人员
            if (flag) {
                addUserList.add(newUser);
            }
        }

        return addUserList;

    }

    /**
     * 校验新增参与人(盐城)
     * 仅判断手机号和人员类型，都一致才认为是一个人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkAddParticipantsYanCheng(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Same as checkAddParticipants but the name is ignored. Example: old (p1, A, APPLICANT)
        // and new (p1, B, APPLICANT): the standard check adds B, this one does not, and
        // checkUpdateParticipantsYanCheng returns B instead.
        List<TempUserDTO> addUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = true;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                if (newUser.getMobilePhone().equals(oldUser.getMobilePhone())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            // 代理人始终作为新增人员
            if (newUser.getMeetingUserType().contains("AGENT")) {
                flag = true;
            }
            // 如果不存在，则新增该参与人员
            if (flag) {
                addUserList.add(newUser);
            }
        }

        return addUserList;

    }

    /**
     * 校验删除参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkDeleteParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Reverse direction: walks the old users and emits those with no new match on phone, name
        // and meeting type. Each result is a new TempUserDTO holding only name, phone and a coarse
        // userType; meetingUserType is not set here.
        List<TempUserDTO> deleteUserList = new ArrayList<>();

        TempUserDTO tempUserRequestDTO = null;
        for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
            // 判断老参与人在新人员中是否存在
            boolean flag = true;
            for (TempUserDTO newUser : newUserList) {
                if (oldUser.getMobilePhone().equals(newUser.getMobilePhone())
                        && oldUser.getUserName().equals(newUser.getUserName())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            // 代理人始终作为删除人员
            if (oldUser.getMeetingUserType().contains("AGENT")) {
                flag = true;
            }
            // 如果不存在，则删除该参与人员
            if (flag) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setUserName(oldUser.getUserName());
                tempUserRequestDTO.setMobilePhone(oldUser.getMobilePhone());
                String userType = oldUser.getMeetingUserType();
                // 设置用户类型
                if ("MEDIATOR".equals(userType) || "CLERK".equals(userType)) {
                    tempUserRequestDTO.setUserType("MEDIATOR");
                } else if (userType.contains("AGENT")) {
                    tempUserRequestDTO.setUserType("AGENT");
                } else {
                    tempUserRequestDTO.setUserType("LITIGANT");
                }
                deleteUserList.add(tempUserRequestDTO);
            }
        }
        return deleteUserList;

    }

    /**
     * 校验删除参与人(盐城)
     * 仅判断手机号和人员类型，都一致才认为是一个人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkDeleteParticipantsYanCheng(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Same as checkDeleteParticipants except that a match needs only the same phone and
        // meeting type, so a renamed person is kept rather than deleted.
        List<TempUserDTO> deleteUserList = new ArrayList<>();

        TempUserDTO tempUserRequestDTO = null;
        for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
            // 判断老参与人在新人员中是否存在
            boolean flag = true;
            for (TempUserDTO newUser : newUserList) {
                if (oldUser.getMobilePhone().equals(newUser.getMobilePhone())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            // 代理人始终作为删除人员
            if (oldUser.getMeetingUserType().contains("AGENT")) {
                flag = true;
            }
            // 如果不存在，则删除该参与人员
            if (flag) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setUserName(oldUser.getUserName());
                tempUserRequestDTO.setMobilePhone(oldUser.getMobilePhone());
                String userType = oldUser.getMeetingUserType();
                // 设置用户类型
                if ("MEDIATOR".equals(userType) || "CLERK".equals(userType)) {
                    tempUserRequestDTO.setUserType("MEDIATOR");
                } else if (userType.contains("AGENT")) {
                    tempUserRequestDTO.setUserType("AGENT");
                } else {
                    tempUserRequestDTO.setUserType("LITIGANT");
                }
                deleteUserList.add(tempUserRequestDTO);
            }
        }
        return deleteUserList;

    }

    /**
     * 校验更新参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkUpdateParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Returns the new users that do match an old user on phone, name and meeting type, the
        // opposite of checkAddParticipants' match test. There is no agent rule here, so a matched
        // agent appears in both the add list and this update list.
        List<TempUserDTO> updateUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = false;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                if (newUser.getMobilePhone().equals(oldUser.getMobilePhone())
                        && newUser.getUserName().equals(oldUser.getUserName())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = true;
                    break;
                }

            }
            // 如果存在，则更新参与人信息
            if (flag) {
                updateUserList.add(newUser);
            }
        }

        return updateUserList;

    }

    /**
     * 校验更新参与人(盐城)
     * 仅判断手机号和人员类型，都一致才认为是一个人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkUpdateParticipantsYanCheng(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Update counterpart of the YanCheng checks: a new user matching an old one on phone and
        // meeting type is returned even when the name changed.
        List<TempUserDTO> updateUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = false;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                if (newUser.getMobilePhone().equals(oldUser.getMobilePhone())
                        && oldUser.getMeetingUserType().equals(newUser.getMeetingUserType())) {
                    flag = true;
                    break;
                }

            }
            // 如果存在，则更新参与人信息
            if (flag) {
                updateUserList.add(newUser);
            }
        }

        return updateUserList;

    }

    /**
     * 获取以手机号为键的参与人集合
     *
     * @param requestDTO
     * @return
     */
    public static Map<String, Object> allUserMap(UpdateMediationRoomUserRequestDTO requestDTO) {
        // Keys every request participant by phone number. Mediators, litigants and agents are put
        // in that order, so on a shared phone the later entry wins, e.g. an agent replaces a
        // litigant. Values are the original request DTOs of two different classes, hence Object.
        // HashMap allows a null key, so all null-phone entries collapse into one.
        Map<String, Object> allUserMap = new HashMap<String, Object>();

        List<LitigantInfoRequestDTO> mediatorList = requestDTO.getMediatorList();
        if (!CollectionUtils.isEmpty(mediatorList)) {
            for (LitigantInfoRequestDTO mediator : mediatorList) {
                allUserMap.put(mediator.getMobilePhone(), mediator);

            }
        }


        List<LitigantInfoRequestDTO> litigantList = requestDTO.getLitigantList();
        if (!CollectionUtils.isEmpty(litigantList)) {
            for (LitigantInfoRequestDTO litigant : litigantList) {
                allUserMap.put(litigant.getMobilePhone(), litigant);
            }
        }

        List<LitigantAgentInfoMicroRequestDTO> agentList = requestDTO.getAgentList();
        if (!CollectionUtils.isEmpty(agentList)) {
            for (LitigantAgentInfoMicroRequestDTO agent : agentList) {
                allUserMap.put(agent.getMobilePhone(), agent);
            }
        }

        return allUserMap;

    }

    /**
     * 获取有手机号的参与人
     *
     * @param userList
     * @return
     */
    public static List<TempUserDTO> getTempUserListHasPhone(List<TempUserDTO> userList) {
        List<TempUserDTO> newUserList = new ArrayList<>();
        for (TempUserDTO tempUser : userList) {
            // Keeps entries whose phone is non-blank and not the literal "1111"; this is the exact
            // complement of getTempUserListNoPhone, so each new user lands in exactly one of the
            // two lists.
            if (StringUtils.isNotBlank(tempUser.getMobilePhone()) && !"1111".equals(tempUser.getMobilePhone())) {
                newUserList.add(tempUser);
            }
        }

        return newUserList;
    }

    /**
     * 获取有手机号的旧参与人
     *
     * @param roomUserList
     * @return
     */
    public static List<MediationRoomUserInfoResDTO> getMediationRoomUserListHasPhone(List<MediationRoomUserInfoResDTO> roomUserList) {
        List<MediationRoomUserInfoResDTO> newUserList = new ArrayList<>();
        for (MediationRoomUserInfoResDTO mediationRoomUserInfo : roomUserList) {
            // Only blankness is checked on the old side; the "1111" literal is not excluded here,
            // unlike the new-user filter.
            if (StringUtils.isNotBlank(mediationRoomUserInfo.getMobilePhone())) {
                newUserList.add(mediationRoomUserInfo);
            }
        }
        return newUserList;
    }

    /**
     * 获取无手机号的参与人
     *
     * @param userList
     * @return
     */
    public static List<TempUserDTO> getTempUserListNoPhone(List<TempUserDTO> userList) {
        List<TempUserDTO> newUserList = new ArrayList<>();
        for (TempUserDTO tempUser : userList) {
            // A blank phone or the literal "1111" sends the entry to the no-phone group, which is
            // matched by temp id instead of phone.
            if (StringUtils.isBlank(tempUser.getMobilePhone()) || "1111".equals(tempUser.getMobilePhone())) {
                newUserList.add(tempUser);
            }
        }

        return newUserList;
    }

    /**
     * 获取无手机号的旧参与人
     *
     * @param roomUserList
     * @return
     */
    public static List<MediationRoomUserInfoResDTO> getMediationRoomUserListNoPhone(List<MediationRoomUserInfoResDTO> roomUserList) {
        List<MediationRoomUserInfoResDTO> newUserList = new ArrayList<>();
        for (MediationRoomUserInfoResDTO mediationRoomUserInfo : roomUserList) {
            // Exact complement of getMediationRoomUserListHasPhone: old records with a blank
            // phone, matched later by remark.
            if (StringUtils.isBlank(mediationRoomUserInfo.getMobilePhone())) {
                newUserList.add(mediationRoomUserInfo);
            }
        }
        return newUserList;
    }

    /**
     * 校验新增无手机号参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkAddNoPhoneParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // A phone-less new user is added when no old record has a remark equal to its userTempId
        // and the same meeting type; userTempId must be non-null since equals is called on it.
        // Example: new (t1, APPLICANT) against old remark t1 with APPLICANT → not added. Unlike
        // the phone-based check, agents get no forced add.
        List<TempUserDTO> addUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = true;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                if (newUser.getUserTempId().equals(oldUser.getRemark())
                        && newUser.getMeetingUserType().equals(oldUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                addUserList.add(newUser);
            }
        }

        return addUserList;

    }

    /**
     * 校验删除无手机号参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkDeleteNoPhoneParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Emits old phone-less records that have no new user with a matching temp id and meeting
        // type. The result carries name, meetingUserType and the coarse userType but no phone, and
        // an old agent that still matches is kept, not forced out.
        List<TempUserDTO> deleteUserList = new ArrayList<>();

        TempUserDTO tempUserRequestDTO = null;
        for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
            // 判断老参与人在新人员中是否存在
            boolean flag = true;
            for (TempUserDTO newUser : newUserList) {
                if (newUser.getUserTempId().equals(oldUser.getRemark())
                        && newUser.getMeetingUserType().equals(oldUser.getMeetingUserType())) {
                    flag = false;
                    break;
                }
            }
            // 如果不存在，则删除该参与人员
            if (flag) {
                tempUserRequestDTO = new TempUserDTO();
                tempUserRequestDTO.setUserName(oldUser.getUserName());
                tempUserRequestDTO.setMeetingUserType(oldUser.getMeetingUserType());
                String userType = oldUser.getMeetingUserType();
                // 设置用户类型
                if ("MEDIATOR".equals(userType) || "CLERK".equals(userType)) {
                    tempUserRequestDTO.setUserType("MEDIATOR");
                } else if (userType.contains("AGENT")) {
                    tempUserRequestDTO.setUserType("AGENT");
                } else {
                    tempUserRequestDTO.setUserType("LITIGANT");
                }

                deleteUserList.add(tempUserRequestDTO);
            }
        }
        return deleteUserList;

    }

    /**
     * 校验更新无手机号参与人
     *
     * @param newUserList 新参与人
     * @param oldUserList 老参与人
     * @return
     */
    public static List<TempUserDTO> checkUpdateNoPhoneParticipants(List<TempUserDTO> newUserList, List<MediationRoomUserInfoResDTO> oldUserList) {
        // Returns the phone-less new users whose temp id and meeting type match an old record's
        // remark and type, the exact complement of checkAddNoPhoneParticipants over the same
        // inputs.
        List<TempUserDTO> updateUserList = new ArrayList<>();
        for (TempUserDTO newUser : newUserList) {
            // 判断新参与人在旧人员中是否存在
            boolean flag = false;
            for (MediationRoomUserInfoResDTO oldUser : oldUserList) {
                if (newUser.getUserTempId().equals(oldUser.getRemark())
                        && newUser.getMeetingUserType().equals(oldUser.getMeetingUserType())) {
                    flag = true;
                    break;
                }
            }
            // 如果存在，则更新参与人信息
            if (flag) {
                updateUserList.add(newUser);
            }
        }

        return updateUserList;

    }
}
