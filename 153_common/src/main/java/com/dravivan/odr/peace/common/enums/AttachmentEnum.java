package com.dravivan.odr.peace.common.enums;

/**
 * 附件来源网络
 */
public enum AttachmentEnum {
    // 互联网
    INTERNET,
    // 内网
    INTRANET
}
