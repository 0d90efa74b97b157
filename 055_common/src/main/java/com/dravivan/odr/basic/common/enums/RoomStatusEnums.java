package com.dravivan.odr.basic.common.enums;

/**
 * INIT: 房间创建
 * RUNNING: 运行中
 * END: 房间关闭
 * 房间状态
 */
public enum RoomStatusEnums {
    /**
     * The declaration order follows the lifecycle, INIT then RUNNING then END.
     */
    INIT,
    RUNNING,
    END;
}
