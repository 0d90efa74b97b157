/*
 * Hands out sequential room numbers per sdkAppId from a Redis hash: it reads the current value,
 * stores the next one and returns the read value as a string. Both paths hold one shared lock, and
 * setStartRoomId must seed a value first.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.enums.RedisKeyEnum;
import com.dravivan.odr.gateway.basic.service.RoomIdService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RoomIdServiceImpl implements RoomIdService {
  private static final Logger log = LoggerFactory.getLogger(RoomIdServiceImpl.class);

  private static final Long MAX_ROOM_ID_VALUE = 4294967295L;
  @Resource
  private RedisService redisService;

  /**
   * Shared by both methods so a reset cannot interleave with a read-then-increment within this
   * JVM.
   */
  private Object lock = new Object();

  @Override
  public String getRoomId(String sdkAppId) {
    log.info("get_roomId_start. sdkAppId:{}", sdkAppId);
    return this.getRoomIdFromRedis(sdkAppId);
  }

  private String getRoomIdFromRedis(String sdkAppId) {
    String roomIdStringValue = null;

    synchronized (lock) {
      Long roomId = (Long) redisService.hGet(RedisKeyEnum.ROOM_ID_KEY, sdkAppId);
      log.info("create_a_new_roomid_for_sdkAppId XX:{},{}", roomId, sdkAppId);
      // With no seeded value, allocation fails with ILLEGAL_PARAMETER.
      AssertUtils.assertTrue(roomId != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "未设置初始房间号");
      roomIdStringValue = String.valueOf(roomId);
      // The increment is stored before the limit check: reading 4294967295 returns it, stores
      // 4294967296, then resets to 1.
      redisService.hSet(RedisKeyEnum.ROOM_ID_KEY, sdkAppId, (roomId + 1));
      log.info("create_a_new_roomid_for_sdkAppId:{},{}", roomId, sdkAppId);

      // True once roomId is at or above the maximum.
      if (MAX_ROOM_ID_VALUE.compareTo(roomId) < 1) {// 表示达到最大值
        log.info("房间号到达最大值,重新设置房间号为1");
        // Reentrant call, since this thread already holds the lock.
        this.setStartRoomId(sdkAppId, 1L);
      }

    }

    return roomIdStringValue;
  }

  @Override
  public String setStartRoomId(String sdkAppId, Long roomId) {
    log.info("set_init_roomId_start. sdkAppId:{}, roomId:{}", sdkAppId, roomId);
    String roomIdStringValue = null;
    Long roomIdSet;
    synchronized (lock) {
      redisService.hSet(RedisKeyEnum.ROOM_ID_KEY, sdkAppId, roomId);
      // Reads back the stored value so the result reflects what Redis holds.
      roomIdSet = (Long) redisService.hGet(RedisKeyEnum.ROOM_ID_KEY, sdkAppId);
      log.info("set_init_roomId. sdkAppId:{}, roomIdSet:{}", sdkAppId, roomIdSet);
      roomIdStringValue = String.valueOf(roomIdSet);
    }
    log.info("set_init_roomId_end. sdkAppId:{}, roomId:{}", sdkAppId, roomId);
    return roomIdStringValue;
  }
}
