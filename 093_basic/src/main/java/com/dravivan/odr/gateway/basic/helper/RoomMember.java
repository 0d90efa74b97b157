/*
 * Holds one participant's state in a WebSocket room: room and member ids, display name, watcher
 * and master flags, and the JWT token. The session-based constructors read the "roomId" and
 * "Token" session attributes and wrap the session in Spring's ConcurrentWebSocketSessionDecorator,
 * which applies the send-time and buffer limits below to concurrent sends. Lombok @Data generates
 * the accessors.
 */
package com.dravivan.odr.gateway.basic.helper;

import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.odr.gateway.basic.enums.InLitigationEventEnums;

import lombok.Data;

import org.springframework.util.CollectionUtils;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.ConcurrentWebSocketSessionDecorator;

@Data
public class RoomMember {

	private boolean sendEmotionRecognitionFlag = false;

	/**
	 * 消息体状态发送时间限制,毫秒
	 */
	private static final int SEND_TIME_LIMIT_MILLSECONDS = 1000;

	/**
	 * 消息缓存区最大长度8192
	 */
	private static final int BUFFER_SIZE_LIMIT_BYTES = 8*1024;

	/**
	 * 视频流ID
	 */
	private String streamId;
	/**
	 * 房间ID
	 */
	private String roomId;
	/**
	 * 用户ID
	 */
	private String memberId;
	/**
	 * 用户姓名
	 */
	private String memberName;
	/**
	 * session会话
	 */
	private WebSocketSession  session;
	/**
	 * 是否观察者
	 */
	private boolean watcher;
	/**
	 * 是否主持人
	 */
	private boolean master;
	/**
	 * 当事人id
	 */
	private String litigantId;
	/**
	 * 律师代理角色
	 */
	private String agentType;

	private JWTAuthenticationToken token;

	private InLitigationEventEnums selectInLitigationEvent;


	/**
	 * Returns null when there is no token or its attribute map is empty, and also when the key is
	 * absent; a present non-String value throws ClassCastException.
	 */
	public String getTokenAttribute(String attribute) {
		if (this.token == null || CollectionUtils.isEmpty(this.token.getAttributes())) {
			return null;
		}
		return (String) this.token.getAttributes().get(attribute);
	}

	/**
	 * The "Token" attribute must be set, or getUserId throws NullPointerException; a missing
	 * "roomId" becomes the text "null" through String.valueOf.
	 */
	public RoomMember(WebSocketSession session, boolean watcher) {
		this.watcher = watcher;
		this.roomId = String.valueOf(session.getAttributes().get("roomId"));
		this.token = (JWTAuthenticationToken) session.getAttributes().get("Token");
		this.memberId = this.token.getUserId();
		this.memberName = this.token.getUserName();
		this.session = new ConcurrentWebSocketSessionDecorator(session, SEND_TIME_LIMIT_MILLSECONDS, BUFFER_SIZE_LIMIT_BYTES);
	}

	/**
	 * Same as the two-argument constructor, but watcher stays false.
	 */
	public RoomMember(WebSocketSession session) {
		this.roomId = String.valueOf(session.getAttributes().get("roomId"));
		this.token = (JWTAuthenticationToken) session.getAttributes().get("Token");
		this.memberId = this.token.getUserId();
		this.memberName = this.token.getUserName();
		this.session = new ConcurrentWebSocketSessionDecorator(session, SEND_TIME_LIMIT_MILLSECONDS, BUFFER_SIZE_LIMIT_BYTES);
	}

	/**
	 * Leaves every field unset, including session and token.
	 */
	public RoomMember() {
	}

}
