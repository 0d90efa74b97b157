package com.dravivan.basic.chat.api.enums;

/**
 * END is declared last and marks the ended (deleted) state; valueOf is case-sensitive.
 */
public enum MemberStatusEnums {
    /**
     * 初始化状态
     */
    INIT,
    /**
     * 上线
     */
    ONLINE,
    /**
     * 私聊中
     */
    PRIVATE,
    /**
     * 下线
     */
    OFFLINE,
    /**
     * 结束（删除）
     */
    END;
}
