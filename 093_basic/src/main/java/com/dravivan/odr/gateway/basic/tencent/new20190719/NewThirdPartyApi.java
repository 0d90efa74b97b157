/*
 * Drives the TRTC cloud recording API to start a mixed recording of a room, stop it, or query it.
 * Each service method builds a new TrtcClient from the credentials, endpoint and region in
 * rtcConfig, sends one request, and prints the response as JSON to standard output. Starting joins
 * the room as a bot user whose id comes from prefix and the room id and whose signature comes from
 * tlsSigAPIv2CustomApi. The task id it returns is what stopMixStream and searchMixStream take, so
 * callers must keep it. SDK exceptions are printed and not rethrown; main sends a fixed create
 * request without Spring injection.
 */
package com.dravivan.odr.gateway.basic.tencent.new20190719;

import com.dravivan.odr.gateway.basic.config.RTCConfig;
import com.google.common.base.Joiner;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.trtc.v20190722.TrtcClient;
import com.tencentcloudapi.trtc.v20190722.models.AudioParams;
import com.tencentcloudapi.trtc.v20190722.models.CloudVod;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.DescribeCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DescribeCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.MixLayoutParams;
import com.tencentcloudapi.trtc.v20190722.models.MixTranscodeParams;
import com.tencentcloudapi.trtc.v20190722.models.RecordParams;
import com.tencentcloudapi.trtc.v20190722.models.StorageParams;
import com.tencentcloudapi.trtc.v20190722.models.TencentVod;
import com.tencentcloudapi.trtc.v20190722.models.VideoParams;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class NewThirdPartyApi {

    /**
     * Package-private and mutable; startMixStream joins it with the room id to form the bot user
     * id, so changing it changes which user id the recording joins under.
     */
    String prefix = "recorder";
    /**
     * Supplies the secret id and key, API endpoint, client region, storage region and app id read
     * by every service method on each call.
     */
    @Resource
    private RTCConfig rtcConfig;
    /**
     * Signs the bot user id in startMixStream; the signature must match that exact id or the
     * recording request cannot join the room.
     */
    @Resource
    private TLSSigAPIv2CustomApi tlsSigAPIv2CustomApi;

    public String startMixStream(String sdkAppId, String roomId) {
        // Guava Joiner puts "_" between the parts, so roomId "550150" gives "recorder_550150"; a
        // null roomId makes Joiner throw NullPointerException before any request is built.
        String robotUserId = Joiner.on("_").join(prefix, roomId);
        //生成usersig
        String userSig = tlsSigAPIv2CustomApi.genUserSig(robotUserId);
        log.info("startMixStream  sdkAppId : {}  robotUserId: {}", sdkAppId, robotUserId);
        // Stays empty unless CreateCloudRecording returns, so on an SDK exception the caller
        // receives "" rather than a task id.
        String taskId = "";
        try {

            // The client is rebuilt on every call, so changes to rtcConfig values take effect on
            // the next request without a restart.
            Credential cred = new Credential(rtcConfig.getSecretId(), rtcConfig.getSecretKey());
            HttpProfile httpProfile = new HttpProfile();
            httpProfile.setEndpoint(rtcConfig.getCloudApiUrl());
            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setHttpProfile(httpProfile);
            TrtcClient client = new TrtcClient(cred, rtcConfig.getAppRegion(), clientProfile);
            CreateCloudRecordingRequest req = new CreateCloudRecordingRequest();

            // Long.valueOf throws NumberFormatException for a non-numeric sdkAppId; only
            // TencentCloudSDKException is caught, so that error reaches the caller.
            req.setSdkAppId(Long.valueOf(sdkAppId));
            req.setRoomId(roomId);
            req.setUserId(robotUserId);
            req.setUserSig(userSig);

            // Recording options are fixed numeric codes passed straight to the SDK, with an idle
            // limit of 30; none depend on the arguments.
            RecordParams recordParams1 = new RecordParams();
            recordParams1.setMaxIdleTime(30L);
            recordParams1.setStreamType(0L);
            recordParams1.setRecordMode(2L);
            recordParams1.setOutputFormat(3L);
            req.setRecordParams(recordParams1);

            // Output goes to cloud VOD storage in the configured storage region with expire time
            // 0.
            StorageParams storageParams1 = new StorageParams();
            CloudVod cloudVod1 = new CloudVod();
            TencentVod tencentVod1 = new TencentVod();
            tencentVod1.setExpireTime(0L);
            tencentVod1.setStorageRegion(rtcConfig.getStorageRegion());
            // The sub app id is parsed from rtcConfig.getAppId(), so a non-numeric app id throws
            // NumberFormatException here.
            tencentVod1.setSubAppId(Long.valueOf(rtcConfig.getAppId()));
            cloudVod1.setTencentVod(tencentVod1);

            storageParams1.setCloudVod(cloudVod1);
            req.setStorageParams(storageParams1);

            // Mixed output is fixed at 640 by 480 at 15 fps, video bit rate 550000 and GOP 10;
            // audio uses sample-rate code 1, 2 channels and bit rate 64000.
            MixTranscodeParams mixTranscodeParams1 = new MixTranscodeParams();
            VideoParams videoParams1 = new VideoParams();
            videoParams1.setWidth(640L);
            videoParams1.setHeight(480L);
            videoParams1.setFps(15L);
            videoParams1.setBitRate(550000L);
            videoParams1.setGop(10L);
            mixTranscodeParams1.setVideoParams(videoParams1);
            AudioParams audioParams1 = new AudioParams();
            audioParams1.setSampleRate(1L);
            audioParams1.setChannel(2L);
            audioParams1.setBitRate(64000L);
            mixTranscodeParams1.setAudioParams(audioParams1);

            req.setMixTranscodeParams(mixTranscodeParams1);

            MixLayoutParams mixLayoutParams1 = new MixLayoutParams();
            mixLayoutParams1.setMixLayoutMode(3L);
            req.setMixLayoutParams(mixLayoutParams1);

            // A single blocking call; the response carries the task id that identifies this
            // recording in later stop and describe calls.
            CreateCloudRecordingResponse resp = client.CreateCloudRecording(req);
            taskId = resp.getTaskId();
            System.out.println(CreateCloudRecordingResponse.toJsonString(resp));
        } catch (TencentCloudSDKException e) {
            System.out.println(e.toString());
        }
        return taskId;
    }

    /**
     * Ends the recording named by taskId; the result is only printed and nothing is returned, so
     * callers cannot tell success from failure.
     */
    public void stopMixStream(String sdkAppId, String roomId, String taskId) {
        try {
            Credential cred = new Credential(rtcConfig.getSecretId(), rtcConfig.getSecretKey());
            HttpProfile httpProfile = new HttpProfile();
            httpProfile.setEndpoint(rtcConfig.getCloudApiUrl());
            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setHttpProfile(httpProfile);
            TrtcClient client = new TrtcClient(cred, rtcConfig.getAppRegion(), clientProfile);

            DeleteCloudRecordingRequest req = new DeleteCloudRecordingRequest();

            req.setSdkAppId(Long.valueOf(sdkAppId));
            req.setTaskId(taskId);

            // The delete request carries only sdkAppId and taskId, so the task id from
            // startMixStream is all that identifies the recording.
            DeleteCloudRecordingResponse resp = client.DeleteCloudRecording(req);

            System.out.println(DeleteCloudRecordingResponse.toJsonString(resp));
        } catch (TencentCloudSDKException e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Queries the recording named by taskId and prints the response JSON; the state it returns is
     * not passed back to the caller.
     */
    public void searchMixStream(String sdkAppId, String roomId, String taskId) {
        try {
            Credential cred = new Credential(rtcConfig.getSecretId(), rtcConfig.getSecretKey());
            HttpProfile httpProfile = new HttpProfile();
            httpProfile.setEndpoint(rtcConfig.getCloudApiUrl());
            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setHttpProfile(httpProfile);
            TrtcClient client = new TrtcClient(cred, rtcConfig.getAppRegion(), clientProfile);
            DescribeCloudRecordingRequest req = new DescribeCloudRecordingRequest();

            req.setSdkAppId(Long.valueOf(sdkAppId));
            req.setTaskId(taskId);

            DescribeCloudRecordingResponse resp = client.DescribeCloudRecording(req);

            System.out.println(DescribeCloudRecordingResponse.toJsonString(resp));
        } catch (TencentCloudSDKException e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Sends a create request from hard-coded values rather than rtcConfig, using fixed
     * credentials, endpoint, region ap-beijing and storage region ap-shanghai.
     */
    public static void main(String[] args) throws Exception {
        try {

            Credential cred = new Credential("YOUR_SECRET_ID", "YOUR_SECRET_KEY");
            HttpProfile httpProfile = new HttpProfile();
            httpProfile.setEndpoint("trtc.tencentcloudapi.com");
            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setHttpProfile(httpProfile);
            TrtcClient client = new TrtcClient(cred, "ap-beijing", clientProfile);
            CreateCloudRecordingRequest req = new CreateCloudRecordingRequest();

            req.setSdkAppId(0L);
            req.setRoomId("550150");
            // The user id follows the same prefix_room pattern that startMixStream builds, here
            // for room 550150.
            req.setUserId("recorder_550150");
            req.setUserSig("YOUR_USER_SIG");

            RecordParams recordParams1 = new RecordParams();
            recordParams1.setMaxIdleTime(30L);
            recordParams1.setStreamType(0L);
            recordParams1.setRecordMode(2L);
            recordParams1.setOutputFormat(3L);
            req.setRecordParams(recordParams1);

            StorageParams storageParams1 = new StorageParams();
            CloudVod cloudVod1 = new CloudVod();
            TencentVod tencentVod1 = new TencentVod();
            tencentVod1.setExpireTime(0L);
            tencentVod1.setStorageRegion("ap-shanghai");
            tencentVod1.setSubAppId(0L);
            cloudVod1.setTencentVod(tencentVod1);
            storageParams1.setCloudVod(cloudVod1);
            req.setStorageParams(storageParams1);

            MixTranscodeParams mixTranscodeParams1 = new MixTranscodeParams();
            VideoParams videoParams1 = new VideoParams();
            // Unlike startMixStream, this layout is 360 wide by 640 high; the other transcode
            // values match.
            videoParams1.setWidth(360L);
            videoParams1.setHeight(640L);
            videoParams1.setFps(15L);
            videoParams1.setBitRate(550000L);
            videoParams1.setGop(10L);
            mixTranscodeParams1.setVideoParams(videoParams1);
            AudioParams audioParams1 = new AudioParams();
            audioParams1.setSampleRate(1L);
            audioParams1.setChannel(2L);
            audioParams1.setBitRate(64000L);
            mixTranscodeParams1.setAudioParams(audioParams1);
            req.setMixTranscodeParams(mixTranscodeParams1);

            MixLayoutParams mixLayoutParams1 = new MixLayoutParams();
            mixLayoutParams1.setMixLayoutMode(3L);
            req.setMixLayoutParams(mixLayoutParams1);

            CreateCloudRecordingResponse resp = client.CreateCloudRecording(req);

            System.out.println(CreateCloudRecordingResponse.toJsonString(resp));
        } catch (TencentCloudSDKException e) {
            System.out.println(e.toString());
        }
    }
}
