/*
 * Declares a single call that increments the cached unread-message count for a sender, receiver
 * and group.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.domain.DubboResult;

public interface UnreadMessageService {

	/** 增加未读信息 */
	DubboResult incrUnreadCountCache(String userId, String receiverId, String groupId, String sseClientId, String msgId,String type);
}
