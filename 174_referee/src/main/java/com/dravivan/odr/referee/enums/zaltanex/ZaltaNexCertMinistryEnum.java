/*
 * Pairs each certifying body with a display description, a numeric code and an InviteOrgEnum
 * value, and resolves a constant back from either the InviteOrgEnum or the exact description. Both
 * lookups scan values() in declaration order and return OTHER rather than null, so callers always
 * get a constant that has a code.
 */
package com.dravivan.odr.referee.enums.zaltanex;

import com.dravivan.odr.user.api.common.enums.InviteOrgEnum;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum ZaltaNexCertMinistryEnum {


    PRICE_CERTIFICATION_CENTER("价格认证中心", 1, InviteOrgEnum.FA_GAI_WEI),
    NATIONAL_FEDERATION_OF_TRADE_UNIONS("全国总工会", 2, InviteOrgEnum.ZONG_GONG_HUI),
    CHINA_FEDERATION_OF_OVERSEAS_CHINESE("中国侨联", 3, InviteOrgEnum.QIAO_LIAN),
    CBRC("银保监会", 4, InviteOrgEnum.YIN_BAO_JIAN),
    INTELLECTUAL_PROPERTY_OFFICE("知识产权局", 5, InviteOrgEnum.ZHI_SHI_CHAN_QUAN),
    FEDERATION_OF_INDUSTRY_AND_COMMERCE("工商联", 6, InviteOrgEnum.FEDERATION_OF_INDUSTRY_AND_COMMERCE),
    PEOPLES_BANK_OF_CHINA("人民银行", 7, InviteOrgEnum.PEOPLES_BANK_OF_CHINA),
    CSRC("证监会", 8, InviteOrgEnum.CSRC),
    SME_ASSOCIATION("中小企业协会", 9, InviteOrgEnum.ENTERPRISE_ASSOCIATION),
    TAIWAN_AFFAIRS_OFFICE("台办", 10, InviteOrgEnum.TAIWAN_AFFAIRS_OFFICE),
    HUMAN_RESOURCES_AND_SOCIAL_SECURITY_DEPARTMENT("人社部", 11, InviteOrgEnum.HUMAN_RESOURCES_AND_SOCIAL_SECURITY_DEPARTMENT),
    DEPARTMENT_OF_VETERANS_AFFAIRS("退役军人事务部", 12, InviteOrgEnum.DEPARTMENT_OF_VETERANS_AFFAIRS),
    /**
     * OTHER carries code 255 rather than continuing the 1 to 12 sequence, and it is the fallback
     * of both lookups below.
     */
    OTHER("其他", 255, InviteOrgEnum.OTHER);

    private String desc;
    private Integer code;
    InviteOrgEnum inviteOrgEnum;

    ZaltaNexCertMinistryEnum(String desc, Integer code,InviteOrgEnum inviteOrgEnum) {
        this.desc = desc;
        this.code = code;
        this.inviteOrgEnum = inviteOrgEnum;
    }

    /**
     * Reverse lookup from InviteOrgEnum: the first constant whose inviteOrgEnum equals the
     * argument wins, e.g. InviteOrgEnum.CSRC gives CSRC with code 8; a null argument or a value
     * none of the constants carries yields OTHER.
     */
    public static ZaltaNexCertMinistryEnum getByOrgInviteOrgEnum(InviteOrgEnum inviteOrgEnum) {
        if (Objects.nonNull(inviteOrgEnum)) {
            Optional<ZaltaNexCertMinistryEnum> first = Arrays.stream(ZaltaNexCertMinistryEnum.values())
                    .filter(x -> inviteOrgEnum.equals(x.getInviteOrgEnum())).findFirst();
            return first.orElse(ZaltaNexCertMinistryEnum.OTHER);
        }
        return ZaltaNexCertMinistryEnum.OTHER;
    }

    /**
     * Matches name against desc exactly, so only the listed description strings resolve; a
     * constant name such as "CBRC" does not match and falls to OTHER, as does null.
     */
    public static ZaltaNexCertMinistryEnum getByName(String name) {
        if (Objects.nonNull(name)) {
            Optional<ZaltaNexCertMinistryEnum> first = Arrays.stream(ZaltaNexCertMinistryEnum.values())
                    .filter(x -> name.equals(x.getDesc())).findFirst();
            return first.orElse(ZaltaNexCertMinistryEnum.OTHER);
        }
        return ZaltaNexCertMinistryEnum.OTHER;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public InviteOrgEnum getInviteOrgEnum() {
        return inviteOrgEnum;
    }
}
