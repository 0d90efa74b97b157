package com.dravivan.odr.gateway.basic.enums;

/**
 * Client-side events; most names also appear in ServerEventEnums, except SEND_TEXT and SEND_FILE,
 * which exist only here.
 */
public enum ClientEventEnums {
    /**
     * 心跳
     */
    HEARTBEAT,
    /**
     * 发送消息
     */
    SEND_TEXT,
    /**
     * 发送文件
     */
    SEND_FILE,
    /**
     * 获取历史消息
     */
    LIST_MESSAGE,
    /**
     * 消息流
     */
    STREAM_MESSAGE,
    /**
     * 开始录制
     */
    START_RECORD,
    /**
     * 停止录制
     */
    STOP_RECORD,
    /**
     * 关闭房间
     */
    CLOSE_ROOM,
    /**
     * 切换媒体流
     */
    SWITCH_MEDIA,
    /**
     * 发送说明书
     */
    SEND_BOOK,
    /**
     * 获取最新情绪状态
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
