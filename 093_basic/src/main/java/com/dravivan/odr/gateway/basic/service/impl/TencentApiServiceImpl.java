/*
 * Connects a room service with Tencent Cloud's video-on-demand (VOD) and real-time audio/video
 * (TRTC) APIs. The batch upload reads rooms with pending play URLs and submits each URL as a VOD
 * pull-upload task, tagging it with the room id. The VOD callback later returns that tag, so the
 * resulting media info can be saved back onto the room. Recording start and stop are linked
 * through Redis. startRecord stores the TRTC task id under a per-room key for 24 hours, and
 * stopRecord can only succeed if it reads that key within that window.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.request.SaveRoomVideoInfoReqDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.odr.gateway.basic.service.TencentApiService;
import com.dravivan.odr.gateway.basic.util.TencentApiUtils;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.trtc.v20190722.TrtcClient;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingResponse;
import com.tencentcloudapi.vod.v20180717.VodClient;
import com.tencentcloudapi.vod.v20180717.models.EventContent;
import com.tencentcloudapi.vod.v20180717.models.FileUploadTask;
import com.tencentcloudapi.vod.v20180717.models.MediaBasicInfo;
import com.tencentcloudapi.vod.v20180717.models.MediaSourceData;
import com.tencentcloudapi.vod.v20180717.models.PullUploadRequest;
import com.tencentcloudapi.vod.v20180717.models.PullUploadResponse;
import com.tencentcloudapi.vod.v20180717.models.PullUploadTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class TencentApiServiceImpl implements TencentApiService {
    private static final Logger log = LoggerFactory.getLogger(TencentApiServiceImpl.class);

    @Resource
    TrtcClient trtcClient;

    @Resource
    VodClient vodClient;

    @Resource
    TencentApiUtils tencentApiUtils;

    /**
     * Raw-typed template used only for the per-room recording task id. The value is written as the
     * response's task id and read back with a cast to String.
     */
    @Resource
    RedisTemplate redisTemplate;

    /**
     * Room service used both as the source of rooms awaiting upload and as the sink for room
     * status changes and saved video info.
     */
    @Resource
    private RoomApi roomApiFeign;


    /**
     * 上传音视频到腾讯云点播
     */
    @Override
    public void uploadVideoToTencent() {
        log.info("uploadVideoToTencent start");

        // CollectionUtils.isEmpty treats a null data list the same as an empty one, so either case
        // ends the run early.
        DubboResult<ArrayList<RoomResDTO>> roomInfoDubbo = roomApiFeign.getPayUrlList();
        ArrayList<RoomResDTO> roomInfoList = roomInfoDubbo.getData();

        if(CollectionUtils.isEmpty(roomInfoList)){
            log.info("uploadVideoToTencent无迁移数据");
            return;
        }

        // A single request object is built once and reused for every room and URL. Only
        // SourceContext and MediaUrl are overwritten per iteration, so every other field set by
        // packagePullUpload applies to all submissions.
        PullUploadRequest req = tencentApiUtils.packagePullUpload();
        // i is 1-based so the progress log reads "1/3, 2/3, 3/3". The list is therefore indexed
        // with i-1.
        for (int i = 1;i <= roomInfoList.size();i++) {
            log.info("uploadVideoToTencent {}/{}",i, roomInfoList.size());
            RoomResDTO resDTO = roomInfoList.get(i-1);
            // The room id travels as SourceContext and comes back in the VOD callback, where
            // saveTencentVodCallBackInfo uses it to find the room. For example, id 42 is sent as
            // "42".
            req.setSourceContext(resDTO.getId()+"");

            // playUrl holds comma-separated URLs. For example, "u1,u2" produces two pull tasks for
            // the same room.
            List<String> playUrlList = Arrays.asList(resDTO.getPlayUrl().split(","));
            boolean allPulled = true;
            for (String playUr : playUrlList) {

                req.setMediaUrl(playUr);
                PullUploadResponse resp = null;
                try {
                    // PullUpload only queues a VOD task. The finished media arrives later through
                    // callBackUploadVod as a PullComplete event.
                    resp = vodClient.PullUpload(req);
                    log.info("uploadVideoToTencent success===> num:{}, roomId:{}, 腾讯返回结果:{}", i, resDTO.getId(), JSONObject.toJSONString(resp));
                } catch (TencentCloudSDKException e) {
                    // A failure marks the whole room as not fully pulled, but the loop still
                    // submits that room's remaining URLs.
                    allPulled = false;
                    e.printStackTrace();
                    log.info("uploadVideoToTencent error===> num:{}, roomId:{}, 上传云点播失败:{}", i, resDTO.getId(), e.toString());
                }
            }

            // The room is marked and its URLs cleared only once every URL was pulled, so a
            // failed URL stays on the room for a later run.
            if(allPulled){
                //修改房间状态
                roomApiFeign.uploadPayUrl(resDTO.getId());
                //清空数据
                roomApiFeign.clearPayUrl(resDTO.getId());
            }
        }
        log.info("uploadVideoToTencent end");
    }

    /**
     * 录制文件上传成功后的回调
     * @param callBackData 回调返回数据
     */
    @Override
    public void callBackUploadVod(EventContent callBackData) {
        log.info("====start callBackUploadVod====");

        //1 回调数据为空  返回
        if(Objects.isNull(callBackData)){
            return;
        }
        log.debug("视频上传成功回调数据callBackData：{}",callBackData);

        //2 回调事件类型为空 不处理数据
        String eventType = callBackData.getEventType();
        // This check must come first, because a switch on a null String throws
        // NullPointerException.
        AssertUtils.assertNotNull(eventType, APIResultCodeEnums.UNEXCEPTED,"callback event type is null");
        //根据回调数据区分事件类型并进行数据处理
        switch (eventType) {
            // Pull-upload completions and direct file uploads carry their media info in different
            // event objects. Both are reduced to MediaBasicInfo and handled by the same save path.
            // Any other event type is only logged.
            case "PullComplete":
                //拉取视频成功后，保存相关数据
                log.info("====PullComplete start exec：{}====", eventType);
                //拉取视频成功回调任务
                PullUploadTask pullCompleteEvent = callBackData.getPullCompleteEvent();
                AssertUtils.assertNotNull(pullCompleteEvent, APIResultCodeEnums.UNEXCEPTED,"callback event type is null");
                //存储例如混音视频播放地址等相关数据&媒体文件基础信息
                saveTencentVodCallBackInfo(pullCompleteEvent.getMediaBasicInfo());
                log.info("====PullComplete end exec：{}====", eventType);
                break;
            case "NewFileUpload":
                log.info("====NewFileUpload start exec：{}====", eventType);
                //上传视频成功回调任务
                FileUploadTask fileUploadEvent = callBackData.getFileUploadEvent();
                AssertUtils.assertNotNull(fileUploadEvent, APIResultCodeEnums.UNEXCEPTED,"callback event type is null");
                //存储房间视频信息&媒体文件基础信息
                saveTencentVodCallBackInfo(fileUploadEvent.getMediaBasicInfo());
                log.info("====NewFileUpload end exec：{}====", eventType);
                break;
            default:
                log.error("unSupport event type : {} ", eventType);
        }
        log.info("====end callBackUploadVod====");
    }

    /**
     * 保存回调数据
     * @param mediaBasicInfo
     */
    private void saveTencentVodCallBackInfo(MediaBasicInfo mediaBasicInfo) {
        // Each required piece is asserted in turn: media info, its source info, the room id and
        // the media URL. The service call below only runs when all four are present.
        AssertUtils.assertNotNull(mediaBasicInfo, APIResultCodeEnums.UNEXCEPTED,"callBackUploadVod：mediaBasicInfo 为空！");
        //上传成功后，返回信息中SourceContext为房间id，可根据此id查询房间信息
        MediaSourceData sourceInfo = mediaBasicInfo.getSourceInfo();
        AssertUtils.assertNotNull(sourceInfo, APIResultCodeEnums.UNEXCEPTED,"callBackUploadVod：sourceInfo 为空！");
        String roomId = sourceInfo.getSourceContext();
        AssertUtils.assertHasText(roomId,APIResultCodeEnums.ILLEGAL_PARAMETER,"callBackUploadVod：roomId为空");
        //获取视频播放地址(混音视频)
        String playUrl = mediaBasicInfo.getMediaUrl();
        AssertUtils.assertHasText(playUrl,APIResultCodeEnums.ILLEGAL_PARAMETER,"callBackUploadVod：playUrl为空");
        // The whole MediaBasicInfo is serialized to JSON and stored alongside the room id and
        // media URL.
        roomApiFeign.saveRoomMixVideoInfo(new SaveRoomVideoInfoReqDTO(roomId,playUrl,null,JSONObject.toJSONString(mediaBasicInfo)));
    }

    /**
     * 开始录制
     * @param roomId
     * @return
     */
    @Override
    public APIResult startRecord(Long roomId) {
        log.info("======== video record start========");
        CreateCloudRecordingRequest req = null;

        try {
            // Any exception while building the parameters is turned into a failed APIResult
            // instead of propagating. Nothing is sent to TRTC in that case.
            req = tencentApiUtils.packageRecordParam(roomId);
            log.info("========video record 请求录制参数:{}========", JSONObject.toJSONString(req));
        } catch (Exception e) {
            e.printStackTrace();
            log.error("========video record error :封装录制参数失败:{}========:", e.toString());
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.toString());
        }

        CreateCloudRecordingResponse resp;
        try {
            resp = trtcClient.CreateCloudRecording(req);
            log.info("========video record 腾讯返回结果:{}========", JSONObject.toJSONString(resp));
        } catch (TencentCloudSDKException e) {
            e.printStackTrace();
            log.error("========video record error :腾讯录制接口返回错误:{}========:", e.toString());
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }

        //存入redis
        String taskIdRedisKey = tencentApiUtils.getRoomRecordResultKey(roomId);
        log.info("video record taskIdRedisKey:{}",taskIdRedisKey);
        // The task id expires after 24 hours. Calling stopRecord later than that finds no task id
        // and fails. A second start for the same room overwrites the earlier task id.
        redisTemplate.opsForValue().set(taskIdRedisKey, resp.getTaskId(), 24, TimeUnit.HOURS);
        log.info("======== video record end========");
        return APIResult.success(resp);
    }


    /**
     * 停止录制
     * @param roomId
     * @return
     */
    @Override
    public APIResult stopRecord(Long roomId) {
        // Only the task id is added to this prepared request. That id must come from a previous
        // startRecord for the same room.
        DeleteCloudRecordingRequest req = tencentApiUtils.packageStopRecord();

        //获取存放taskId的redis key
        String taskIdRedisKey = tencentApiUtils.getRoomRecordResultKey(roomId);

        //从redis里查找出taskId
        String taskId = (String) redisTemplate.opsForValue().get(taskIdRedisKey);
        // isBlank covers both a missing or expired key (null) and an empty stored value. Either
        // way, TRTC is never called.
        if(StringUtils.isBlank(taskId)){
            log.error("stopRecord error, taskId is null");
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "停止录制失败，未获取到对应房间的录制taskId");
        }
        req.setTaskId(taskId);

        //请求腾讯
        DeleteCloudRecordingResponse resp;
        try {
            log.info("========stopRecord, req:{}========",JSONObject.toJSONString(req));
            resp = trtcClient.DeleteCloudRecording(req);
            log.info("========stopRecord, resp:{}========",JSONObject.toJSONString(resp));

        } catch (TencentCloudSDKException e) {
            e.printStackTrace();
            log.error("stopRecord error, 请求腾讯接口报错：{}", e.toString());
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "停止录制失败，调用腾讯接口报错:" + e.getMessage());
        }
        // The Redis key is not removed after stopping. It stays until its 24-hour expiry.
        return APIResult.success(resp);
    }
}
