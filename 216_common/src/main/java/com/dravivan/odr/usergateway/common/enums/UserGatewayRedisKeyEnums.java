package com.dravivan.odr.usergateway.common.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

/**
 * The constant name is the Redis key and the constructor argument is the value type.
 */
public enum UserGatewayRedisKeyEnums implements RedisKey {

    /** 机构信息缓存（按机构ID） */
    ORG_INFO_ID_KEY(OrganizationResDTO.class);

    private final Class<?> clazz;

    UserGatewayRedisKeyEnums(Class<?> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Class<T> getClazz() {
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        return name();
    }
}
