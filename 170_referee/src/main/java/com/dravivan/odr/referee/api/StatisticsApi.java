package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoAndDocumentStatisticsResDTO;

/**
 * 统计API
 *
 */
public interface StatisticsApi {

	/**
	 * 更新视频和文字统计表
	 *
	 * @param meetingId 会议ID 一个会议生成两条记录（文本一条，视频一条）
	 */
	DubboResult<VideoAndDocumentStatisticsResDTO> videoAndDocumentStatistics(Long meetingId);

	/**
	 * 更新调解室的统计信息
	 *
	 * @param roomId
	 * 根据roomId更新其他统计信息
	 */
	DubboResult<MediationRoomStatisticsResDTO> mediationRoomStatistics(Long roomId);

	/**
	 * 返回当前用户会议的数量
	 */
	DubboResult<Integer> userMediationMeetingCount(Long userId);

	/**
	 * 统计会议数量
	 */
	DubboResult<MediationRoomStatisticsResDTO> mediationMeetingStatistics(Long meetingId);
}
