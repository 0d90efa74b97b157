package com.dravivan.odr.referee.constant;

/**
 * zk分布式锁节点名称
 *
 */

public class ZkNodeConst {

    // 请求accesstoken锁名称
    public static final String WX_MA_ACCESS_TOKEN = "REQUEST_NEW_ACCESS_TOKEN";

    // 清理accesstoken锁名称
    public static final String CLEAN_WX_MA_ACCESS_TOKEN = "CLEAN_OLD_ACCESS_TOKEN";

}
