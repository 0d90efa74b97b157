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
    //签字通知
    SIGN_NOTICE,
    //房间信息
    ROOM,
    //进入房间通知
    INTOROOM_NOTICE,
    //离开房间通知
    LEAVEROOM_NOTICE,
    //举手
    HAND,
    //发言模式切换
    SPEECH_MODE_CHANGE,
    //打开纪律弹框
    START_POP,
    //关闭纪律弹框
    STOP_POP,
    //结束语音
    STOP_VOICE,
    //三分屏
    THREE_SPLIT_SCREEN,
}
