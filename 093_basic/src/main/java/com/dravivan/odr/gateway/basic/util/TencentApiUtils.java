/*
 * Builds request objects for Tencent Cloud's TRTC and VOD APIs from injected app ids. The
 * recording request fetches the room over RoomApi, checks the result, then signs a per-call robot
 * user and fills recording, storage, transcode and layout settings. The other methods fill only
 * app ids, room ids or user ids and return the partly built request to the caller. A string key
 * for a room's recording result is also built here.
 */
package com.dravivan.odr.gateway.basic.util;

import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.odr.gateway.basic.tencent.TLSSigCustomAPIv2;
import com.google.common.base.Joiner;
import com.tencentcloudapi.trtc.v20190722.models.CloudVod;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.MixLayoutParams;
import com.tencentcloudapi.trtc.v20190722.models.MixTranscodeParams;
import com.tencentcloudapi.trtc.v20190722.models.RecordParams;
import com.tencentcloudapi.trtc.v20190722.models.RemoveUserRequest;
import com.tencentcloudapi.trtc.v20190722.models.StorageParams;
import com.tencentcloudapi.trtc.v20190722.models.TencentVod;
import com.tencentcloudapi.trtc.v20190722.models.VideoParams;
import com.tencentcloudapi.vod.v20180717.models.PullUploadRequest;

import java.time.Instant;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TencentApiUtils {
	
	private static final Logger log = LoggerFactory.getLogger(TencentApiUtils.class);
	
    /**
     * Signs the recording robot's user id, with the expiry held in that bean's
     * userSigExpireSeconds field.
     */
    @Resource
    TLSSigCustomAPIv2 tlsSigCustomAPIv2;
	
	@Resource
	private RoomApi roomApiFeign;
	
	/**
	 * Set as SdkAppId on the recording, stop-recording and remove-user requests.
	 */
	@Value("${tencent.webRTC.sdkAppId}")
	private Long sdkAppId;

	/**
	 * Set as the VOD sub-application id for stored recordings and for pull uploads.
	 */
	@Value("${tencent.webRTC.appId}")
	private Long appId ;

	/**
	 * 包装视频录制参数
	 * @param roomId 房间id
	 * @return 云端录制请求
	 */
	public CreateCloudRecordingRequest packageRecordParam(Long roomId) { 
		// The room is looked up by the caller's id as a string, but the TRTC room id used below
		// comes from the returned realRoomId.
		DubboResult<RoomResDTO> roomRes = roomApiFeign.getRoom(String.valueOf(roomId));
		// A failed lookup or missing room data is reported through AssertUtils with
		// ILLEGAL_PARAMETER before any request is built.
		AssertUtils.assertTrue(roomRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "录制封装参数失败："+roomRes.getMessage());
		RoomResDTO roomInfo =roomRes.getData();
		AssertUtils.assertNotNull(roomInfo, APIResultCodeEnums.ILLEGAL_PARAMETER, "录制封装参数失败：房间信息为空!");
		
		CreateCloudRecordingRequest req = null;
		try {
			String roomIdStr = String.valueOf(roomInfo.getRealRoomId());
			 req = new CreateCloudRecordingRequest();
			 req.setSdkAppId(sdkAppId);
			 req.setRoomId(roomIdStr);
			 req.setRoomIdType(1L);
			 //录制机器人id
			 String recordRobotUserId=roomIdStr+getCurrentTime()/1000L;
			 req.setUserId(recordRobotUserId);
			 // The signature is made for the robot id just built, so the two must stay in step.
			 req.setUserSig(tlsSigCustomAPIv2.genCustomUserSig(recordRobotUserId));
			 RecordParams recordParams = new RecordParams();
			 recordParams.setMaxIdleTime(5L);
			 recordParams.setStreamType(0L);
			 recordParams.setRecordMode(2L);
			 req.setRecordParams(recordParams);
			 //录制文件存储信息
			 StorageParams storageParams = new StorageParams();
			 //点播平台保存录制文件
			 CloudVod cloudVod = new CloudVod();
			 TencentVod tencentVod = new TencentVod();
			 tencentVod.setSubAppId(appId);
			 // SourceContext carries the caller's roomId rather than the realRoomId used for the
			 // TRTC room.
			 tencentVod.setSourceContext(String.valueOf(roomId));
			 //录制媒体类型：0 表示同时录制音视频，1 表示只录制音频，2 表示只录制视频
			 tencentVod.setMediaType(0L);
			 cloudVod.setTencentVod(tencentVod);
			 storageParams.setCloudVod(cloudVod);
			 req.setStorageParams(storageParams);
			 //视频转码参数
			 MixTranscodeParams mixTranscodeParams = new MixTranscodeParams();
			 VideoParams videoParams = new VideoParams();
			 videoParams.setWidth(1920L);
			 videoParams.setHeight(1080L);
			 videoParams.setFps(15L);
			 videoParams.setBitRate(550000L);
			 videoParams.setGop(10L);
			 mixTranscodeParams.setVideoParams(videoParams);
			 req.setMixTranscodeParams(mixTranscodeParams);
			 //混流布局参数
			 MixLayoutParams mixLayoutParams = new MixLayoutParams();
			 mixLayoutParams.setMixLayoutMode(3L);
			 mixLayoutParams.setBackGroundColor("#000000");
			 req.setMixLayoutParams(mixLayoutParams);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("video record packageParam error:{}",e.toString());
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "录制封装参数错误:"+e.toString());
		}
		return req;
	}
	
	private long getCurrentTime() {
		return Instant.now().toEpochMilli();
	}
	
	/**
	 * Key is roomId and a fixed suffix joined by a dash, e.g. 42 gives "42-ROOM_RECORD_RESULT". A
	 * null roomId is checked first, since Guava's Joiner throws on a null part.
	 */
	public String getRoomRecordResultKey(Long roomId) {
		AssertUtils.assertNotNull(roomId, APIResultCodeEnums.ILLEGAL_PARAMETER, "getRoomRecordResultKey：房间id为空!");
		return Joiner.on("-").join(roomId, "ROOM_RECORD_RESULT");
	}


	/**
	 * 封装拉取上传请求，只设置点播子应用id
	 * @return 拉取上传请求
	 */
	public PullUploadRequest packagePullUpload() {
		 PullUploadRequest req = new PullUploadRequest();
		 req.setSubAppId(this.appId);
		 return req;
	}

	/**
	 * Copies the member ids into the array the request expects; a null list throws on stream(),
	 * and an empty list gives an empty array.
	 */
	public RemoveUserRequest packageRemoveUser(Long roomId,List<String> removeMemberIdList) {
		RemoveUserRequest req = new RemoveUserRequest();
		req.setSdkAppId(this.sdkAppId);
		req.setRoomId(roomId);
		req.setUserIds(removeMemberIdList.stream().toArray(String[]::new));
		return req;
	}

	/**
	 * Only SdkAppId is filled here; every other field is left for the caller to set.
	 */
	public DeleteCloudRecordingRequest packageStopRecord(){
		DeleteCloudRecordingRequest req = new DeleteCloudRecordingRequest();
		req.setSdkAppId(this.sdkAppId);
		return req;
	}
	
}
