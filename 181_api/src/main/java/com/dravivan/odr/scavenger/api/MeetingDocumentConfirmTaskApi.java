/*
 * Declares four remote calls keyed by a meeting id, each returning a Boolean wrapped in a
 * DubboResult.
 */
package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;

public interface MeetingDocumentConfirmTaskApi {
	/**
	 * Takes an Integer id, while the other three calls take Long.
	 */
	DubboResult<Boolean> documentAllUserSignSync(Integer meetingId);

	DubboResult<Boolean> closeMeetingAndSyncDocument(Long meetingId);

	DubboResult<Boolean> closeMeetingAndSyncDocumentSync(Long meetingId);

	DubboResult<Boolean> closeMeetingAndSyncDocumentDigitalCourt(Long meetingId);
}
