/*
 * Holds emotion-recognition results for one member's stream in one segment: seven Integer emotion
 * values alongside room, member, prefix and segment time. The initBean factory builds a record
 * whose seven emotion fields start at 0.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分段表情识别DTO
 *
 **/
@Data
@NoArgsConstructor
public class SegmentedEmotionalRecognitionResDTO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2413820397508186383L;

    /**
     * id
     */
    private Integer id;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 成员名称
     */
    private String memberName;

    /**
     * 成员视频流前缀
     */
    private String prefix;

    /**
     * 正常
     */
    private Integer neutral;

    /**
     * 伤心
     */
    private Integer sadness;

    /**
     * 厌恶
     */
    private Integer disgust;

    /**
     * 生气
     */
    private Integer anger;

    /**
     * 惊讶
     */
    private Integer surprise;

    /**
     * 害怕
     */
    private Integer fear;

    /**
     * 高兴
     */
    private Integer happiness;

    /**
     * 分段时间点
     */
    private Long segmentedTime;

    /**
     * Leaves id, prefix and segmentedTime null, so callers must set them through the Lombok
     * setters.
     */
    public SegmentedEmotionalRecognitionResDTO(String roomId, String memberId, String memberName, Integer neutral
            , Integer sadness, Integer disgust, Integer anger, Integer surprise, Integer fear, Integer happiness) {
        this.roomId = roomId;
        this.memberId = memberId;
        this.memberName = memberName;
        this.neutral = neutral;
        this.sadness = sadness;
        this.disgust = disgust;
        this.anger = anger;
        this.surprise = surprise;
        this.fear = fear;
        this.happiness = happiness;
    }

    /**
     * For example, initBean("r1", "m1", "A") gives neutral through happiness all 0 instead of
     * null. Code that does getAnger() + 1 on this object then gets 1 and does not throw
     * NullPointerException when the value is unboxed.
     */
    public static SegmentedEmotionalRecognitionResDTO initBean(String roomId, String memberId, String memberName) {
        return new SegmentedEmotionalRecognitionResDTO(roomId, memberId, memberName, 0, 0, 0, 0, 0, 0, 0);
    }
}
