package com.dravivan.odr.referee.dto.requestdto;

/**
 * 数据同步状态
 */
public enum HuayuSyncStatusEnums {
    /**初始化*/
    INIT,
    /**同步成功*/
    SUCCESS
}
