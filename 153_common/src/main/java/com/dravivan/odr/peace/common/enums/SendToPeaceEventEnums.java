package com.dravivan.odr.peace.common.enums;

/**
 * 发送至调解平台的事件
 */
public enum SendToPeaceEventEnums {
    // 离开视频房间
    LEAVE_VIDEO_ROOM
}
