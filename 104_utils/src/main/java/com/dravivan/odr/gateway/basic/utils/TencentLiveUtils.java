/*
 * Builds the identifiers, URLs and JSON bodies used to mix a room's member streams into one
 * output, and wraps the TRTC SDK calls that start and stop MCU mix transcoding and cloud
 * recording. The mix body goes from generateMixRequestData through generalParamNameParaData to
 * generateInputStreams, which sizes a grid with calculateGrid and fitGrid and then places each
 * stream on a 1366x1366 canvas. generateMixUrl signs the request URL separately from the body, and
 * the cancel body reuses the same envelope. Every method is static and holds no shared mutable
 * state. Each SDK wrapper builds a fresh TrtcClient through initTrtcClient on every call.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.trtc.v20190722.TrtcClient;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.CreateCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DeleteCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.DescribeCloudRecordingRequest;
import com.tencentcloudapi.trtc.v20190722.models.DescribeCloudRecordingResponse;
import com.tencentcloudapi.trtc.v20190722.models.StartMCUMixTranscodeRequest;
import com.tencentcloudapi.trtc.v20190722.models.StartMCUMixTranscodeResponse;
import com.tencentcloudapi.trtc.v20190722.models.StopMCUMixTranscodeRequest;
import com.tencentcloudapi.trtc.v20190722.models.StopMCUMixTranscodeResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

public class TencentLiveUtils {

    /**
     * LOGGER
     */
    private static final Logger log = LoggerFactory.getLogger(TencentLiveUtils.class);

    /**
     * SPLITER
     */
    private static final String SPLITER = "_";

    /**
     * LIVE_TYPE
     */
    private static final String LIVE_TYPE = "main";

    /**
     * MIX
     */
    private static final String MIX = "MIX";

    /**
     * 腾讯云混流接口参数名
     */
    private static final String MIX_PARAM_KEY_APPID = "appid";

    /**
     * MIX_PARAM_KEY_INTERFACE
     */
    private static final String MIX_PARAM_KEY_INTERFACE = "interface";

    /**
     * MIX_PARAM_KEY_T
     */
    private static final String MIX_PARAM_KEY_T = "t";

    /**
     * MIX_PARAM_KEY_SIGN
     */
    private static final String MIX_PARAM_KEY_SIGN = "sign";

    /**
     * 混流接口名
     */
    private static final String MIX_PARAM_VALUE_INTERFACE_NAME = "Mix_StreamV2";

    /**
     * 生成的直播流格式为 bizId拼上 roomId、memberId、直播类型拼接后的md5
     */
    public static String generateMemberStreamId(String bizId, String roomId, String memberId) {
        // The decoded long, not the raw roomId, goes into the hash. For example, bizId "b",
        // decoded room 42 and member "m" hash "42_m_main" and return "b_" followed by that
        // string's 32-character lowercase MD5 hex.
        long r = ShortUrlUtils.decode(roomId);
        String str = Joiner.on("_").join(r, memberId, LIVE_TYPE);
        // getBytes() uses the platform default charset, so a non-ASCII memberId can hash
        // differently on JVMs with different defaults.
        String md5 = DigestUtils.md5DigestAsHex(str.getBytes());
        String streamId = Joiner.on(SPLITER).join(bizId, md5);
        log.debug("generateMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, bizId, r, memberId);
        return streamId;
    }

    public static String generateNewMemberStreamId(int sdkAppId, String bizId, String roomId, String memberId) {
        long r = ShortUrlUtils.decode(roomId);
        // Unlike generateMemberStreamId, this id is unhashed and leaves out bizId, which is only
        // logged. sdkAppId 1400, decoded room 42 and member "m" give "1400_42_m_main".
        // generateBypassLiveUrl and generateTLSSigAPIv2ApivMemberStreamId both rely on this
        // format.
        String streamId = Joiner.on("_").join(sdkAppId, r, memberId, LIVE_TYPE);
        log.debug("generateNewMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, bizId, r, memberId);
        return streamId;
    }

    /**
     * 用 TLSSigAPIv2Api 签名进房的成员（如外设临时成员）的流id，格式同 generateNewMemberStreamId
     */
    public static String generateTLSSigAPIv2ApivMemberStreamId(int sdkAppId, String bizId, String roomId, String memberId) {
        // Delegating keeps the two id formats identical, so a change here changes both.
        return generateNewMemberStreamId(sdkAppId, bizId, roomId, memberId);
    }

    /**
     * 生成混流的直播流id
     */
    public static String generatemMixStreamId(String bizId, int sdkAppId, String roomId) {
        // The date comes from the clock at call time, so ids built on different days for the same
        // room differ. The raw roomId is used here, not the decoded one.
        String dateFormatter = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        return Joiner.on("_").join(bizId, MIX, sdkAppId, roomId, dateFormatter);
    }

    /**
     * 从混流的使用id中解析出房间id
     * {bizId}_MIX_{sdkAppID}_{房间id}_{混流任务生成时间(固定格式yyyyMMdd)}
     */
    public static String parseRoomIdFromMixStream(String streamId) {
        // Index 3 holds the room id in the five-part layout
        // {bizId}_MIX_{sdkAppId}_{roomId}_{date}. Any string that isMixStream rejects yields null.
        if (isMixStream(streamId)) {
            List<String> list = Splitter.on("_").splitToList(streamId);
            return list.get(3);
        } else {
            return null;
        }
    }

    /**
     * 判断是否为混流格式
     */
    public static boolean isMixStream(String streamId) {
        if (StringUtils.isEmpty(streamId)) {
            return false;
        }
        // The check needs exactly five underscore-separated parts with "MIX" second. A bizId or
        // roomId containing "_" therefore produces a mix id that this method and
        // parseRoomIdFromMixStream reject.
        List<String> list = Splitter.on("_").splitToList(streamId);
        return !CollectionUtils.isEmpty(list) && list.size() == 5 && MIX.equals(list.get(1));

    }

    /**
     * 构建混流接口的接口地址
     */
    public static String generateMixUrl(String baseUrl, String appId, String apiAuthKey) {
        List<NameValuePair> nvs = new ArrayList<>();
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_APPID, appId));
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_INTERFACE, MIX_PARAM_VALUE_INTERFACE_NAME));
        // t is the current epoch second plus 60, cast to int. sign is the MD5 hex of apiAuthKey
        // followed by that decimal value, so key "k" with t 1000 signs the string "k1000".
        int seconds = (int) ((System.currentTimeMillis() / 1000) + 60);
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_T, String.valueOf(seconds)));
        String sign = apiAuthKey + seconds;
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_SIGN, DigestUtils.md5DigestAsHex(sign.getBytes())));
        // The parameters are form-encoded in insertion order (appid, interface, t, sign), and the
        // query is appended to baseUrl after a "?".
        String queryStr = URLEncodedUtils.format(nvs, StandardCharsets.UTF_8);
        return Joiner.on("?").join(baseUrl, queryStr);
    }

    /**
     * 生成混流请求的body
     */
    public static JSONObject generateMixRequestData(String appId, String roomStreamId, Set<String> memberStreamIds) {
        JSONObject interfaces = new JSONObject();
        // The para is built by generateInputStreams, so memberStreamIds must hold 2 to 15 ids, or
        // an IllegalArgumentException from calculateGrid propagates out of this method.
        JSONObject para = generalParamNameParaData(appId, roomStreamId, memberStreamIds);
        interfaces.put("para", para);
        interfaces.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);
        JSONObject result = new JSONObject();
        // timestamp and eventId each read the clock separately. They are normally equal but can
        // differ by one second across a second boundary.
        result.put("timestamp", System.currentTimeMillis() / 1000);
        result.put("eventId", System.currentTimeMillis() / 1000);
        result.put("interface", interfaces);
        return result;

    }

    private static JSONObject generalParamNameParaData(String appId, String roomStreamId, Set<String> memberStreamIds) {
        JSONObject para = new JSONObject();
        para.put("app_id", appId);
        para.put("interface", "mix_streamv2.start_mix_stream_advanced");
        // The session id and output stream id are both the room stream id. The cancel body in
        // generateCancelParamNameParaData likewise uses one id for both.
        para.put("mix_stream_session_id", roomStreamId);
        para.put("output_stream_id", roomStreamId);
        para.put("output_stream_type", 1);
        JSONArray inputStreamList = generateInputStreams(memberStreamIds);
        para.put("input_stream_list", inputStreamList);
        return para;
    }

    /**
     * 第1个图层作为背景（imageLayer为1，输入流id为空），之后每个直播流依次占用一个图层
     */
    protected static JSONArray generalInputStreamList(Set<String> memberStreamIds) {

        // 补充背景
        JSONArray inputStreamList = new JSONArray();
        // The background takes layer 1 with an empty input id, and each member then takes the next
        // layer in Set iteration order, so three members get layers 2, 3 and 4. Only image_layer
        // is set; no size or position is given.
        int i = 1;
        JSONObject backgroundStreamParam = new JSONObject();
        backgroundStreamParam.put("layout_params", generalLayoutParams(i++));
        backgroundStreamParam.put("input_stream_id", "");
        inputStreamList.add(backgroundStreamParam);
        // 补充直播流
        for (String memberStreamId : memberStreamIds) {
            JSONObject memberLayoutParams = generalLayoutParams(i++);
            JSONObject memberStreamParam = new JSONObject();
            memberStreamParam.put("layout_params", memberLayoutParams);
            memberStreamParam.put("input_stream_id", memberStreamId);
            inputStreamList.add(memberStreamParam);
        }
        return inputStreamList;

    }

    /**
     * Each varargs element is an Object[] stored under the key at the same position: image_width,
     * image_height, location_x, location_y, color, input_type. Null elements are skipped, elements
     * past the sixth are ignored, and a null imageLayer omits image_layer.
     */
    private static JSONObject generalLayoutParams(Integer imageLayer, Object[]... param) {
        JSONObject params = new JSONObject();
        Object p = new Object();

        String[] keys = new String[]{"image_width", "image_height", "location_x", "location_y", "color", "input_type"};
        p = imageLayer == null ? params : params.put("image_layer", imageLayer);

        if (ArrayUtils.isNotEmpty(param)) {
            int min = param.length > keys.length ? keys.length : param.length;
            for (int i = 0; i < min; i++) {
                p = param[i] == null ? params : params.put(keys[i], param[i]);
            }
        }
        return params;
    }

    protected static Integer generalLayoutTemplate(int videoNums) {
        // Counts 3 to 6 map to 310, 410, 510 and 610. Every other count, including 2 and 7, yields
        // 20.
        int templateNum = 20;
        templateNum = videoNums == 3 ? 310 : templateNum;
        templateNum = videoNums == 4 ? 410 : templateNum;
        templateNum = videoNums == 5 ? 510 : templateNum;
        templateNum = videoNums == 6 ? 610 : templateNum;
        return templateNum;
    }

    /**
     * 生成成员的播流地址
     */
    public static String generateBypassLiveUrl(int sdkAppId, String bizId, String roomId, String memberId) {
        String playerUrl = "rtmp://" + bizId + ".liveplay.myqcloud.com/live/"+generateNewMemberStreamId(sdkAppId, bizId, roomId, memberId);
        log.info("rtmp url = "+playerUrl);
        return playerUrl;
    }

    public static String md5(byte[] bytes) {
        // Returns the 16-byte digest as 32 lowercase hex characters. On any exception it prints
        // the stack trace and returns "", so callers can only detect failure by checking for the
        // empty string.
        String result = "";
        try {
            MessageDigest m = null;
            m = MessageDigest.getInstance("MD5");
            m.update(bytes);
            result = Hex.encodeHexString(m.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String md5(String str) {
        try {
            // Encodes as UTF-8, unlike the DigestUtils calls above, which use the default charset.
            // A null str throws a NullPointerException, which this catch does not handle.
            return md5(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * These are the candidate column counts, and fitGrid tries them in this order, so the fewest
     * columns that satisfy its test win.
     */
    private static int[] supportColumns = new int[]{2, 3, 4};

    /**
     * 混流支持的最小数量
     */
    private static final int MIN_MIX_STREAM_AMOUNT = 2;

    /**
     * 混流支持的最大数量
     */
    private static final int MAX_MIX_STREAM_AMOUNT = 15;

    /**
     * 背景分辨率X
     */
    private static final int BG_RESOLUTION_X = 1366;
    /**
     * 背景分辨率Y
     */
    private static final int BG_RESOLUTION_Y = 1366;

    /**
     * 默认视频尺寸
     */
    private static final int DEFAULT_VIDEO_RESOLUTION_X = 640;
    /**
     * Tile height is tile width scaled by Y/X. Both values are 640, so tiles are square apart from
     * float truncation.
     */
    private static final int DEFAULT_VIDEO_RESOLUTION_Y = 640;

    /**
     * 边距，也是视频之间的间隔
     */
    private static final int PADDING = 10;

    /**
     * Holds the row and column counts of the layout. The fields are package-private and are read
     * directly by generateInputStreams.
     */
    static class Grid {
        int row;
        int column;

        private Grid(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public String toString() {
            return String.format("row : %s , column : %s", row, column);
        }
    }

    public static Grid calculateGrid(int streamAmount) {

        // Counts below 2 throw, so an empty or single-stream set cannot be mixed. A count grown
        // past the maximum is not checked again.
        if (streamAmount > MAX_MIX_STREAM_AMOUNT || streamAmount < MIN_MIX_STREAM_AMOUNT) {
            throw new IllegalArgumentException(String.format("mix stream support amount min : %s, max : %s , but %s",
                    MIN_MIX_STREAM_AMOUNT, MAX_MIX_STREAM_AMOUNT, streamAmount));
        }
        return fitGrid(streamAmount);
    }

    /**
     * Picks the first column count that divides the amount exactly with no more rows than columns;
     * otherwise it adds one empty cell and retries. Traces: 2 gives 1x2, 3 gives 1x3, 6 gives 2x3,
     * 7 pads to 8 for 2x4, and 13 pads to 16 for 4x4. The recursion ends by 16 for any input up to
     * 16.
     */
    private static Grid fitGrid(int streamAmount) {
        int column = 0;
        int row = 0;

        for (int sc : supportColumns) {
            int quotient = streamAmount / sc;
            if (streamAmount % sc == 0 && quotient <= sc) {
                column = sc;
                row = quotient;
                break;
            }
        }

        // A column of 0 means no candidate fit. The increment leaves the extra cells empty at the
        // end of the last row.
        if (column == 0) {
            streamAmount++;
            return fitGrid(streamAmount);
        }

        return new Grid(row, column);


    }


    public static JSONArray generateInputStreams(Set<String> streamIds) {


        // The Set's size picks the grid, and its iteration order decides which stream lands in
        // which cell.
        int amount = streamIds.size();

        Grid grid = calculateGrid(amount);

        // 总的xy空隙
        int totalXPadding = (grid.column + 1) * PADDING;
        // There is one PADDING before each column or row and one after the last, so 3 columns use
        // 40 pixels horizontally and 2 rows use 30 vertically.
        int totalYPadding = (grid.row + 1) * PADDING;

        // 每个视频的大小,计算出X轴大小，然后计算出对应的Y轴大小，进而计算出视频的上下空隙大小
        int bgX = BG_RESOLUTION_X - totalXPadding;
        // Integer division drops the remainder, and leftover pixels stay at the right edge. With 4
        // columns, (1366 - 50) / 4 = 329.
        int videoSizeX = bgX / grid.column;
        // Dividing as a float and truncating back to int leaves videoSizeY equal to videoSizeX or
        // one pixel less.
        int videoSizeY = (int) ((videoSizeX / (float) DEFAULT_VIDEO_RESOLUTION_X) * DEFAULT_VIDEO_RESOLUTION_Y);

        int bgY = videoSizeY * grid.row;

        // This is the grid block's full height including gaps. The top margin below centres the
        // block vertically: for two streams in 1x2, tiles about 668 tall give a block of about 688
        // and a top margin of about 339.
        int bgTotalY = bgY + totalYPadding;

        // 上边缘空隙
        int topPadding = (BG_RESOLUTION_Y - bgTotalY) / 2;

        // 构建 input stream
        JSONArray arr = new JSONArray();

        JSONObject bgLayoutParam = new JSONObject();

        bgLayoutParam.put("image_width", BG_RESOLUTION_X);
        bgLayoutParam.put("image_height", BG_RESOLUTION_Y);
        bgLayoutParam.put("image_layer", 1);
        // The background fills the whole 1366x1366 canvas at layer 1 with input_type "3" and
        // carries no input_stream_id key.
        bgLayoutParam.put("input_type", "3");

        JSONObject bgInputStream = new JSONObject();
        bgInputStream.put("layout_params", bgLayoutParam);

        arr.add(bgInputStream);


        int i = 1;
        for (String streamId : streamIds) {

            // Maps the 1-based index to a cell, filling rows left to right. With 3 columns, i=3 is
            // row 1, column 3, and i=4 is row 2, column 1.
            int remainder = i % grid.column;
            int row = i / grid.column;

            row = remainder == 0 ? row : row + 1;

            int column = remainder == 0 ? grid.column : remainder;

            // x is (column - 1) tile widths plus column paddings, and y works the same way plus
            // topPadding. For column 2 with 329-wide tiles, x = 329 + 20 = 349.
            int x = (column - 1) * videoSizeX + column * PADDING;
            int y = (row - 1) * videoSizeY + row * PADDING + topPadding;

            JSONObject layoutParam = new JSONObject();

            layoutParam.put("location_x", x);
            layoutParam.put("location_y", y);

            layoutParam.put("image_width", videoSizeX);
            layoutParam.put("image_height", videoSizeY);
            // Stream layers start at 2, so every stream is drawn above the background at layer 1.
            layoutParam.put("image_layer", i + 1);


            JSONObject cropParam = new JSONObject();

            // The crop covers the whole tile from its origin, using the same size as the displayed
            // tile.
            layoutParam.put("crop_width", videoSizeX);
            layoutParam.put("crop_height", videoSizeY);
            layoutParam.put("crop_x", 0);
            layoutParam.put("crop_y", 0);

            JSONObject inputStream = new JSONObject();

            inputStream.put("layout_params", layoutParam);
            inputStream.put("crop_params", cropParam);
            inputStream.put("input_stream_id", streamId);

            arr.add(inputStream);

            i++;
        }

        return arr;
    }


    /**
     * 停止混流
     */
    public static JSONObject generalCancelMixRequestData(String appId, String mixStreamId) {
        JSONObject interfaces = new JSONObject();
        JSONObject para = generateCancelParamNameParaData(appId, mixStreamId);
        interfaces.put("para", para);
        interfaces.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);
        JSONObject result = new JSONObject();
        result.put("timestamp", System.currentTimeMillis() / 1000);
        result.put("eventId", System.currentTimeMillis() / 1000);
        result.put("interface", interfaces);
        return result;
    }

    /**
     * The cancel body needs no input list; the session id and output id are both the mix stream
     * id.
     */
    private static JSONObject generateCancelParamNameParaData(String appId, String mixStreamId) {
        JSONObject para = new JSONObject();
        para.put("app_id", appId);
        para.put("interface", "mix_streamv2.cancel_mix_stream");
        para.put("mix_stream_session_id", mixStreamId);
        para.put("output_stream_id", mixStreamId);
        return para;
    }

    /**
     * Builds a new client, prints the response JSON to stdout and returns it. On
     * TencentCloudSDKException it logs and passes failure to AssertUtils.assertTrue(false, ...);
     * null is returned only if that call returns normally.
     */
    public static StartMCUMixTranscodeResponse startMCUMixTranscode(String endpoint, String secretId, String secretKey, StartMCUMixTranscodeRequest req) {

        TrtcClient client = null;

        try {
            client = initTrtcClient(endpoint, secretId, secretKey);
            StartMCUMixTranscodeResponse resp = client.StartMCUMixTranscode(req);
            System.out.println(StartMCUMixTranscodeResponse.toJsonString(resp));
            return resp;
        } catch (TencentCloudSDKException e) {
            log.error("[startMCUMixTranscode] exception:{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "调用开启混流接口失败");
            return null;
        }

    }


    /**
     * Follows the same flow as startMCUMixTranscode: a fresh client, the response printed to
     * stdout, and SDK errors passed to AssertUtils with a stop-specific message.
     */
    public static StopMCUMixTranscodeResponse stopMCUMixTranscode(String endpoint, String secretId, String secretKey, StopMCUMixTranscodeRequest req) {
        TrtcClient client = null;

        try {
            client = initTrtcClient(endpoint, secretId, secretKey);
            StopMCUMixTranscodeResponse resp = client.StopMCUMixTranscode(req);
            System.out.println(StopMCUMixTranscodeResponse.toJsonString(resp));

            return resp;
        } catch (TencentCloudSDKException e) {
            log.error("[stopMCUMixTranscode] exception:{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "调用关闭混流接口失败");
            return null;
        }

    }

    /**
     * Follows the same flow for starting a cloud recording: a per-call client, the response
     * printed to stdout, and SDK failures routed through AssertUtils.
     */
    public static CreateCloudRecordingResponse createCloudRecording(String endpoint, String secretId, String secretKey, CreateCloudRecordingRequest req) {

        TrtcClient client = null;
        try {
            client = initTrtcClient(endpoint, secretId, secretKey);
            CreateCloudRecordingResponse resp = client.CreateCloudRecording(req);
            System.out.println(CreateCloudRecordingResponse.toJsonString(resp));
            return resp;
        } catch (TencentCloudSDKException e) {
            log.error("[createCloudRecording] exception:{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "调用启动云端录制接口失败");
            return null;
        }

    }

    /**
     * Follows the same flow for stopping a cloud recording, with SDK failures routed through
     * AssertUtils before any null return.
     */
    public static DeleteCloudRecordingResponse deleteCloudRecording(String endpoint, String secretId, String secretKey, DeleteCloudRecordingRequest req) {

        TrtcClient client = null;

        try {
            client = initTrtcClient(endpoint, secretId, secretKey);
            DeleteCloudRecordingResponse resp = client.DeleteCloudRecording(req);
            System.out.println(DeleteCloudRecordingResponse.toJsonString(resp));
            return resp;
        } catch (TencentCloudSDKException e) {
            log.error("[deleteCloudRecording] exception:{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "调用停止云端录制接口失败");
            return null;
        }

    }

    /**
     * The endpoint and credentials come from the arguments and nothing is cached. The empty region
     * passed to the constructor is replaced by ap-guangzhou on every client, whatever endpoint is
     * given.
     */
    private static TrtcClient initTrtcClient(String endpoint, String secretId, String secretKey) {
        Credential cred = new com.tencentcloudapi.common.Credential(secretId, secretKey);
        // 实例化一个http选项，可选，无特殊需求时可以跳过
        HttpProfile httpProfile = new HttpProfile();
        httpProfile.setEndpoint(endpoint);
        // 实例化一个client选项，可选，无特殊需求时可以跳过
        ClientProfile clientProfile = new ClientProfile();
        clientProfile.setHttpProfile(httpProfile);
        // 实例化要请求产品的client对象,clientProfile是可选的
        TrtcClient client = new TrtcClient(cred, "", clientProfile);
        client.setRegion("ap-guangzhou");
        return client;
    }

    /**
     * Follows the same flow for querying recording status: a fresh client per call, the response
     * printed to stdout, and SDK errors passed to AssertUtils.
     */
    public static DescribeCloudRecordingResponse describeCloudRecording(String endpoint, String secretId, String secretKey, DescribeCloudRecordingRequest req) {
        TrtcClient client = null;

        try {
            client = initTrtcClient(endpoint, secretId, secretKey);
            DescribeCloudRecordingResponse resp = client.DescribeCloudRecording(req);
            System.out.println(DescribeCloudRecordingResponse.toJsonString(resp));
            return resp;
        } catch (TencentCloudSDKException e) {
            log.error("[describeCloudRecording] exception:{}", e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "调用查询云端录制状态接口失败");
            return null;
        }
    }
}
