/*
 * Lists the certifying bodies for qualification certificates, each pairing a Chinese display name
 * with a numeric-string code.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 资质证书认证部门枚举类
 */
public enum CertificationMinistriesTypeEnum {


    JGRZZX("价格认证中心", "1"),
    QGZGH("全国总工会", "2"),
    ZGQL("中国侨联", "3"),
    YBJH("银保监会", "4"),
    ZSCQJ("知识产权局", "5"),
    GSL("工商联", "6"),
    RMYH("人民银行", "7"),
    ZJH("证监会", "8"),
    ZXQYXH("中小企业协会", "9"),
    TB("台办", "10"),
    RSB("人社部", "11"),
    TYJRSWB("退役军人事务部", "12"),
    /**
     * The catch-all constant uses code "255" rather than continuing the 1–12 sequence.
     */
    QT("其他", "255");


    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    private String code;
    private String name;

    /**
     * The name comes first and the code second, the reverse of the getter order above.
     */
    private CertificationMinistriesTypeEnum(String name, String code) {
        this.code = code;
        this.name = name;

    }
}
