/*
 * Builds per-member emotion charts for one meeting video and tags each meeting in a case meeting
 * list with every member's dominant emotion. Both public methods first check a configured go-live
 * date and do nothing before it. meetingEmotion fetches per-member statistics by room id from the
 * emotional-recognition Dubbo service. It turns each member's total distribution into a
 * seven-value radar list, and each time segment into a stack made of an x-axis label plus the same
 * seven values. getJoinUser makes the same lookup once per meeting and writes joinUser into the
 * list it was given. It skips all of this when userDubboService.isUser() returns true.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.chat.api.dto.response.EmotionalRecognitionStatisticsResDTO;
import com.dravivan.basic.chat.api.dto.response.SegmentedEmotionalRecognitionResDTO;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.mastiff.common.enums.EmotionEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingEmotionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.EmotionResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.EmotionStackListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO;
import com.dravivan.odr.mastiff.service.backend.chat.EmotionalRecognitionDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.EmotionService;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserEmotionResDTO;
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
   * Parsed with Java8DateUtils.getLocalDate on every isEmotionOnline call, so the switch date can
   * change with configuration alone.
   */
  @Value("${emotion.date}")
  private String emotionOnlineDate;

  @Resource
  private EmotionalRecognitionDubboService emotionDubboService;

  @Resource
  private UserDubboService userDubboService;

  @Override
  public ArrayList<MeetingEmotionResponseDTO> meetingEmotion(MeetingEmotionRequestDTO requestDTO) {
    ArrayList<MeetingEmotionResponseDTO> result = new ArrayList<>();
    // 是否上线
    if (!this.isEmotionOnline()) {
      // Before the go-live date callers get an empty list, never null.
      return result;
    }

    // 微服务数据
    ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotion = emotionDubboService
        .listEmotionByRoomId(requestDTO.getMeetingVideoId());
    // 微服务判空
    if (null == listEmotion || listEmotion.isEmpty()) {
      return result;
    }
    // 组装数据
    MeetingEmotionResponseDTO responseDTO = null;
    EmotionStackListResponseDTO stack = null;
    SegmentedEmotionalRecognitionResDTO distribution = null;
    SegmentedEmotionalRecognitionResDTO segment = null;
    for (EmotionalRecognitionStatisticsResDTO resDTO : listEmotion) {
      // 过滤没有数据的
      distribution = resDTO.getTotalDistribution();
      // A member missing its total distribution or its segments is dropped, so the result can hold
      // fewer entries than listEmotion.
      if (Objects.isNull(distribution)) {
        continue;
      }
      ArrayList<SegmentedEmotionalRecognitionResDTO> segmentList = resDTO.getSegmentList();
      if (null == segmentList || segmentList.isEmpty()) {
        continue;
      }
      List<EmotionResponseDTO> radarList = Lists.newArrayList();
      radarList.add(new EmotionResponseDTO(EmotionEnum.NEUTRAL, distribution.getNeutral()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.HAPPINESS, distribution.getHappiness()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.FEAR, distribution.getFear()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.SURPRISE, distribution.getSurprise()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.ANGER, distribution.getAnger()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.DISGUST, distribution.getDisgust()));
      radarList.add(new EmotionResponseDTO(EmotionEnum.SADNESS, distribution.getSadness()));

      // The span runs from the first segment's segmentedTime to the last one's, divided by 1000
      // and 60 as milliseconds; for example, 0 and 600000 give 10.0 minutes, and a single segment
      // gives 0.
      Long startTime = segmentList.get(0).getSegmentedTime();
      Long endTime = segmentList.get(segmentList.size() - 1).getSegmentedTime();
      Double totalMinutes = (double) (endTime - startTime) / 1000 / 60;

      // The span is divided by the segment count, not the count minus one: 10 minutes over 4
      // segments gives steps of 2.5.
      Double segTime = totalMinutes / segmentList.size();

      List<EmotionStackListResponseDTO> userStackList = Lists.newArrayList();
      for (int i = 0, size = segmentList.size(); i < size; i++) {
        segment = segmentList.get(i);
        stack = new EmotionStackListResponseDTO();
        List<EmotionResponseDTO> stackList = Lists.newArrayList();
        // Each stack starts with the x-axis label, the cumulative minute mark, followed by the
        // emotion values in the same order as the radar list.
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
      // memberId is a string here, and a non-numeric value throws and aborts the whole call.
      responseDTO.setUserId(Long.valueOf(resDTO.getMemberId()));
      responseDTO.setUserName(resDTO.getMemberName());
      responseDTO.setStackList(userStackList);
      result.add(responseDTO);
    }

    return result;
  }

  @Override
  public List<CaseMeetingListResDTO> getJoinUser(List<CaseMeetingListResDTO> caseMeetingList) {
    if (!this.isEmotionOnline()) {
      return caseMeetingList;
    }

    // For a caller that isUser() reports as a user, the list comes back without any emotion data.
    if (userDubboService.isUser()) {
      return caseMeetingList;
    }

    for (CaseMeetingListResDTO caseMeetingListResDTO : caseMeetingList) {
      List<UserEmotionResDTO> userEmotionResDTOS = Lists.newArrayList();
      // One remote call is made per meeting, so cost grows with the list size.
      ArrayList<EmotionalRecognitionStatisticsResDTO> listEmotion = emotionDubboService
          .listEmotionByRoomId(caseMeetingListResDTO.getMeetingVideoId());

    // A meeting with no statistics keeps its existing joinUser; any other meeting gets a new list,
    // which is empty if no member has a maxEmotional.
    if (null == listEmotion || listEmotion.isEmpty()) {
      continue;
    }
      for (EmotionalRecognitionStatisticsResDTO tmp : listEmotion) {
        if (Objects.isNull(tmp.getMaxEmotional())) {
          continue;
        }
        UserEmotionResDTO userEmotion = new UserEmotionResDTO();
        userEmotion.setUserId(Long.parseLong(tmp.getMemberId()));
        userEmotion.setUserName(tmp.getMemberName());
        // maxEmotional's text is matched to an EmotionEnum by name, and the enum's code is what is
        // stored.
        userEmotion.setEmotion(EmotionEnum.getByName(tmp.getMaxEmotional().toString()).getCode());
        userEmotionResDTOS.add(userEmotion);
      }

      caseMeetingListResDTO.setJoinUser(userEmotionResDTOS);
    }
    return caseMeetingList;
  }

  private Boolean isEmotionOnline() {
    // True from the configured date onward, compared against today's date in the system default
    // zone.
    return LocalDate.now().compareTo(Java8DateUtils.getLocalDate(emotionOnlineDate)) >= 0;
  }

  private String getSegTime(Integer size, Integer index, Double segTime, Double totalMinutes) {
    // Labels are whole minutes when the span exceeds the segment count, otherwise two decimals.
    Integer scale = (totalMinutes > size) ? 0 : 2;
    Double segmentedTime;
    // With size 4, segTime 2.5 and totalMinutes 10, indexes 0 to 2 give 2.5, 5 and 7.5, which
    // round half-up to "3", "5" and "8"; the last index gives "10".
    if (index != size - 1) {
      segmentedTime = segTime * (index + 1);
    } else {
      // The last label is pinned to the full span so the axis ends exactly at totalMinutes.
      segmentedTime = totalMinutes;
    }
    BigDecimal b = new BigDecimal(segmentedTime);
    return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
  }
}
