/*
 * Carries one emotion recognition sample for a chat room member: seven emotion scores as
 * BigDecimal, the start of the second both as a Date and in milliseconds, and a message prefix.
 * Every field except sys is required when validated, with messages given as bundle keys.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fourteen values in declaration order, so reordering the fields
 * changes its parameters. memberName only has to be non-null and may be empty, while prefix must
 * also hold a non-whitespace character.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EmotionalRecognitionReqDTO implements Serializable {
    private static final long serialVersionUID = 4291449205793493618L;

    /**
     * 聊天房间号
     */
    @NotNull(message = "{room.number.cannot.be.empty}")
    private Long roomId;

    /**
     * 用户ID
     */
    @NotNull(message = "{member.id.cannot.be.empty}")
    private Long memberId;

    /**
     * 用户名
     */
    @NotNull(message = "{member.name.cannot.be.empty}")
    private String memberName;

    /**
     * 平静
     */
    @NotNull(message = "{calm.value.cannot.be.empty}")
    private BigDecimal neutral;

    /**
     * 悲伤
     */
    @NotNull(message = "{sad.value.cannot.be.empty}")
    private BigDecimal sadness;

    /**
     * 厌恶
     */
    @NotNull(message = "{disgust.value.cannot.be.empty}")
    private BigDecimal disgust;

    /**
     * 愤怒
     */
    @NotNull(message = "{rage.value.cannot.be.empty}")
    private BigDecimal anger;

    /**
     * 惊讶
     */
    @NotNull(message = "{surprise.value.cannot.be.empty}")
    private BigDecimal surprise;

    /**
     * 恐惧
     */
    @NotNull(message = "{fear.value.cannot.be.empty}")
    private BigDecimal fear;

    /**
     * 高兴
     */
    @NotNull(message = "{happy.value.cannot.be.empty}")
    private BigDecimal happiness;

    /**
     * 秒次开始时间
     */
    @NotNull(message = "{occurrence.time.cannot.be.empty}")
    private Date secTime;

    /**
     * 秒次开始时间（毫秒）
     */
    @NotNull(message = "{occurrence.time.cannot.be.empty}")
    private Long secTimeMillis;

    /**
     * 消息前缀
     */
    @NotBlank(message = "{prefix.cannot.be.empty}")
    private String prefix;

    /**
     * 系统
     */
    private String sys;
}
