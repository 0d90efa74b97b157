/*
 * Defines the Redis key names used by the service, each paired with the Java type of the value
 * stored under it. getKey returns the constant's own name, so the enum identifier is the key text.
 * Renaming a constant therefore changes the stored key and orphans existing entries.
 */
package com.dravivan.odr.peace.service.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PreviewCreateMeetingResponseDTO;

public enum RedisKeyEnums implements RedisKey {

    /**
     * (String)redis缓存的短信验证码
     */
    SMS_CODE(String.class),

    /**
     * (String)坐席服务人员状态
     */
    SERVICE_PERSON_STATUS(String.class),

    /**
     * (String) RSA加密公钥   String 公钥
     */
    RSA_PUBLIC_KEY(String.class),

    /**
     * The value type is recorded only as String; the shown code does not define how the content is
     * laid out.
     */
    RSA_PUBLIC_KEY_AND_PRIVATE_KEY(String.class),

    /**
     * 用户登录输错密码
     */
    USER_LOGIN_ERROR_COUNT(Integer.class),

    /**
     * 用户登录输错密码
     */
    USER_FIRST_LOGIN_ERROR(String.class),

    /**
     * 用户登录首次输错密码
     */
    USER_FIRST_POPUP_LOGIN_ERROR(String.class),

    /**
     * 图片验证码
     */
    IMG_CODE(String.class),

    /**
     * 微信公众号用户唯一标识
     */
    USER_OPEN_ID(String.class),

    /**
     * 验证码对应的调解室信息
     */
    VERIFICATION_CODE(RedisMediationRoomInfoDTO.class),

    /**
     * Separate from VERIFICATION_CODE, whose value is a room-info object; this entry holds a plain
     * String.
     */
    VERIFICATION_CODE_BIZ_ID(String.class),

    /**
     * 预约会议信息
     */
    PREVIEW_MEETING_INFO(PreviewCreateMeetingResponseDTO.class),

    /**
     * 预览用户登录信息
     */
    PREVIEW_USER_LOGIN_INFO(PreviewUserLoginInfoDTO.class),

    /**
     * (String)会议号
     */
    MEETING_CODE(String.class),

    /**
     * (String)会议号是否被使用
     */
    MEETING_CODE_USE(String.class),

    /**
     * 字典
     */
    DICTIONARY(String.class),

    /**
     * The names alone show only that these hold String values.
     */
    USER_SESSION_KEY(String.class),

    THIRD_PARTY_KEY(String.class),

    /**
     * 会议与调解室关联
     */
    VERIFICATION_RELATION(String.class),

    /**
     * 获取短信次数
     */
    SMS_AGAIN_COUNT(String.class),

    /**
     * ALLINONE系统用户SessionKey
     */
    ALLINONE_USER_LOGIN(String.class),

    /**
     * 用户首次登录成功次数
     */
    USER_FIRST_POPUP_COUNT(Integer.class),
    /**
     * 用户首次登录错误次数
     */
    USER_FIRST_POPUP_ERROR(String.class),

    /**
     * 系统功能开启状态
     */
    FUNCTION_CONFIG(String.class),
    
    /**
     * 短信码按登录次数校验累计错误次数
     */
    VERIFICATION_CODE_LOGIN_COUNT(Integer.class)

    ;

    /**
     * value 对应的类型
     */
    private Class<?> clazz;

    <T> RedisKeyEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * The cast is unchecked: the caller chooses T, and a T that does not match the stored class
     * fails only later, when the value is used.
     */
    @SuppressWarnings("unchecked")
    public <T> Class<T> getClazz() {
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        // No prefix or suffix is added here, so any per-user or per-item part of the key must be
        // appended by the caller.
        return this.name();
    }
}
