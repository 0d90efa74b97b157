package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: user端与网关之间的socket事件类型
 *
 * @see ClientEventEnums
 */
public enum ClientEventEnums {

    /**
     * Events the user client sends to the gateway. Many have a same-named ServerEventEnums reply,
     * but SEND_TEXT and SEND_FILE do not.
     */
    HEARTBEAT,

    SEND_TEXT,

    SEND_FILE,

    LIST_MESSAGE,

    STREAM_MESSAGE,

    START_RECORD,

    STOP_RECORD,

    CLOSE_ROOM,

    SWITCH_MEDIA,

    SEND_BOOK,

    LIST_NEWEST_EMOTIONAL,

    OTHER,

    FORCE_VIDEO,
    //强制退出私视频
    FORCE_QUIT_PRIVATE_VIDEO,
    //关闭人工调解聊天室
    CLOSE_MANUAL_CONSULTATION_CHAT_ROOM,
    //获取临时群聊人员
    GET_TEMP_MEMBER,
    //获取在线观看人数
    ONLINE_WATCHING_NUM,
    //开始语音
    START_VOICE,
}
