/*
 * Static mappers that turn consultancy requests and entities into chat-room requests and response
 * DTOs. The chat mappers feed ChatServiceImpl with member lists tagged by UserTypeEnum names.
 * toDisputesResDTO copies a dispute entity, joins its address parts and derives a three-step
 * progress list from the status. toUserInfo copies a service person's profile and rounds their
 * working years from the employment date.
 */
package com.dravivan.odr.consultancy.service.backend.convert;

import com.dravivan.basic.chat.api.dto.request.AppendMemberDTO;
import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.consultancy.domain.entity.Disputes;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesCustomerRelationReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.dto.response.UserInfo;
import com.dravivan.odr.consultancy.enums.DisputeStatusEnum;
import com.dravivan.odr.consultancy.enums.DisputesProgressEnum;
import com.dravivan.odr.consultancy.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ConvertUtils {

    public static ChatRoomReqDTO toChatRoomReqDTO(DisputesUserRelationReqDTO disputesUserRelationReqDTO) {
        List<MemberReqDTO> members = Lists.newArrayList();

        // Both members get the same true flag; the member type is the enum constant's name, such
        // as USER or COUNSELOR.
        MemberReqDTO user = new MemberReqDTO(disputesUserRelationReqDTO.getUserId(), disputesUserRelationReqDTO.getUserName(), UserTypeEnum.USER.name(), true);
        MemberReqDTO counselor = new MemberReqDTO(disputesUserRelationReqDTO.getCounselorId(), disputesUserRelationReqDTO.getCounselorName(), UserTypeEnum.COUNSELOR.name(), true);
        members.add(user);
        members.add(counselor);
        // The room is tagged with the fixed type "DISPUTE" and keyed by the relation's id, holding
        // exactly two members: user first, then counselor.
        return new ChatRoomReqDTO("DISPUTE", disputesUserRelationReqDTO.getId(), members);
    }

    public static AppendMemberDTO toAppendMemberDTO(DisputesCustomerRelationReqDTO reqDTO) {
        List<MemberReqDTO> members = Lists.newArrayList();

        // The customer is tagged with the CUSTOMER type name and gets the same true flag as the
        // other members.
        MemberReqDTO customer = new MemberReqDTO(reqDTO.getCustomerId(), reqDTO.getCustomerName(), UserTypeEnum.CUSTOMER.name(), true);
        members.add(customer);
        return new AppendMemberDTO(reqDTO.getRoomId(), reqDTO.getId(), members);
    }

    public static DisputesResDTO toDisputesResDTO(Disputes disputes) {
        String status = disputes.getDisputeStatus();
        DisputesResDTO resDTO = new DisputesResDTO();
        resDTO.setId(disputes.getId());
        resDTO.setDisputeNo(disputes.getDisputeNo());
        resDTO.setDisputeStatus(status);
        resDTO.setDisputeContent(disputes.getDisputeContent());
        resDTO.setAppeal(disputes.getAppeal());
        resDTO.setDisputeTypeCode(disputes.getDisputeTypeCode());
        resDTO.setDisputeTypeName(disputes.getDisputeTypeName());
        resDTO.setRoomId(disputes.getRoomId());
        resDTO.setCreateTime(disputes.getCreateTime());
        resDTO.setFileJson(disputes.getFileJson());
        resDTO.setCreateUser(disputes.getCreateUser());
        resDTO.setCreateUserName(disputes.getCreateUserName());

        // Null counselor and customer ids become an empty string rather than "null"; any other id
        // is rendered with String.valueOf.
        resDTO.setCounselorId(Objects.isNull(disputes.getCounselorId()) ? "" : String.valueOf(disputes.getCounselorId()));
        resDTO.setCounselorName(disputes.getCounselorName());
        resDTO.setCustomerId(Objects.isNull(disputes.getCustomerId()) ? "" : String.valueOf(disputes.getCustomerId()));

        resDTO.setProvinceCode(disputes.getProvinceCode());
        resDTO.setProvinceName(disputes.getProvinceName());

        resDTO.setCityCode(disputes.getCityCode());
        resDTO.setCityName(disputes.getCityName());

        resDTO.setAreaCode(disputes.getAreaCode());
        resDTO.setAreaName(disputes.getAreaName());

        resDTO.setStreetCode(disputes.getStreetCode());
        resDTO.setStreetName(disputes.getStreetName());

        resDTO.setDetailedAddress(disputes.getDetailedAddress());

        // Joins province, city, area, street and detailed address with no separator, dropping null
        // parts. For example, with province "A", city null, area "B", street "C" and detail "D",
        // the result is "ABCD".
        String detailAdress = Joiner.on("").skipNulls().join(Arrays.asList(disputes.getProvinceName(), disputes.getCityName(), disputes.getAreaName(),disputes.getStreetName(),disputes.getDetailedAddress()));
        resDTO.setFullAreasName(detailAdress);


        List<Map<String, Boolean>> progressList = Lists.newArrayList();

        Map<String, Boolean> submit = Maps.newHashMap();
        Map<String, Boolean> running = Maps.newHashMap();
        Map<String, Boolean> end = Maps.newHashMap();

        boolean proggressInit = false;
        boolean proggressEnd = false;
        boolean proggressRunning = false;
        // Exactly one of the three flags becomes true. INIT and SELECT_COUNSELOR both count as the
        // submit step, END counts as ended, and any other status counts as running.
        if (status.equals(DisputeStatusEnum.INIT.toString()) || status.equals(DisputeStatusEnum.SELECT_COUNSELOR.toString())) {
            proggressInit = true;
        } else if (DisputeStatusEnum.END.toString().equals(status)) {
            proggressEnd = true;
        } else {
            proggressRunning = true;
        }

        submit.put(DisputesProgressEnum.SUBMIT_APPLY.getName(), proggressInit);
        running.put(DisputesProgressEnum.RUNNING.getName(), proggressRunning);
        end.put(DisputesProgressEnum.END.getName(), proggressEnd);

        // The list always has three single-entry maps in fixed order: submit, running, end. For
        // status END it is [{submit: false}, {running: false}, {end: true}], keyed by the
        // DisputesProgressEnum names.
        progressList.add(submit);
        progressList.add(running);
        progressList.add(end);

        resDTO.setProgress(progressList);
        return resDTO;
    }

    public static UserInfo toUserInfo(SearchServicePersonResDTO searchServicePersonResDTO) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(searchServicePersonResDTO.getUserId());
        userInfo.setUserName(searchServicePersonResDTO.getUserName());
        userInfo.setAbility(searchServicePersonResDTO.getAbility());
        userInfo.setHeadPortraitUrl(searchServicePersonResDTO.getHeadPortraitUrl());

        // With no employment time, workingLife stays unset.
        if (searchServicePersonResDTO.getEmploymentTime() != null) {
            LocalDate start= Java8DateUtils.getLocalDate(searchServicePersonResDTO.getEmploymentTime());
            LocalDate now = LocalDate.now();

            // Period.between measures whole years and leftover months from the employment date to
            // today's date.
            Period period = Period.between(start, now);


            int years = period.getYears();
            int months = period.getMonths();
            // Less than one full year is shown as 1. Otherwise, six or more leftover months round
            // the year count up: 2 years 7 months gives "3", and 2 years 5 months gives "2".
            if(years == 0) {
                years++;
            }
            else if(months>=6){
                years++;
            }
            userInfo.setWorkingLife(String.valueOf(years));
        }

        return userInfo;
    }
}
