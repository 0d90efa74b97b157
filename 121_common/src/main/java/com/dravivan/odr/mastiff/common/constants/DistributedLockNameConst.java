/*
 * Holds the string name of a single distributed lock, the room-tag lock.
 */
package com.dravivan.odr.mastiff.common.constants;

/**
 * 各类业务的分布式锁名称
 */
public class DistributedLockNameConst {

    public static final String DISTRIBUTED_LOCK_PLATFORM_ROOM_TAG = "roomTag";

}
