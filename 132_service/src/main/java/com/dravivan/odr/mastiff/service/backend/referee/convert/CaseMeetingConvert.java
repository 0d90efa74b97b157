/*
 * Maps pending case meeting records from the referee service's result type into the response type,
 * one output element per input element, in the same order. Most fields are copied as they are, but
 * the order, start and end times are turned into their getTime() values behind a null check. A
 * null or empty input gives a new empty list rather than null.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitCaseMeetingListResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class CaseMeetingConvert {

    /**
     * 待处理案件会议列表转换
     *
     * @param resList resList
     * @return List<WaitCaseMeetingListResponseDTO>
     */
    public static List<WaitCaseMeetingListResponseDTO> getWaitCaseMeetingListResponseDTO(List<WaitCaseMeetingListResDTO> resList) {
        // Handles both null and empty input, so the stream below never runs on a null list.
        if (CollectionUtils.isEmpty(resList)) {
            return Lists.newArrayList();
        }

        // Each time field maps null to null instead of calling getTime() on it, so a record with
        // no end time still converts, with a null endTime and every other field copied.
        return resList.stream().map(res -> {
            WaitCaseMeetingListResponseDTO response = new WaitCaseMeetingListResponseDTO();

            // 会议id
            response.setMeetingId(res.getMeetingId());
            // 会议roomId
            response.setRoomId(res.getRoomId());
            // 会议类型
            response.setMeetingType(res.getMeetingType());
            // 会议状态
            response.setMeetingStatus(res.getMeetingStatus());
            // 下单时间
            response.setOrderTime(Objects.nonNull(res.getOrderTime()) ? res.getOrderTime().getTime() : null);
            // 会议开始时间
            response.setStartTime(Objects.nonNull(res.getStartTime()) ? res.getStartTime().getTime() : null);
            // 会议截止时间
            response.setEndTime(Objects.nonNull(res.getEndTime()) ? res.getEndTime().getTime() : null);


            // 案号
            response.setCaseNo(res.getCaseNo());
            // 案件id
            response.setCaseId(res.getCaseId());
            // 争议类型
            response.setDisputeType(res.getDisputeType());
            // 争议内容
            response.setDisputeContent(res.getDisputeContent());
            // 所属机构
            response.setOrgName(res.getOrgName());
            response.setTypeCode(res.getTypeCode());
            // 申请人
            response.setApplyUserList(res.getApplyUserList());
            // 被申请人
            response.setRespondentUserList(res.getRespondentUserList());
            //第三人
            response.setThirdUserList(res.getThirdUserList());

            // Unlike startTime above, upcomingDate gets the start time object itself, not its
            // getTime() value, so it is null whenever the start time is.
            response.setUpcomingDate(res.getStartTime());

            return response;
        }).collect(Collectors.toList());
    }
}
