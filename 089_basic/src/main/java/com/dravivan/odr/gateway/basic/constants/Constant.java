package com.dravivan.odr.gateway.basic.constants;

/**
 * 描述: http请求路径常量类
 *
 * @see Constant
 */
public class Constant {

    /**
     * url前缀
     */
    public static final String URL_PREFIX = "/basicGateway";
    /**
     * 预览文件路径
     */
    public static final String PREVIEW_URL_PREFIX = "/basicGateway/file/download/";

    /**
     * http域内jwt token key
     */
    public static final String JWT_TOKEN_STRING_KEY = "JWTToken";

    /**
     * http使用jwt token对象
     */
    public static final String JWT_TOKEN_INSTANCE_KEY = "Token";

    /**
     * 房间id
     */
    public static final String ROOM_ID_KEY = "roomId";

    /**
     * 房间类型
     */
    public static final String ROOM_TYPE_KEY = "roomType";

    /**
     * 用户userId
     */
    public static final String USER_ID = "userId";

    /**
     * 小程序窗口ID
     */
    public static final String MINA_USER_WINDOW_ID = "minaUserWindowId";

    /**
     * 旁观者
     */
    public static final String ROOM_WATCHER = "watcher";

    /**
     * 用户
     */
    public static final String ROOM_MEMBER_KEY = "roomMember";

    /**
     * 是否已加入房间
     */
    public static final String ALREADY_JOINED_KEY = "alreadyJoined";

    /**
     * 客服用户
     */
    public static final String CHAT_WATCHER_TYPE = "CUSTOMER_SERVICE";

    /**
     * 视频旁观者
     */
    public static final String VIDEO_WATCHER_TYPE = "ROOM_WATCHER";

    /**
     * 第三方请求
     */
    public static final String URL_THIRDPARTY = "thirdParty";

    /**
     * 情绪识别请求
     */
    public static final String URL_EMOTIONRECOGNITION = "emotionRecognition";

    /**
     * 情绪识别请求
     */
    public static final String URL_EMOTIONRECOGNITION_URI = "/thirdParty/emotionRecognition";

    /**
     * http域内language
     */
    public static final String LANGUAGE = "LANGUAGE";


    //普通聊天室
    public static final int ORDINARY_CHAT_ROOM_TYPE=0;
    //平台指引
    public static final int PLATFORM_CHAT_ROOM_TYPE=1;
    //人工调解
    public static final int MANUAL_CONSULTATION_CHAT_ROOM_TYPE=2;
}
