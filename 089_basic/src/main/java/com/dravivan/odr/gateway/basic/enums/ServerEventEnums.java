/*
 * Response event types the gateway sends to the user client. Many share names with
 * ClientEventEnums, such as HEARTBEAT and START_RECORD. ERROR, RTC_ROOM_INFO, BROADCAST_MESSAGE,
 * WATCHER_JOIN_ROOM and QUIT_PRIVATE_VIDEO have no client-side counterpart, so they are sent only
 * from the server side.
 */
package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: user端应答的响应事件
 *
 * @see ServerEventEnums
 */
public enum ServerEventEnums {

    HEARTBEAT,

    ERROR,

    ROOM,

    RTC_ROOM_INFO,

    BROADCAST_MESSAGE,

    LIST_MESSAGE,

    STREAM_MESSAGE,

    CLOSE_ROOM,

    SWITCH_MEDIA,

    WATCHER_JOIN_ROOM,

    START_RECORD,

    STOP_RECORD,

    SEND_BOOK,

    LIST_NEWEST_EMOTIONAL,

    OTHER,

    FORCE_VIDEO,

    FORCE_QUIT_PRIVATE_VIDEO,

    CLOSE_MANUAL_CONSULTATION_CHAT_ROOM,
    //退出私视频
    QUIT_PRIVATE_VIDEO,
    // 获取临时群聊人员
    GET_TEMP_MEMBER,

    ONLINE_WATCHING_NUM,

    START_VOICE,
    //签字通知
    SIGN_NOTICE,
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
    THREE_SPLIT_SCREEN
}
