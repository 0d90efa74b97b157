package com.dravivan.basic.chat.api.constants;

/**
 * <p>
 * 常量
 * </p>
 *
 */
public class ChatApiConstant {

    /*************************常用参数*********************************/
    /**
     * 消息内容最大长度
     */
    public static final int MESSAGE_CONTENT_MAX_SIZE = 1024;

    /**
     * 聊天室成员id最大长度
     */
    public static final int MEMBER_ID_MAX_SIZE = 100;

    /**
     * 聊天室成员姓名、机构名称、机构简称最大长度
     */
    public static final int MEMBER_NAME_MAX_SIZE = 100;

    /**
     * 聊天室成员类型最大长度
     */
    public static final int MEMBER_TYPE_MAX_SIZE = 100;

    /**
     * 主题类型最大长度
     */
    public static final int SUBJECT_TYPE_MAX_SIZE = 60;

    /**
     * 主题id最大长度
     */
    public static final int SUBJECT_ID_MAX_SIZE = 60;

    /**
     * 文件id
     */
    public static final String FILE_ID_KEY = "fileId";

    /**
     * 文件名称
     */
    public static final String FILE_NAME_KEY = "fileName";

    /**
     * 文件id最大长度
     */
    public static final int FILE_ID_MAX_SIZE = 256;

    /**
     * 文件名称最大长度
     */
    public static final int FILE_NAME_MAX_SIZE = 256;

    /*用户与在线聊天室关系的键前缀*/
    public static final String CHAT_ROOM_USER = "PLATFORM_CHAT_ROOM_USER_";

    /**
     * 聊天室标签
     */
    public static final String PLATFORM_ROOM_TAG_KEY = "PLATFORM_ROOM_TAG";

}
