/*
 * Turns per-member emotion statistics for a video room, fetched from the remote
 * emotion-recognition service, into chart data. meetingEmotion builds, for each member of one
 * room, a seven-emotion radar list from the total distribution and one stacked entry per time
 * segment; each stacked entry is headed by an x-axis label that getSegTime derives from the
 * segment timestamps. getJoinUser instead walks a list of meetings and attaches each member's
 * dominant emotion code to its meeting. Both public methods first call isEmotionOnline, which
 * compares today with the configured emotion.date, and return an empty or unchanged result before
 * that date.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;
import com.dravivan.basic.chat.api.dto.response.SegmentedEmotionalRecognitionResDTO;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.mastiff.common.enums.EmotionEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingEmotionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.EmotionResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.EmotionStackListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO;
import com.dravivan.odr.mastiff.service.backend.chat.EmotionalRecognitionDubboService;
import com.dravivan.odr.mastiff.service.client.EmotionService;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserEmotionResDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class EmotionServiceImpl implements EmotionService {

    /**
     * Start date for the emotion features; isEmotionOnline parses it with
     * Java8DateUtils.getLocalDate on every call, and the property must be set for the bean to be
     * created.
     */
    @Value("${emotion.date}")
    private String emotionOnlineDate;

    @Resource
    private EmotionalRecognitionDubboService emotionDubboService;

    /**
     * 以段为节点，通过情绪标签计算各用户表情变化
     *
     * @param requestDTO
     * @return java.util.ArrayList<com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO>
     */
    @Override
    public ArrayList<MeetingEmotionResponseDTO> meetingEmotion(MeetingEmotionRequestDTO requestDTO) {

        ArrayList<MeetingEmotionResponseDTO> result = new ArrayList<>();

        // Before the configured date the remote service is not called at all and callers get an
        // empty list.
        if (!isEmotionOnline()) {
            return result;
        }

        // 获取视频聊天情绪
        ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotion = emotionDubboService.listEmotionByRoomId(requestDTO.getMeetingVideoId());

        // A null or empty reply from the remote service also yields an empty list rather than
        // null.
        if (null == listEmotion || listEmotion.isEmpty()) {
            return result;
        }

        // These holders get a fresh object on every iteration, so no values carry over from one
        // member or segment to the next.
        MeetingEmotionResponseDTO responseDTO = null;
        EmotionStackListResponseDTO stack = null;
        SegmentedEmotionalRecognitionResDTO distribution = null;
        SegmentedEmotionalRecognitionResDTO segment = null;

        for (EmotionalRecognitionStatisticsResDTO resDTO : listEmotion) {

            // 获取统计数据
            distribution = resDTO.getTotalDistribution();

            // Members with no total distribution or no segments are dropped, so the result can
            // have fewer entries than the remote reply.
            if (Objects.isNull(distribution)) {
                continue;
            }

            // 获取分段视频情绪
            ArrayList<SegmentedEmotionalRecognitionResDTO> segmentList = resDTO.getSegmentList();

            if (segmentList.isEmpty()) {
                continue;
            }

            // 设置雷达数据
            List<EmotionResponseDTO> radarList = Lists.newArrayList();

            // The radar order is fixed as neutral, happiness, fear, surprise, anger, disgust,
            // sadness, and each stack below repeats that order after its x-axis entry.
            radarList.add(new EmotionResponseDTO(EmotionEnum.NEUTRAL, distribution.getNeutral()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.HAPPINESS, distribution.getHappiness()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.FEAR, distribution.getFear()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.SURPRISE, distribution.getSurprise()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.ANGER, distribution.getAnger()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.DISGUST, distribution.getDisgust()));
            radarList.add(new EmotionResponseDTO(EmotionEnum.SADNESS, distribution.getSadness()));

            Long startTime = segmentList.get(0).getSegmentedTime();
            Long endTime = segmentList.get(segmentList.size() - 1).getSegmentedTime();
            // Segment timestamps are treated as milliseconds: divide by 1000 for seconds, then by
            // 60 for minutes. For example, start 0 and end 600000 give 10.0 minutes, and with 4
            // segments segTime is 2.5; a single segment gives 0 minutes.
            Double totalMinutes = ((endTime - startTime) / 1000.0) / 60;
            // This divides by the number of segments, not by the gaps between them, so getSegTime
            // forces the last label to totalMinutes.
            Double segTime = totalMinutes / segmentList.size();

            // 设置分段情绪
            List<EmotionStackListResponseDTO> userStackList = Lists.newArrayList();
            for (int i = 0, size = segmentList.size(); i < size; i++) {

                segment = segmentList.get(i);

                stack = new EmotionStackListResponseDTO();

                List<EmotionResponseDTO> stackList = Lists.newArrayList();

                // The first entry of each stack is the x-axis label in grey, holding the
                // cumulative minute mark for this segment as formatted by getSegTime.
                stackList.add(new EmotionResponseDTO("xAxis", "xAxis",
                        getSegTime(segmentList.size(), i, segTime, totalMinutes), "#999999"));
                stackList.add(new EmotionResponseDTO(EmotionEnum.NEUTRAL, segment.getNeutral()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.HAPPINESS, segment.getHappiness()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.FEAR, segment.getFear()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.SURPRISE, segment.getSurprise()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.ANGER, segment.getAnger()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.DISGUST, segment.getDisgust()));
                stackList.add(new EmotionResponseDTO(EmotionEnum.SADNESS, segment.getSadness()));

                stack.setStack(stackList);
                userStackList.add(stack);
            }

            responseDTO = new MeetingEmotionResponseDTO();
            responseDTO.setRadarList(radarList);
            // memberId is parsed as a Long, so a non-numeric id throws NumberFormatException and
            // aborts the whole call.
            responseDTO.setUserId(Long.valueOf(resDTO.getMemberId()));
            responseDTO.setUserName(resDTO.getMemberName());
            responseDTO.setStackList(userStackList);

            result.add(responseDTO);
        }

        return result;
    }

    @Override
    public List<CaseMeetingListResDTO> getJoinUser(List<CaseMeetingListResDTO> caseMeetingList) {

        final String personType = JWTContextUtil.getPersonType();

        if (!isEmotionOnline()) {
            return caseMeetingList;
        }

        // Callers whose person type is COMMON get their meetings back without any emotion data.
        if (PersonTypeEnum.COMMON.name().equals(personType)) {
            return caseMeetingList;
        }

        // The elements of the passed list are changed in place, and the same list instance is
        // returned.
        for (CaseMeetingListResDTO caseMeetingListResDTO : caseMeetingList) {

            List<UserEmotionResDTO> userEmotionResDTOS = Lists.newArrayList();
            // 获取视频聊天情绪
            ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotion = emotionDubboService.listEmotionByRoomId(caseMeetingListResDTO.getMeetingVideoId());

            // A meeting with no emotion data keeps whatever joinUser value it already had, rather
            // than getting an empty list.
            if (null == listEmotion || listEmotion.isEmpty()) {
                continue;
            }

            for (EmotionalRecognitionStatisticsResDTO tmp : listEmotion) {

                // Members with no dominant emotion are left out, so a meeting whose members all
                // lack one gets an empty list.
                if (Objects.isNull(tmp.getMaxEmotional())) {
                    continue;
                }

                UserEmotionResDTO userEmotion = new UserEmotionResDTO();

                userEmotion.setUserId(Long.parseLong(tmp.getMemberId()));

                userEmotion.setUserName(tmp.getMemberName());

                // The dominant emotion is matched by its toString name, and getCode is called
                // directly on the result of that lookup.
                userEmotion.setEmotion(EmotionEnum.getByName(tmp.getMaxEmotional().toString()).getCode());

                userEmotionResDTOS.add(userEmotion);

            }

            caseMeetingListResDTO.setJoinUser(userEmotionResDTOS);
        }
        return caseMeetingList;
    }

    private Boolean isEmotionOnline() {


        // The comparison is inclusive, so the feature is already on for the whole of the
        // configured day.
        return LocalDate.now().compareTo(Java8DateUtils.getLocalDate(emotionOnlineDate)) >= 0;
    }

    private String getSegTime(Integer size, Integer index, Double segTime, Double totalMinutes) {

        // When total minutes exceed the segment count, labels are whole minutes; otherwise they
        // have two decimals. For example, 10 minutes over 4 segments gives scale 0, while 3
        // minutes over 4 segments gives scale 2.
        Integer scale = totalMinutes > size ? 0 : 2;

        Double segmentedTime;

        // Every index except the last gets the cumulative mark segTime × (index+1); the last gets
        // the exact total. With 10 minutes and 4 segments this gives 2.5, 5.0, 7.5 and 10.0.
        if (index != size - 1) {
            segmentedTime = segTime * (index + 1);

        } else {
            segmentedTime = totalMinutes;
        }

        // HALF_UP rounding turns 2.5, 5.0, 7.5 and 10.0 into "3", "5", "8" and "10". With 3
        // minutes over 4 segments the labels are "0.75", "1.50", "2.25" and "3.00".
        BigDecimal b = new BigDecimal(segmentedTime);

        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
