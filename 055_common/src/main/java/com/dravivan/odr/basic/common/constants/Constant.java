/*
 * Shared string constants for Redis keys and hash fields, gateway URL paths, JWT attribute keys,
 * and the keys and watcher type labels carried in room message addresses; the two preview prefixes
 * are built from URL_PREFIX, so they change with it.
 */
package com.dravivan.odr.basic.common.constants;

public class Constant {


    public static final String ROOM_ID_REDIS_KEY1 = "ROOMID";

    public static final String ROOM_ID_REDIS_HASHKEY = "ROOMID";
    public static final String ROOM_ID_REDIS_VERSIONNUMBERKEY = "VERSIONNUMBER";

    public static final String URL_PREFIX = "/basicGateway";

    public static final String URL_EMOTIONRECOGNITION = "emotionRecognition";
    public static final String URL_THIRDPARTY = "thirdParty";
    /**
     * This literal spells out '/' + URL_THIRDPARTY + '/' + URL_EMOTIONRECOGNITION, so renaming
     * either segment means changing this value too.
     */
    public static final String URL_EMOTIONRECOGNITION_URI = "/thirdParty/emotionRecognition";

    /**
     * Resolves to '/basicGateway/file/previewImg/', ending in a slash for whatever is appended
     * after it.
     */
    public static final String PREVIEW_URL_PREFIX = URL_PREFIX + "/file/previewImg/";

    public static final String PREVIEW_URL_SOURCE_PREFIX = URL_PREFIX + "/file/previewImgSource/";

    public static final String JWT_TOKEN_STRING_KEY = "JWTToken";
    public static final String JWT_TOKEN_INSTANCE_KEY = "Token";

    //消息地址自携带的key
    public static final String ROOM_ID_KEY = "roomId";
    public static final String ROOM_WATCHER = "watcher";
    public static final String ROOM_MEMBER_KEY = "roomMember";
    public static final String ALREADY_JOINED_KEY = "alreadyJoined";
    public static final String CHAT_WATCHER_TYPE = "CUSTOMER_SERVICE";

    public static final String VIDEO_WATCHER_TYPE = "ROOM_WATCHER";

    public static final String ROOM_RECORD_RESULT_REDIS_KEY = "ROOM_RECORD_RESULT";
}
