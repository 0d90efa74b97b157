package com.dravivan.odr.referee.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.referee.dto.responsedto.CaseMonitorMessageResDTO;

/**
 * referee服务中的redisKey
 *
 *
 */
public enum RefereeRedisKeyEnum implements RedisKey {


    /**
     * 短链Key
     */
    SHORT_URL(String.class),

    /**
     * 调解员调解分享邀请码
     */
    INVITE_CODE(String.class),

    /**
     * 存储用户在 “法院接入案件流程节点表”中未找到对应案件 信息
     * 无法获取小程序案件流程
     */
    LAWPROGRESS(String.class),

    /**
     * 案件推送数据到 法院平台（监控）
     */
    CASE_MONITOR(CaseMonitorMessageResDTO.class),

    //数据字典
    DICTIONARY(String.class),

    ODR_URL(String.class),

    //odr接入银盘用户中间token
    MIDDLE_TOKEN(String.class),

    //odr接入银盘flowKey
    YINPAN_KEY(String.class),

    //odr银盘流程引擎的token
    YINPAN_TOKEN(String.class),

    //缓存中院传来的错误编码msg
    THD_CODE(String.class),

    //odr15位code 和 中院案件码关联
    ODR_CODE_RELATE_TDH_15_CODE(String.class);

    /**
     * clazz
     */
    private Class<?> clazz;

    /**
     * Constructs a new odr redis key enum.
     *
     * @param <T> the type parameter
     * @param clazz the clazz
     */
    private <T> RefereeRedisKeyEnum(Class<T> clazz) {
        // clazz records the value type cached under this key, for example CaseMonitorMessageResDTO
        // for CASE_MONITOR.
        this.clazz = clazz;
    }

    /**
     * Gets clazz.
     *
     * @param <T> the type parameter
     * @return the clazz
     */
    @SuppressWarnings("unchecked")
    public <T> Class<T> getClazz() {
        // This is an unchecked cast: a caller asking for the wrong T only fails later, with a
        // ClassCastException where the value is used.
        return (Class<T>) clazz;
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    public String getKey() {
        // The Redis key is the constant name, so renaming a constant makes entries stored under
        // the old key unreachable.
        return name();
    }
}
