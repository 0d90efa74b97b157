/*
 * Maps each Redis cache entry used by the user gateway to a fixed key string and to the class its
 * stored value is read back as, through the RedisKey interface. Each constant passes its value
 * class to the constructor, getKey returns the constant's own name, and getClazz hands back the
 * stored class cast to whatever type the caller expects.
 */
package com.dravivan.odr.usergateway.service.enums;

import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.odr.user.api.dto.SupervisionWarningDTO;
import com.dravivan.odr.user.api.dto.TemporaryStorageDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.AreasRedisDTO;
import com.dravivan.odr.usergateway.domain.dto.DictionaryCacheDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddressAllCodeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;

import java.util.ArrayList;

public enum UserGatewayRedisKeyEnums implements RedisKey {

    /** 短信验证码 */
    SMS_CODE(String.class),

    /** 短信错误次数 */
    SMS_CODE_ERROR(String.class),

    /** 开启或关闭orderService role角色校验代码 */
    SERVICE_PERSON_STATUS(String.class),
    /** 个人调解员所有红点信息 */
    PERSON_RED_REMIND(PersonalRedSpotResponseDTO.class),

    /** 地区数据（树形）key */
    AREA_DATA_KEY(AreasRedisDTO.class),

    /** 首页数据统计 */
    HOME_DATA_COUNT(HomeDataCountResponseDTO.class),

    /** 字典缓存 */
    DICTIONARY(DictionaryCacheDTO.class),

    /** RSA密钥 **/
    RSA_PUBLIC_KEY(String.class),
    /**
     * Holds the value as a single String, so any pairing of the two keys is up to the code that
     * writes and reads it.
     */
    RSA_PUBLIC_KEY_AND_PRIVATE_KEY(String.class),

    /** 登陆错误次数 */
    USER_LOGIN_ERROR_COUNT(Integer.class),

    // 人员用户首次登陆提示
    USER_FIRST_LOGIN_ERROR(String.class),
    // 人员用户首次弹出登陆提示
    USER_FIRST_POPUP_LOGIN_ERROR(String.class),

    IMG_CODE(String.class),

    /** 地址数据树 */
    AREA_ALL_DATA_KEY(AddressAllCodeResponseDTO.class),

    /** 线下调解组织数量缓存 */
    FEI_SU_ORG_COUNT(Integer.class),
    /** 线下调解组织数量缓存（收藏的和申请的） */
    FEI_SU_ORG_COUNT_SZ(Integer.class),

    /** 平台调解二维码 */
    PLATFORM_QR_KEY(String.class),


    /** 登录用户信息 */
    LOGIN_USER_INFO(LoginInfoResDTO.class),

    /** 角色对应功能权限 */
    ROLE_INTERFACE(String.class),
    /** 角色对应功能权限测试 */
    ROLE_INTERFACE_TEST(String.class),

    /** 移交原因缓存 */
    SJ_REASON(String.class),

    /** 首页推荐调解员 */
    PC_RECOMMEND_MEDIATOR(ArrayList.class),

    /** 首页推荐调解员收藏宿迁 */
    PC_RECOMMEND_MEDIATOR_SZODR(ArrayList.class),

    /** 首页推荐调解组织 */
    PC_MEDIATION_RESOURCES(HomeResourceResponseDTO.class),

    /** 首页推荐调解组织宿迁 */
    PC_MEDIATION_RESOURCES_SZODR(HomeResourceResponseDTO.class),
    /**
     * The class given to each constant is the value type; ArrayList entries above record no
     * element type, so readers of those must cast elements themselves.
     */
    TEMPORARY_STORAGE(TemporaryStorageDTO.class),
    SUPERVISION_WARNING(SupervisionWarningDTO.class),

    /**
     * New constants go before this semicolon and each must pass its value class, since the only
     * constructor takes one.
     */
    ;

    /** key值对应的class */
    private Class<?> clazz;

    private <T> UserGatewayRedisKeyEnums(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public <T> Class<T> getClazz() {
        // Unchecked cast: T is inferred at the call site, so asking for the wrong type fails only
        // later, as a ClassCastException where the value is used.
        return (Class<T>) clazz;
    }

    @Override
    public String getKey() {
        // The key is the constant name, so renaming a constant changes its key and leaves entries
        // written under the old name unreachable.
        return name();
    }

}
