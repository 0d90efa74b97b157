/*
 * Builds stream ids, a signed mix URL and JSON request bodies for a live-stream mixing service.
 * Member stream ids come from a decoded room id joined with the member id, either MD5-hashed or
 * kept readable. Mix ids pack bizId, a MIX marker, sdkAppId, roomId and today's date into five
 * underscore-separated parts, which isMixStream and parseRoomIdFromMixStream read back. Start-mix
 * bodies wrap a para object whose input list comes from generateInputStreams. That method lays the
 * member streams out on a fixed 1366x1366 background in a grid chosen by calculateGrid. Cancel
 * bodies reuse the same envelope with a cancel interface, and all members are static and share
 * only constants.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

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


    private final static Logger log = LoggerFactory.getLogger(TencentLiveUtils.class);
    /**
     * Separator for every generated id; isMixStream splits on it, so a bizId or roomId that itself
     * contains an underscore yields more than five parts and is no longer recognized as a mix id.
     */
    private static final String SPLITER = "_";
    private static final String LIVE_TYPE = "main";

    /**
     * 生成推流地址
     *
     * @return String 推流地址
     */
    public static String generateMemberStreamId(String bizId, String roomId, String memberId) {

        // Result is bizId, an underscore, then the 32-char lowercase hex MD5 of the decoded room
        // number, memberId and "main" joined by underscores; getBytes uses the platform default
        // charset.
        long r = ShortUrlUtils.decode(roomId);
        String str = Joiner.on(SPLITER).join(r, memberId, LIVE_TYPE);
        String md5 = DigestUtils.md5DigestAsHex(str.getBytes());

        String streamId = Joiner.on(SPLITER).join(bizId, md5);

        log.debug("generateMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, bizId, r,
            memberId);

        return streamId;

    }

    /**
     * 生成推流地址
     * 直播id 流名称不用md5加密
     * @return String 推流地址
     */
    public static String generateNewMemberStreamId(int sdkAppId,String bizId, String roomId, String memberId) {

        // Unlike generateMemberStreamId the parts stay readable, e.g. sdkAppId 1400, a room
        // decoding to 42 and member m7 give 1400_42_m7_main; bizId is only logged, and
        // generateBypassLiveUrl uses this form as its play path.
        long r = ShortUrlUtils.decode(roomId);
        String streamId = Joiner.on(SPLITER).join(sdkAppId,r, memberId,LIVE_TYPE);

        log.debug("generateNewMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, bizId, r,
                memberId);

        return streamId;

    }

    private static final String MIX = "MIX";

    /**
     * 生成混流id
     *
     * @param bizId
     * @param sdkAppId
     * @param roomId
     * @return
     */
    public static String generatemMixStreamId(String bizId, int sdkAppId, String roomId) {
        // The yyyyMMdd suffix makes ids for the same room differ from day to day; the result puts
        // MIX at index 1 and roomId at index 3, the layout isMixStream and
        // parseRoomIdFromMixStream expect.
        String dateFormatter = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        return Joiner.on(SPLITER).join(bizId, TencentLiveUtils.MIX, sdkAppId, roomId, dateFormatter);
    }

    /**
     * 从混流id中解析出 房间id
     *
     * @param streamId
     * @return
     */
    public static String parseRoomIdFromMixStream(String streamId) {
        // Index 3 is the roomId slot of generatemMixStreamId's layout; null comes back for
        // anything isMixStream rejects, including null or empty input.
        if (isMixStream(streamId)) {
            List<String> list = Splitter.on(SPLITER).splitToList(streamId);
            return list.get(3);
        }
        return null;
    }

    /**
     * 判断混流标记
     *
     * @param streamId
     * @return
     */
    public static boolean isMixStream(String streamId) {
        if (StringUtils.isEmpty(streamId)) {
            return false;
        }
        // The splitter keeps empty parts, so only an exact count of five with MIX second passes;
        // the other parts, including the date, are not checked.
        List<String> list = Splitter.on(SPLITER).splitToList(streamId);

        return !(CollectionUtils.isEmpty(list) || list.size() != 5 || !TencentLiveUtils.MIX.equals(list.get(1)));
    }

    private static final String MIX_PARAM_KEY_APPID = "appid";
    private static final String MIX_PARAM_KEY_INTERFACE = "interface";
    private static final String MIX_PARAM_KEY_T = "t";
    private static final String MIX_PARAM_KEY_SIGN = "sign";
    private static final String MIX_PARAM_VALUE_INTERFACE_NAME = "Mix_StreamV2";

    /**
     * 生成直播混流地址
     */
    public static String generateMixUrl(String baseUrl, String appId, String apiAuthKey) {

        List<NameValuePair> nvs = new ArrayList<>();
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_APPID, appId));
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_INTERFACE, MIX_PARAM_VALUE_INTERFACE_NAME));

        // t is one minute ahead in Unix seconds, and sign is the hex MD5 of apiAuthKey with t
        // appended, e.g. key k and t 1000 sign the text "k1000".
        int seconds = (int) (System.currentTimeMillis() / 1000 + 60);

        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_T, String.valueOf(seconds)));
        String sign = apiAuthKey + seconds;
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_SIGN, DigestUtils.md5DigestAsHex(sign.getBytes())));

        // Parameters are encoded in insertion order (appid, interface, t, sign) and appended after
        // a single '?', so baseUrl is expected to carry no query of its own.
        String queryStr = URLEncodedUtils.format(nvs, StandardCharsets.UTF_8);
        return Joiner.on("?").join(baseUrl, queryStr);
    }

    /**
     * http body sample
     * {
     * "timestamp":"",
     * "eventId":"",
     * "interface":{
     * "interfaceName":"Mix_StreamV2",
     * "para":{
     * "app_id":"",
     * "interface":"mix_streamv2.start_mix_stream_advanced",
     * "mix_stream_session_id":"",
     * "output_stream_id":"",
     * "output_stream_type":1,
     * "input_stream_list":[
     * {
     * "input_stream_id":"",
     * "layout_params":{
     * "image_layer":1,
     * "input_type":0,
     * "image_width":640,
     * "image_height":480,
     * "location_x":0,
     * "location_y":0
     * },
     * "crop_params":{
     * "crop_x":100,
     * "crop_y":50,
     * "crop_width":320,
     * "crop_height":240
     * }
     * }
     * ]
     * }
     * }
     * }
     */
    public static JSONObject generateMixRequestData(String appId, String roomStreamId,
        Set<String> memberStreamIds) {

        JSONObject interfaces = new JSONObject();

        // The input list comes from generateInputStreams, so fewer than two member ids makes
        // calculateGrid throw IllegalArgumentException.
        JSONObject para = generalParamNameParaData(appId, roomStreamId, memberStreamIds);
        interfaces.put("para", para);
        interfaces.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);

        JSONObject result = new JSONObject();
        // timestamp and eventId are both the current Unix seconds, read by two separate clock
        // calls.
        result.put("timestamp", System.currentTimeMillis() / 1000);
        result.put("eventId", System.currentTimeMillis() / 1000);
        result.put("interface", interfaces);

        return result;
    }

    private static JSONObject generalParamNameParaData(String appId, String roomStreamId,
        Set<String> memberStreamIds) {

        JSONObject para = new JSONObject();

        para.put("app_id", appId);
        para.put("interface", "mix_streamv2.start_mix_stream_advanced");
        // Session id and output id are both roomStreamId, the same pairing the cancel request uses
        // with its own id.
        para.put("mix_stream_session_id", roomStreamId);
        para.put("output_stream_id", roomStreamId);
        para.put("output_stream_type", 1);
        JSONArray inputStreamList = generateInputStreams(memberStreamIds);

        para.put("input_stream_list", inputStreamList);
        return para;
    }


    protected static JSONArray generalInputStreamList(Set<String> memberStreamIds) {
        // Simpler list than generateInputStreams: a background entry with an empty stream id at
        // layer 1, then one entry per member at layers 2, 3, ... in set iteration order, each
        // holding only image_layer with no size or position.
        JSONArray inputStreamList = new JSONArray();
        int i = 1;

        // 背景图
        JSONObject backgroundStreamParam = new JSONObject();
        backgroundStreamParam.put("layout_params", generalLayoutParams(i));
        backgroundStreamParam.put("input_stream_id", "");
        inputStreamList.add(backgroundStreamParam);
        i++;

        for (String memberStreamId : memberStreamIds) {
            JSONObject memberLayoutParams = generalLayoutParams(i);
            JSONObject memberStreamParam = new JSONObject();
            memberStreamParam.put("layout_params", memberLayoutParams);
            memberStreamParam.put("input_stream_id", memberStreamId);
            inputStreamList.add(memberStreamParam);
            i++;

        }

        return inputStreamList;
    }

    /**
     * 生成位置参数
     *
     * @param imageLayer
     * @param param
     * @return JSONObject
     */
    private static JSONObject generalLayoutParams(Integer imageLayer, Object[]... param) {
        JSONObject params = new JSONObject();
        Object p = new Object();
        String[] keys = new String[] {"image_width", "image_height", "location_x", "location_y", "color",
            "input_type"};

        p = imageLayer == null ? params : params.put("image_layer", imageLayer);

        // Extra arguments map by position to keys, so the first goes to image_width and the sixth
        // to input_type; arguments past the sixth are ignored, null ones leave their key out, and
        // each value is stored as the Object[] passed in. A null imageLayer leaves image_layer
        // out.
        if (ArrayUtils.isNotEmpty(param)) {
            int min = param.length > keys.length ? keys.length : param.length;
            for (int i = 0; i < min; i++) {
                p = null == param[i] ? params : params.put(keys[i], param[i]);
            }
        }
        return params;
    }


    protected static Integer generalLayoutTemplate(int videoNums) {
        int templateNum = 20;
        // 后期该处需配合混流模板的排版需求做具体修改
        templateNum = videoNums == 3 ? 310 : templateNum;
        templateNum = videoNums == 4 ? 410 : templateNum;
        templateNum = videoNums == 5 ? 510 : templateNum;
        templateNum = videoNums == 6 ? 610 : templateNum;
        return templateNum;
    }

    /**
     * 获取单路直播流地址
     * 包含多媒体
     */
    public static String generateBypassLiveUrl(int sdkAppId,String bizId, String roomId, String memberId) {
        // Play URL is an rtmp address on a host built from bizId, with the readable id from
        // generateNewMemberStreamId as the path, not the hashed one.
        String playerUrl = "rtmp://" + bizId + ".liveplay.myqcloud.com/live/" +
                TencentLiveUtils.generateNewMemberStreamId(sdkAppId,bizId, roomId, memberId);
        log.info("rtmp url = " + playerUrl);
        return playerUrl;
    }

    public static String md5(byte[] data) {
        String returnStr = "";
        try {
            // Lowercase hex digest via commons-codec; any failure is printed and the empty string
            // is returned instead of an exception.
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(data);
            returnStr = Hex.encodeHexString(m.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    public static String md5(String text) {
        try {
            // Encodes as UTF-8 before hashing, unlike the default-charset bytes in
            // generateMemberStreamId, so results can differ for non-ASCII text.
            return md5(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Column counts calculateGrid tries in this order; the first that fits wins, so fewer columns
     * are preferred.
     */
    private static int[] supportColumns = {2, 3, 4};


    /**
     * Row and column counts picked by calculateGrid; the fields are package-visible and read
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

    /**
     * Bounds checked on every calculateGrid call; a count outside them raises
     * IllegalArgumentException.
     */
    private static final int MIN_MIX_STREAM_AMOUNT = 2;
    private static final int MAX_MIX_STREAM_AMOUNT = 15;

    /**
     * Background canvas in pixels; tile width and vertical centring in generateInputStreams are
     * derived from it.
     */
    private static final int BG_RESOLUTION_X = 1366;
    private static final int BG_RESOLUTION_Y = 1366;

    /**
     * Source ratio used to scale tile height from tile width; both sides are 640, so tiles come
     * out square up to float rounding.
     */
    private static final int DEFAULT_VIDEO_RESOLUTION_X = 640;
    private static final int DEFAULT_VIDEO_RESOLUTION_Y = 640;

    /**
     * Gap in pixels before each column and row and after the last one.
     */
    private static final int PADDING = 10;

    public static Grid calculateGrid(int streamAmount) {
        if (streamAmount > MAX_MIX_STREAM_AMOUNT || streamAmount < MIN_MIX_STREAM_AMOUNT) {
            throw new IllegalArgumentException(String.format("mix stream support amount min : %s, max : %s , but %s",
                    MIN_MIX_STREAM_AMOUNT, MAX_MIX_STREAM_AMOUNT, streamAmount));
        }
        int column = 0;
        int row = 0;
        // Takes the first column count that divides the amount evenly with no more rows than
        // columns: 2 gives 1 row of 2, 4 gives 2x2, 9 gives 3x3, and 8 gives 2 rows of 4 because 2
        // columns would need 4 rows.
        for (int sc : supportColumns) {
            int quotient = streamAmount / sc;
            if (streamAmount % sc == 0 && quotient <= sc) {
                column = sc;
                row = quotient;
                break;
            }
        }
        // With no fit the count is raised by one and retried, leaving empty cells: 5 becomes 6
        // with 2 rows of 3, 7 becomes 8 with 2 rows of 4; the raised count passes the same bounds
        // check.
        if (column == 0) {
            int compensatory = streamAmount + 1;
            return calculateGrid(compensatory);
        } else {
            return new Grid(row, column);
        }
    }


    public static JSONArray generateInputStreams(Set<String> streamIds) {
        int amount = streamIds.size();

        Grid grid = calculateGrid(amount);

        // There are column+1 horizontal gaps; with 4 streams the grid is 2x2, so 30 px of padding
        // leaves 1336 px and each tile is 668 px wide.
        int totalXPadding = (grid.column + 1) * PADDING;
        int totalYPadding = (grid.row + 1) * PADDING;

        // 可用区域
        int bgX = BG_RESOLUTION_X - totalXPadding;

        // 缩放后视频大小
        int videoSizeX = bgX / grid.column;
        // Height keeps the 640:640 source ratio, so it is about equal to the width; the int cast
        // drops any fraction.
        int videoSizeY = (int) ((videoSizeX / (float) DEFAULT_VIDEO_RESOLUTION_X) * DEFAULT_VIDEO_RESOLUTION_Y);

        int bgY = videoSizeY * grid.row;

        /*  纵向居中  */
        // 背景总高
        int bgTotalY = bgY + totalYPadding;
        // Leftover height is split evenly above and below the grid to centre it; integer division
        // rounds an odd leftover down at the top.
        int topPadding = (BG_RESOLUTION_Y - bgTotalY) / 2;

        JSONArray arr = new JSONArray();
        JSONObject bgLayoutParam = new JSONObject();

        bgLayoutParam.put("image_width", BG_RESOLUTION_X);
        bgLayoutParam.put("image_height", BG_RESOLUTION_Y);
        // Background entry comes first at layer 1, with input_type "3" as a string and no
        // input_stream_id.
        bgLayoutParam.put("image_layer", 1);
        bgLayoutParam.put("input_type", "3");

        JSONObject bgInputStream = new JSONObject();
        bgInputStream.put("layout_params", bgLayoutParam);
        arr.add(bgInputStream);

        int i = 1;
        for (String streamId : streamIds) {
            // Turns the 1-based index into a 1-based row and column. With 2 columns, i=3 gives
            // remainder 1, row 2 and column 1, so x is 10 and y is tile height plus 20 plus
            // topPadding. Tiles fill left to right, then top to bottom, in the set's iteration
            // order.
            int remainder = i % grid.column;
            int row = i / grid.column;
            row = remainder == 0 ? row : row + 1;

            int column = remainder == 0 ? grid.column : remainder;

            int x = (column - 1) * videoSizeX + column * PADDING;
            int y = (row - 1) * videoSizeY + row * PADDING + topPadding;

            JSONObject layoutParam = new JSONObject();
            layoutParam.put("location_x", x);
            layoutParam.put("location_y", y);
            layoutParam.put("image_width", videoSizeX);
            layoutParam.put("image_height", videoSizeY);
            // Layers start at 2, keeping each tile above the background at layer 1.
            layoutParam.put("image_layer", i + 1);

            JSONObject cropParam = new JSONObject();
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
     * 解散混流
     */
    public static JSONObject generalCancelMixRequestData(String appId, String mixStreamId) {

        JSONObject interfaces = new JSONObject();

        // Same envelope as generateMixRequestData, including interfaceName Mix_StreamV2 and
        // seconds-based timestamp and eventId; only para differs.
        JSONObject para = generateCancelParamNameParaData(appId, mixStreamId);
        interfaces.put("para", para);
        interfaces.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);

        JSONObject result = new JSONObject();
        result.put("timestamp", System.currentTimeMillis() / 1000);
        result.put("eventId", System.currentTimeMillis() / 1000);
        result.put("interface", interfaces);

        return result;
    }

    private static JSONObject generateCancelParamNameParaData(String appId, String mixStreamId) {

        JSONObject para = new JSONObject();

        para.put("app_id", appId);
        // Session and output id are both mixStreamId, matching the start request, which sets both
        // to its roomStreamId.
        para.put("interface", "mix_streamv2.cancel_mix_stream");
        para.put("mix_stream_session_id", mixStreamId);
        para.put("output_stream_id", mixStreamId);

        return para;
    }

}
