/*
 * Carries one chat-room summary entry for a client list: the chat target's name, id and type
 * codes, the latest message's time, content and type, the participant count, the unread count, and
 * participant ids. Lombok supplies accessors, equals/hashCode, toString, a no-arg constructor and
 * an all-args constructor. Two hand-written constructors cover callers that hold participant ids
 * as a Set or have none at all.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.google.common.base.Joiner;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

@ApiModel(description = "小程序聊天室案件层返回实体")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MinaRoomMessageResponseDTO implements Serializable {

	@ApiModelProperty(value = "聊天对象名称", notes = "聊天对象名称", required = false)
	private String name;

	@ApiModelProperty(value = "聊天对象id", notes = "聊天对象id", required = false)
	private Long id;

	@ApiModelProperty(value = "聊天对象类型", notes = "聊天对象类型", required = false)
	private String type;

	@ApiModelProperty(value = "聊天对象类型标识码", notes = "聊天对象类型标识码", required = false)
	private String caseUserType;

	@ApiModelProperty(value = "最新消息时间", notes = "最新消息时间", required = false)
	private String time;

	@ApiModelProperty(value = "最新消息内容", notes = "最新消息内容", required = false)
	private Object messageContent;
	
	@ApiModelProperty(value = "最新消息类型", notes = "最新消息类型", required = false)
	private String messageType;
	
	@ApiModelProperty(value = "聊天人数", notes = "聊天人数", required = false)
	private Integer peopleNum;

	@ApiModelProperty(value = "未读消息数目", notes = "未读消息数目", required = false)
	private Long notReadNum;

	/**
	 * Kept as a single comma-separated string; the Lombok all-args constructor takes it as a
	 * String and stores it unchanged.
	 */
	@ApiModelProperty(value = "参与人ids", notes = "参与人ids", required = false)
	private String joinUserIds;
	
	/**
	 * @param joinUserIds 可能为空 且为集合，所以需要进行拼接
	 */
	public MinaRoomMessageResponseDTO(String name, Long id, String type, String caseUserType,
			String time, Object messageContent, String messageType, Integer peopleNum, Long notReadNum, Set<Long> joinUserIds) {
		super();
		this.name = name;
		this.id = id;
		this.type = type;
		this.caseUserType = caseUserType;
		this.time = time;
		this.messageContent = messageContent;
		this.messageType = messageType;
		this.peopleNum = peopleNum;
		this.notReadNum = notReadNum;
		// A null or empty set leaves the field null rather than an empty string; otherwise a set
		// such as {3, 7} becomes "3,7", in the set's iteration order.
		if(!CollectionUtils.isEmpty(joinUserIds)){
			this.joinUserIds = Joiner.on(",").join(joinUserIds);
		}
	}
	
	/**
	 * Differs from the Lombok all-args constructor by having one argument fewer, and leaves
	 * joinUserIds null.
	 */
	public MinaRoomMessageResponseDTO(String name, Long id, String type, String caseUserType, String time,
			Object messageContent, String messageType, Integer peopleNum, Long notReadNum) {
		super();
		this.name = name;
		this.id = id;
		this.type = type;
		this.caseUserType = caseUserType;
		this.time = time;
		this.messageContent = messageContent;
		this.messageType = messageType;
		this.peopleNum = peopleNum;
		this.notReadNum = notReadNum;
	}
	
}
