/*
 * Builds the identifiers, signed URL and JSON bodies used to drive a cloud live-streaming mix
 * service. Member stream ids come from a decoded room number and a user id. Mix stream ids follow
 * a five-part underscore layout, which isMixStream and parseRoomIdFromMixStream read back.
 * generateMixUrl signs the request with an expiring timestamp. generateMixRequestData and
 * generalCancelMixRequestData wrap a para object in the same envelope. For the start request, a
 * voice room gets layer-only inputs, and any other room gets a grid from calculateGrid and fitGrid
 * that generateInputStreams turns into pixel positions on a square canvas.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.enums.RoomTypeEnums;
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

/**
 * 腾讯直播相关工具类
 */
public class TencentLiveUtils {
    private static final Logger log = LoggerFactory.getLogger(TencentLiveUtils.class);

    /**
     * 分隔符
     */
    private static final String SPLITER = "_";

    /**
     * 流的类型
     */
    private static final String LIVE_TYPE = "main";

    /**
     * Second segment of every id built by generatemMixStreamId; isMixStream also accepts it as the
     * fifth segment.
     */
    private static final String MIX = "mix";


    /**
     * Query parameter names of the URL built by generateMixUrl, added there in the order appid,
     * interface, t, sign.
     */
    private static final String MIX_PARAM_KEY_APPID = "appid";
    private static final String MIX_PARAM_KEY_INTERFACE = "interface";
    private static final String MIX_PARAM_KEY_T = "t";
    private static final String MIX_PARAM_KEY_SIGN = "sign";

    /**
     * Sent both as the interface query value and as interfaceName in the start and cancel request
     * envelopes.
     */
    private static final String MIX_PARAM_VALUE_INTERFACE_NAME = "Mix_StreamV2";

    /**
     * 生成成员的streamId
     *
     * @param liveOrigin
     * @param id         roomId
     * @param userId     用户id
     * @return
     */
    public static String generateMemberStreamId(String liveOrigin, String id, String userId) {
        // The room id arrives in short-url form and is decoded to its number, so room 42 and user
        // u7 are hashed as "42_u7_main".
        long l = ShortUrlUtils.decode(id);
        String str = Joiner.on(SPLITER).join(l, userId, LIVE_TYPE);
        // The bytes use the platform default charset, and the digest comes back as 32 lowercase
        // hex digits.
        String md5 = DigestUtils.md5DigestAsHex(str.getBytes());
        // The result is liveOrigin, an underscore and the hash; with an underscore-free origin
        // that is two segments, which isMixStream rejects.
        String streamId = Joiner.on(SPLITER).join(liveOrigin, md5);
        log.info("generateMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, liveOrigin, l, userId);
        return streamId;
    }

    /**
     * 生成成员的streamId
     *
     * @param appIditd
     * @param id       roomId
     * @param userId   用户id
     * @return
     */
    public static String generateNewMemberStreamId(int appIditd, String liveOrigin, String id, String userId) {
        // Nothing is hashed here: app 1400, room 42 and user u7 give "1400_42_u7_main". The last
        // segment is always main and the second is the decoded room number, so isMixStream never
        // accepts such an id.
        long l = ShortUrlUtils.decode(id);
        String streamId = Joiner.on(SPLITER).join(appIditd, l, userId, LIVE_TYPE);
        log.debug("generateNewMemberStreamId stream id: {},bizId :{}, roomId :{}, memberId :{}", streamId, liveOrigin, l, userId);
        return streamId;
    }

    /**
     * 生成混流的streamId 规则 bizId_mix_clientId_roomStreamId_yyyyMMdd
     *
     * @param appIditd
     * @param roomStreamId
     * @return 格式
     */
    public static String generatemMixStreamId(String appIditd, int clientId, String roomStreamId) {
        // The date comes from the clock at call time, so the same client and room give a different
        // id on another day.
        String dateFormatter = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        // For app A, client 3 and room stream R this yields "A_mix_3_R_" plus the date. Parsing
        // depends on appIditd and roomStreamId having no underscores, since any extra one changes
        // the split count from five.
        return Joiner.on(SPLITER).join(appIditd, MIX, clientId, roomStreamId, dateFormatter);
    }


    /**
     * 从混流的streamId中解析出roomId
     *
     * @param streamId
     * @return
     */
    public static String parseRoomIdFromMixStream(String streamId) {
        if (isMixStream(streamId)) {
            List<String> list = Splitter.on(SPLITER).splitToList(streamId);
            // Index 3 is the roomStreamId slot of the generatemMixStreamId layout, and it is
            // returned even when the match was on the fifth segment.
            return list.get(3);
        }
        return null;
    }

    /**
     * 判断是否是混流
     *
     * @param streamId
     * @return
     */
    public static boolean isMixStream(String streamId) {
        if (StringUtils.isEmpty(streamId)) {
            return false;
        }
        // Only exactly five parts qualify, with mix second or fifth: "A_mix_3_R_D" passes, while
        // the six-part "A_mix_3_R_x_D" and null or empty input are rejected.
        List<String> list = Splitter.on(SPLITER).splitToList(streamId);
        return (!CollectionUtils.isEmpty(list)) && (list.size() == 5)
                && (MIX.equals(list.get(1)) || MIX.equals(list.get(4)));
    }

    /**
     * 调用腾讯云的URL
     *
     * @return
     */
    public static String generateMixUrl(String gaetway, String appId, String apiKey) {
        List<NameValuePair> nvs = new ArrayList<>();

        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_APPID, appId));
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_INTERFACE, MIX_PARAM_VALUE_INTERFACE_NAME));
        // 过期时间戳
        int time = (int) (System.currentTimeMillis() / 1000L + 60);
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_T, String.valueOf(time)));
        // api密钥 + 时间戳的md5
        String str = apiKey + time;
        nvs.add(new BasicNameValuePair(MIX_PARAM_KEY_SIGN, DigestUtils.md5DigestAsHex(str.getBytes())));
        // Values are form-encoded as UTF-8 in list order and then joined to the gateway with a
        // single "?".
        String queryStr = URLEncodedUtils.format(nvs, StandardCharsets.UTF_8);

        return Joiner.on("?").join(gaetway, queryStr);
    }

    /**
     * 生成混流的request数据
     *
     * @param appId
     * @param roomStreamId
     * @param members
     * @return
     */
    public static JSONObject generateMixRequestData(String appId, String roomStreamId,
                                                    Set<String> members, RoomTypeEnums roomType) {
        JSONObject jsonObject = new JSONObject();
        // For any room type but VOICE, including null, the video path runs, and it throws
        // IllegalArgumentException unless members has 2 to 15 entries.
        JSONObject params = generalParamNameParaData(appId, roomStreamId, members, roomType);
        jsonObject.put("para", params);
        jsonObject.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);
        JSONObject total = new JSONObject();
        // The envelope is {timestamp, eventId, interface:{para, interfaceName}}, and both numbers
        // are the current epoch second read by two separate clock calls.
        total.put("timestamp", System.currentTimeMillis() / 1000L);
        total.put("eventId", System.currentTimeMillis() / 1000L);
        total.put("interface", jsonObject);
        return total;
    }

    /**
     * 生成param name=para的键值对
     *
     * @param appId
     * @param roomStreamId
     * @param members
     * @return
     */
    private static JSONObject generalParamNameParaData(String appId, String roomStreamId, Set<String> members, RoomTypeEnums roomType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", appId);
        jsonObject.put("interface", "mix_streamv2.start_mix_stream_advanced");
        // The mix session and its output stream share one id, the room stream id.
        jsonObject.put("mix_stream_session_id", roomStreamId);
        jsonObject.put("output_stream_id", roomStreamId);
        // 输出流类型
        jsonObject.put("output_stream_type", 1);
        JSONArray jsonArray;

        // Voice rooms get layered inputs with no geometry; every other room type gets the grid
        // layout.
        if (roomType != null && roomType.equals(RoomTypeEnums.VOICE)) {
            jsonArray = generateVoiceInputStreams(members);
        } else {
            jsonArray = generateInputStreams(members);
        }

        jsonObject.put("input_stream_list", jsonArray);
        return jsonObject;
    }

    /**
     * 生成输入流的参数列表
     *
     * @param members
     * @return
     */
    protected static JSONArray generalInputStreamList(Set<String> members) {
        // Emits a placeholder with an empty id at layer 1, then one entry per member at layers 2,
        // 3 and on in set iteration order. There is no count limit, and an empty set leaves only
        // the placeholder.
        JSONArray jsonArray = new JSONArray();
        // 图层序号，从1开始
        int templateNo = 1;
        // 背景占位流，input_stream_id为空
        JSONObject backgroundStreamParam = new JSONObject();
        // No size or position arguments are passed, so each layout object holds only image_layer.
        backgroundStreamParam.put("layout_params", generalLayoutParams(templateNo));
        backgroundStreamParam.put("input_stream_id", "");
        jsonArray.add(backgroundStreamParam);
        templateNo++;
        for (String memberId : members) {
            JSONObject layoutParams = generalLayoutParams(templateNo);
            JSONObject memberStreamParam = new JSONObject();
            memberStreamParam.put("layout_params", layoutParams);
            memberStreamParam.put("input_stream_id", memberId);
            jsonArray.add(memberStreamParam);
            templateNo++;
        }
        return jsonArray;
    }

    /**
     * 生成布局的参数
     *
     * @param params[0] :image_width    输出宽
     *           params[1] :image_height   输出高
     *           params[2] :location_x     X坐标
     *           params[3] :location_y     Y坐标
     *           params[4] :color          颜色
     *           params[5] :input_type     输入类型
     * @param imageLayer
     * @return
     */
    private static JSONObject generalLayoutParams(Integer imageLayer, Object[]... params) {
        JSONObject jsonObject = new JSONObject();
        Object t = new Object();
        // Vararg slot i is stored under the ith name here, null slots are skipped and a null
        // imageLayer leaves image_layer out, so a call with just 3 yields {"image_layer":3}.
        String[] str = new String[]{"image_width", "image_height", "location_x", "location_y", "color", "input_type"};
        if (imageLayer != null) {
            t = jsonObject.put("image_layer", imageLayer);
        }
        if (ArrayUtils.isNotEmpty(params)) {
            // The loop is clamped to six, so vararg slots beyond the name list are ignored.
            int v = params.length > str.length ? str.length : params.length;
            for (int i = 0; i < v; i++) {
                if (params[i] != null) {
                    t = jsonObject.put(str[i], params[i]);
                }
            }
        }

        return jsonObject;
    }

    /**
     * 当参会人数为3，4，5，6的时候使用内置模板
     *
     * @param videoNums
     * @return
     */
    protected static Integer generalLayoutTemplate(int videoNums) {
        // Maps 3, 4, 5 and 6 to 310, 410, 510 and 610, and every other count, such as 2 or 7, to
        // 20. Each later assignment changes t only when its count matches.
        int t = 20;
        t = videoNums == 3 ? 310 : t;
        t = videoNums == 4 ? 410 : t;
        t = videoNums == 5 ? 510 : t;
        t = videoNums == 6 ? 610 : t;
        return t;
    }

    /**
     * 生成流的旁录地址
     *
     * @param bizId
     * @param id
     * @param userId
     * @return
     */
    public static String generateBypassLiveUrl(String bizId, String id, String userId) {
        // Reusing generateMemberStreamId puts bizId in the URL twice: as the host's first label
        // and as the first segment of the stream name after /live/.
        String playerUrl = "rtmp://" + bizId + ".liveplay.myqcloud.com/live/" + generateMemberStreamId(bizId, id, userId);
        log.info("rtmp url = " + playerUrl);
        return playerUrl;
    }


    /**
     * md5
     *
     * @param byteStr
     * @return
     */
    public static String md5(byte[] byteStr) {
        try {
            // Produces lowercase hex like DigestUtils.md5DigestAsHex; any exception prints its
            // stack trace and yields an empty string.
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(byteStr);
            return Hex.encodeHexString(m.digest());
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String md5(String str) {
        try {
            // Hashing UTF-8 bytes makes the result independent of the platform charset. The empty
            // string after the catch is reached only if UTF-8 encoding is unavailable.
            return md5(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 支持的分屏布局
    private static int[] supportColumns = {2, 3, 4};

    /**
     * 最小的混画路数
     */
    private static final int MIN_MIX_STREAM_AMOUNT = 2;

    /**
     * 最大的混画路数
     */
    private static final int MAX_MIX_STREAM_AMOUNT = 15;

    /**
     * 背景宽
     */
    private static final int BG_RESOLUTION_X = 1366;

    /**
     * 背景高
     */
    private static final int BG_RESOLUTION_Y = 1366;


    /**
     * 默认视频宽
     */
    private static final int DEFAULT_VIDEO_RESOLUTION_X = 640;

    /**
     * 默认视频高
     */
    private static final int DEFAULT_VIDEO_RESOLUTION_Y = 640;

    /**
     * 默认间距
     */
    private static final int PADDING = 10;

    /**
     * 根据混流路数计算画面的行数和列数
     *
     * @param streamAmount
     * @return
     */
    public static Grid calculateGrid(int streamAmount) {
        // Valid amounts are 2 to 15. Padded retries below skip this check, so a padded amount
        // may reach 16.
        if (streamAmount > MAX_MIX_STREAM_AMOUNT || streamAmount < MIN_MIX_STREAM_AMOUNT) {
            throw new IllegalArgumentException(String.format(
                    "mix stream support amount min : %s, max : %s , but %s", MIN_MIX_STREAM_AMOUNT,
                    MAX_MIX_STREAM_AMOUNT, streamAmount));
        }
        // Only bounded amounts may reach fitGrid. Above 16, no column count of 2, 3 or 4 divides
        // evenly with rows not above columns, so its recursion would not end.
        return fitGrid(streamAmount);
    }

    /**
     * Tries column counts 2, 3 and 4 in that order and keeps the first that divides the amount
     * with rows no greater than columns. So 4 gives 2x2, 9 gives 3x3, and 8 gives 2x4 because four
     * rows would exceed two columns.
     */
    private static Grid fitGrid(int streamAmount) {
        int column = 0;

        int row = 0;

        for (int sc : supportColumns) {
            int r = streamAmount / sc;
            if (streamAmount % sc == 0) {
                if (r <= sc) {
                    column = sc;
                    row = r;
                    break;
                }
            }
        }

        // 如果在supportColumns没有匹配到，人数+1再算。
        if (column == 0) {
            // Amounts with no exact fit are padded one at a time until one fits, leaving empty
            // cells: 5 becomes 6 (2x3), 10 becomes 12 (3x4) and 13 becomes 16 (4x4).
            return fitGrid(++streamAmount);
        }

        return new Grid(row, column);
    }

    /**
     * Row and column counts are package-private fields that generateInputStreams reads directly,
     * and the private constructor keeps creation inside this class.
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

    // 语音流 layer__type
    public static JSONArray generateVoiceInputStreams(Set<String> streamIds) {
        // Each id gets only a layer, counting from 1 in set iteration order, and input type 4.
        // There is no background, no geometry and no count check, so an empty set gives an empty
        // array.
        JSONArray arr = new JSONArray();
        int i = 0;
        for (String streamId : streamIds) {

            JSONObject layoutParam = new JSONObject();
            layoutParam.put("image_layer", i + 1);
            layoutParam.put("input_type", 4);

            JSONObject inputStream = new JSONObject();
            inputStream.put("input_stream_id", streamId);
            inputStream.put("layout_params", layoutParam);

            arr.add(inputStream);

            i++;
        }
        return arr;
    }

    /**
     * 生成视频混流的输入流参数列表
     *
     * @param streamIds
     * @return
     */
    public static JSONArray generateInputStreams(Set<String> streamIds) {

        int amount = streamIds.size();
        // For 4 streams the grid is 2x2 with three horizontal gaps of 10, so each video is (1366 -
        // 30) / 2 = 668 wide. The square default size makes the height equal the width, give or
        // take float truncation. Two rows plus 30 of padding fill 1366, so the top offset is 0.
        // For 2 streams (1x2) the same width centres the single row with a top offset of (1366 -
        // 688) / 2 = 339.
        Grid grid = calculateGrid(amount);

        /* -------------- 计算视频的大小 ---------------- */

        // 总共的x的间距
        int totalXPadding = (grid.column + 1) * PADDING;
        // 总共的y的间距
        int totalYPadding = (grid.row + 1) * PADDING;

        // 画布上给视频用的x
        int bgX = BG_RESOLUTION_X - totalXPadding;
        // 计算单个视频的x
        int videoSizeX = bgX / grid.column;

        // 按照640 ： 640的原比例计算视频的y
        int videoSizeY = (int) (((float) videoSizeX / DEFAULT_VIDEO_RESOLUTION_X) * DEFAULT_VIDEO_RESOLUTION_Y);

        // 计算画布上视频的总y
        int bgY = videoSizeY * grid.row;

        // 视频加间距的总高
        int bgTotalY = bgY + totalYPadding;

        // 视频区域的顶部间距
        int distYPadding = (BG_RESOLUTION_Y - bgTotalY) / 2;

        JSONArray arr = new JSONArray();

        // 拼接背景,尺寸大小为1366：1366
        JSONObject bgLayoutParam = new JSONObject();
        // The background covers the whole 1366 by 1366 canvas at layer 1 and, unlike
        // generalInputStreamList, carries no input_stream_id key.
        bgLayoutParam.put("image_width", BG_RESOLUTION_X);
        bgLayoutParam.put("image_height", BG_RESOLUTION_Y);
        bgLayoutParam.put("image_layer", 1);
        bgLayoutParam.put("input_type", "3");

        JSONObject bgInputStream = new JSONObject();

        bgInputStream.put("layout_params", bgLayoutParam);

        arr.add(bgInputStream);

        // i is the 1-based cell index in row-major order; it drives the position and the layer i +
        // 1, which keeps every video above the background.
        int i = 1;


        // 开始拼接视频
        for (String streamId : streamIds) {

            // Maps the index to a 1-based row x and column y: in a 2x2 grid, i = 1..4 give (1,1),
            // (1,2), (2,1), (2,2). An exact multiple of the column count lands in the last column
            // of row i / column.
            int remainder = i % grid.column;

            int j = i / grid.column;
            // 是否整除, x为所在行, y为所在列
            int x = remainder == 0 ? j : j + 1;
            int y = remainder == 0 ? grid.column : remainder;

            // 左上角x = y * padding + (y - 1) * videoSizeX
            int locationX = y * PADDING + (y - 1) * videoSizeX;

            // 腾讯的坐标是左上角
            int locationY = x * PADDING + (x - 1) * videoSizeY + distYPadding;
            // In the 2x2 example, column 1 starts at x 10 and column 2 at 2 * 10 + 668 = 688. Rows
            // likewise start at 10 and 688, plus the top offset.
            JSONObject layoutParam = new JSONObject();
            layoutParam.put("location_x", locationX);
            layoutParam.put("location_y", locationY);
            layoutParam.put("image_width", videoSizeX);
            layoutParam.put("image_height", videoSizeY);
            layoutParam.put("image_layer", i + 1);
            JSONObject cropParam = new JSONObject();
            // Crop keys go into the layout object, sized to the video cell and anchored at 0,0.
            layoutParam.put("crop_width", videoSizeX);
            layoutParam.put("crop_height", videoSizeY);
            layoutParam.put("crop_x", 0);
            layoutParam.put("crop_y", 0);

            JSONObject inputStream = new JSONObject();
            inputStream.put("layout_params", layoutParam);
            inputStream.put("crop_params", cropParam);
            // Streams fill cells in set iteration order, so a padded grid such as 5 streams in 2x3
            // leaves its last cell empty.
            inputStream.put("input_stream_id", streamId);
            arr.add(inputStream);

            i++;
        }


        return arr;
    }

    /**
     * 生成取消混流的数据
     *
     * @param appId
     * @param mixStreamId
     * @return
     */
    public static JSONObject generalCancelMixRequestData(String appId, String mixStreamId) {
        JSONObject jsonObject = new JSONObject();
        // Uses the same envelope and timestamps as generateMixRequestData, so only the para object
        // differs.
        JSONObject params = generateCancelParamNameParaData(appId, mixStreamId);
        jsonObject.put("para", params);
        jsonObject.put("interfaceName", MIX_PARAM_VALUE_INTERFACE_NAME);
        JSONObject total = new JSONObject();
        total.put("timestamp", System.currentTimeMillis() / 1000L);
        total.put("eventId", System.currentTimeMillis() / 1000L);
        total.put("interface", jsonObject);
        return total;
    }

    /**
     * 生成取消混流的数据para 字段
     *
     * @param appId
     * @param mixStreamId
     * @return
     */
    private static JSONObject generateCancelParamNameParaData(String appId, String mixStreamId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", appId);
        // The cancel para names the session by mixStreamId in both the session and output fields,
        // matching how the start request uses one id for both.
        jsonObject.put("interface", "mix_streamv2.cancel_mix_stream");
        jsonObject.put("mix_stream_session_id", mixStreamId);
        jsonObject.put("output_stream_id", mixStreamId);
        return jsonObject;
    }
}
