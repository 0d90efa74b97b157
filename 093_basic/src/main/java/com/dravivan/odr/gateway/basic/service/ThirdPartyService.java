package com.dravivan.odr.gateway.basic.service;

import com.dravivan.odr.gateway.basic.enums.EmotionRecognitionEnums;
import com.dravivan.odr.gateway.basic.helper.Room;

/**
 * @desc: 第三方服务接口类
 *
 *
 *
 **/
public interface ThirdPartyService {

	/**
	 * <p>
	 * 腾讯接口回调
	 * </p>
	 *
	 * @param callbackInfo
	 *            回调信息
	 *
	 * 
	 */
	void tencentVideoCallback(String callbackInfo);

	/**
	 * <p>
	 * 音视频中台回调
	 * </p>
	 *
	 * @param callbackInfo
	 *            回调信息
	 *
	 * 
	 */
	void videoMiddleCallback(String callbackInfo);

	/**
	 * <p>
	 * 开始混流
	 * </p>
	 *
	 * @param room
	 *            调解室
	 *
	 * @return 混流地址
	 *
	 * 
	 */
	String startMixStream(Room room);

	/**
	 * <p>
	 * 语音转文字
	 * </p>
	 *
	 * @param voiceFileID
	 *            语音文件id
	 *
	 * @param content
	 *            转换内容
	 *
	 * 
	 */
	void sendVoice2Text(String voiceFileID,String content);

	/**
	 * <p>
	 * 停止混流
	 * </p>
	 *
	 * @param room
	 *            调解室
	 *
	 * 
	 */
	void stopMixStream(Room room);

	/**
	 * <p>
	 * 通知案件当前会议状态
	 * </p>
	 *
	 * @param meetingId
	 *            案件会议id
	 *
	 * 
	 */
	void updateCaseMeeting(String meetingId);

	/**
	 * <p>
	 * 更新回调时间
	 * </p>
	 *
	 * @param meetingId
	 *            会议id
	 *
	 * 
	 */
	void updateMeetingStartTime(String meetingId);


	/**
	 * 保存表情识别数据
	 *
	 * @param emotionRecognitionJson 表情识别json数据
	 */
    void saveEmotionRecognition(String emotionRecognitionJson);

    /**
     * 通知算法开始或者结束表情识别
     *
	 * @param startOrEnd 开始或者结束
	 * @param meetingId 会议id
	 * @param  emotionType
	 *            表情类型
     *
     */
	boolean sendEmotionRecognitionRtmpUri(String startOrEnd, String meetingId, EmotionRecognitionEnums emotionType);


}
