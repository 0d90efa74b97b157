package com.dravivan.odr.basic.common.enums;

/**
 * Many constants share a name with ServerEventEnums. Keep such pairs aligned when renaming.
 */
public enum ClientEventEnums {
    HEARTBEAT,
    SEND_TEXT,
    SEND_FILE,
    LIST_MESSAGE,
    STREAM_MESSAGE,
    // 开始录制
    START_RECORD,
    // 停止录制
    STOP_RECORD,
    CLOSE_ROOM,
    // 切换流媒体
    SWITCH_MEDIA,
    // 同步台账今日说法
    SEND_BOOK,
    // 开启轮询模式房间功能
    FORCE_VIDEO,
    // 开启单聊视频
    PRIVATE_VIDEO,
    // 点击手型图标
    HAND,
    // 同步文件的预览信息
    OTHER,
    // 修改房间模式
    SPEECH_MODE_CHANGE,
    // 发送房间的具体详细信息
    ROOM,
    // 强制终止单聊视频
    FORCE_QUIT_PRIVATE_VIDEO,
    GET_TEMP_MEMBER,
    SHIELD_MEMBER;
}
