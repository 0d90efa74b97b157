package com.dravivan.odr.gateway.basic.service;

import com.dravivan.framework.domain.APIResult;
import com.tencentcloudapi.vod.v20180717.models.EventContent;

/**
 * The recording calls take the room number as a Long, while RoomIdService hands out room numbers
 * as strings.
 */
public interface TencentApiService {
    /**
     * 上传视频
     */
    void uploadVideoToTencent();

    /**
     * 腾讯回调接口
     *
     * @param event
     */
    public void callBackUploadVod(EventContent event);

	/**
	 * 开始录制【用于会商视频】
	 * @param roomId 房间号
	 */
	public APIResult startRecord(Long roomId);

	/**
	 * 结束录制【用于会商视频】
	 * @param roomId 房间号
	 */
	public APIResult stopRecord(Long roomId);

}
