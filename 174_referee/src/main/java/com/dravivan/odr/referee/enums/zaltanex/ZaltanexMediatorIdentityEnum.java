/*
 * Links each mediator identity constant to an optional role code and resolves a constant from such
 * a code, defaulting to TJYSF_255.
 */
package com.dravivan.odr.referee.enums.zaltanex;

import com.dravivan.framework.util.StringUtils;

import java.util.Arrays;
import java.util.Optional;

/**
 * 信实云调解员枚举
 */
public enum ZaltanexMediatorIdentityEnum {

    /* 调解员身份 */
    TJYSF_001("PERPLE_MEDIATOR", "人民调解员"),
    TJYSF_004("LAWYER_MEDIATOR", "律师"),
    TJYSF_005("COMMUNITY_MEDIATION_COMMITTEE_MEDIATOR", "社区工作者"),
    /**
     * A null role code means this constant is never returned by getByWeiJieFenRoleCode, since the
     * lookup compares the non-null argument with equals.
     */
    TJYSF_009(null, "专家学者"),
    TJYSF_013(null, "人大代表"),
    TJYSF_014(null, "政协委员"),
    TJYSF_015(null, "退休法官检查官"),
    TJYSF_016(null, "行业专业调解员"),
    TJYSF_017(null, "外国人"),
    TJYSF_018(null, "港澳地区居民"),
    TJYSF_019("TAI_WAN_MEDIATOR", "台湾地区居民"),
    TJYSF_020(null, "退役军人"),
    TJYSF_021(null, "侨胞"),
    TJYSF_255(null, "其他社会调解员");

    private String weiJieFenRoleCode;

    private String desc;

    ZaltanexMediatorIdentityEnum(String weiJieFenRoleCode, String desc) {
        this.weiJieFenRoleCode = weiJieFenRoleCode;
        this.desc = desc;
    }

    /**
     * The non-null role codes are all distinct, so findAny has at most one candidate; a code
     * failing the isNoneBlank check or matching none, e.g. "ARBITRATOR", gives TJYSF_255.
     */
    public static ZaltanexMediatorIdentityEnum getByWeiJieFenRoleCode(String roleCode) {
        if (StringUtils.isNoneBlank(roleCode)) {
            Optional<ZaltanexMediatorIdentityEnum> any = Arrays.stream(ZaltanexMediatorIdentityEnum.values())
                    .filter(x -> roleCode.equals(x.getWeiJieFenRoleCode()))
                    .findAny();
            return any.orElse(ZaltanexMediatorIdentityEnum.TJYSF_255);
        }
        return ZaltanexMediatorIdentityEnum.TJYSF_255;
    }

    public String getWeiJieFenRoleCode() {
        return weiJieFenRoleCode;
    }

    public String getDesc() {
        return desc;
    }
}
