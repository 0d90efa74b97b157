/*
 * Carries one member's emotion-recognition reading for a chat room. It holds seven BigDecimal
 * scores, an enum for the largest emotion, a blink count and a second-level timestamp. Nothing in
 * this class derives maxEmotional from the scores, so whoever fills the object must keep them
 * consistent.
 */
package com.dravivan.basic.chat.api.dto.response;

import com.dravivan.basic.chat.api.enums.EmotionalEnums;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class EmotionalRecognitionResDTO implements Serializable{
	
	private static final long serialVersionUID = -754237199045743553L;
	/**
	 * 聊天室Id
	 */
	private Long roomId;
	/**
	 * 用户Id
	 */
	private Long memberId;
	/**
	 * 用户昵称
	 */
	private String memberName;
	/**
	 * 中立
	 */
	private BigDecimal neutral;
	/**
	 * 悲伤
	 */
	private BigDecimal sadness;
	/**
	 * 厌恶
	 */
	private BigDecimal disgust;
	/**
	 * 愤怒
	 */
    private BigDecimal anger;
    /**
     * 惊讶
     */
    private BigDecimal surprise;
    /**
     * 害怕
     */
    private BigDecimal fear;
    /**
     * 高兴
     */
    private BigDecimal happiness;
    /**
     * 最大情绪（数值最大的）
     */
    private EmotionalEnums maxEmotional;
    /**
     * 眨眼次数
     */
    private Integer twinkle;
    /**
     * 秒级时间
     */
    private Date secTime;
    
    private String sys;
	
}
