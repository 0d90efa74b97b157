/*
 * Groups one member's emotion statistics within a room: the room and member identifiers held as
 * strings, the overall largest emotion, a list of segmented results and a single segmented result
 * for the total distribution.
 */
package com.dravivan.basic.chat.api.dto.response;

import com.dravivan.basic.chat.api.enums.EmotionalEnums;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 一个用户的情绪识别信息
 */
@Data
@NoArgsConstructor
public class EmotionalRecognitionStatisticsResDTO implements Serializable{

	private static final long serialVersionUID = 2474887729002130220L;

	/**
	 * 聊天室Id
	 */
	private String roomId;

	/**
	 * 用户Id
	 */
	private String memberId;

	/**
	 * 用户昵称
	 */
	private String memberName;

	/**
	 * 最大情绪（数值最大的）
	 */
	private EmotionalEnums maxEmotional;

	/**
	 * 不同频次的分段识别结果
	 */
	private ArrayList<SegmentedEmotionalRecognitionResDTO> segmentList;

	/**
	 * 总分布
	 */
	private SegmentedEmotionalRecognitionResDTO totalDistribution;

	/**
	 * Fills only the three identifiers. maxEmotional, segmentList and totalDistribution stay null
	 * until their setters are called.
	 */
	public EmotionalRecognitionStatisticsResDTO(String roomId, String memberId, String memberName) {
		this.roomId = roomId;
		this.memberId = memberId;
		this.memberName = memberName;
	}

}
