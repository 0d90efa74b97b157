package com.dravivan.odr.gateway.basic.enums;

/**
 * 服务器推送事件
 */
public enum  ServerEventEnums {

    /**
     * 心跳 回执
     */
    HEARTBEAT,
    /**
     * 响应错误
     */
    ERROR,
    /**
     * 房间信息
     */
    ROOM,

    /**
     * 音视频房间信息
     */
    RTC_ROOM_INFO,
    /**
     * 广播消息
     */
    BROADCAST_MESSAGE,
    /**
     * 返回历史消息
     */
    LIST_MESSAGE,
    /**
     * 消息流
     */
    STREAM_MESSAGE,
    /**
     * 关闭房间广播
     */
    CLOSE_ROOM,
    /**
     * 切换媒体流
     */
    SWITCH_MEDIA,
    /**
     * 观察者加入房间
     */
    WATCHER_JOIN_ROOM,
    /**
     * 开始录制
     */
    START_RECORD,
    /**
     * 停止录制
     */
    STOP_RECORD,
    /**
     * 发送说明书
     */
    SEND_BOOK,
    /**
     * 广播最新情绪状态
     */
    LIST_NEWEST_EMOTIONAL,

    /** 其它事件 */
    OTHER,


    /**
     * 签字通知
     */
    SIGN_NOTICE,

    /**
     * 开启语音
     */
    START_VOICE;


}
