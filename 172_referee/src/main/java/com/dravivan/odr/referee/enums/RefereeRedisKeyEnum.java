/*
 * Defines the Redis keys this module uses, each with the class of the value stored under it. The
 * key string is the constant's own name.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.referee.dto.LocaleDTO;
import com.dravivan.odr.referee.dto.SendSmsDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMonitorMessageResDTO;

import java.util.List;

public enum RefereeRedisKeyEnum implements RedisKey {

    SHORT_URL(String.class),
    INVITE_CODE(String.class),
    LAWPROGRESS(String.class),
    CASE_MONITOR(CaseMonitorMessageResDTO.class),
    DICTIONARY_VALUE(LocaleDTO.class),

    // 中院token
    MIDDLE_TOKEN(String.class),
    // 第三方密钥
    YINPAN_KEY(String.class),
    // 第三方token
    YINPAN_TOKEN(String.class),
    // 路由案件文书下载地址
    ROUTING_CASE_DOCUMENT_DOWNLOAD_URL(String.class),
    THD_CODE(String.class),
    // 字典code关联到tdh的odr15位code
    ODR_CODE_RELATE_TDH_15_CODE(String.class),
    //根据code前的信息获取字典信息
    DICT_BY_PRE(List.class),
    //短信服务使用
    //最近一次写入到redis队列成功的key
    SMS_BATCH_DEAL_COUNT(String.class),
    //存储短信内容等信息的list
    SMS_BATCH_DEAL_DATA(SendSmsDTO.class)

    ;

    /**
     * DICT_BY_PRE uses the raw List.class, so the element type of that value is not recorded.
     */
    private Class<?> clazz;

    <T> RefereeRedisKeyEnum(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        // Unchecked cast: the caller's chosen T is not checked here, so a mismatch only shows up
        // later as a ClassCastException.
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        // The key is the constant identifier itself, for example "SHORT_URL", so renaming a
        // constant changes the Redis key it addresses.
        return name();
    }

}
