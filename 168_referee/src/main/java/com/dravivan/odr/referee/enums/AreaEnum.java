/*
 * Maps twelve-digit area codes to display names and resolves a name from a code by comparing
 * leading characters. Constants are scanned in declaration order, so the first prefix match wins,
 * and a fixed fallback name covers bad or unmatched input.
 */
package com.dravivan.odr.referee.enums;

import org.springframework.util.ObjectUtils;

public enum AreaEnum {
    DCJD("441900003000","东城街道"),
    WJJD("441900005000","万江街道"),
    NCJD("441900004000","南城街道"),
    GCJD("441900006000","莞城街道"),
    SJZ("441900101000","石碣镇"),
    SLZ("441900102000","石龙镇"),
    CSZ("441900103000","茶山镇"),
    SPZ("441900104000","石排镇"),
    QSZ("441900105000","企石镇"),
    HLZ("441900106000","横沥镇"),
    QTZ("441900107000","桥头镇"),
    XGZ("441900108000","谢岗镇"),
    DKZ("441900109000","东坑镇"),
    CPZ("441900110000","常平镇"),
    LBZ("441900111000","寮步镇"),
    ZMTZ("441900112000","樟木头镇"),
    DLZ("441900113000","大朗镇"),
    HUANGJIANGZ("441900114000","黄江镇"),
    QXZ("441900115000","清溪镇"),
    TXZ("441900116000","塘厦镇"),
    FGZ("441900117000","凤岗镇"),
    DLSZ("441900118000","大岭山镇"),
    CAZ("441900119000","长安镇"),
    HMZ("441900121000","虎门镇"),
    HOUJIEZ("441900122000","厚街镇"),
    STZ("441900123000","沙田镇"),
    DJZ("441900124000","道滘镇"),
    HONGMEIZ("441900125000","洪梅镇"),
    MYZ("441900126000","麻涌镇"),
    WNDZ("441900127000","望牛墩镇"),
    ZTZ("441900128000","中堂镇"),
    GBZ("441900129000","高埗镇"),
    SSHGWH("441900401000", "松山湖管委会"),
    HMGGWH("441900402000", "虎门港管委会"),
    DGSTY("441900403000", "东莞生态园");

    /**
     * Every constant's code is twelve characters and starts with the same six, so a prefix of six
     * or fewer matches all entries.
     */
    private String code;

    private String name;

    AreaEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Finds the area whose code shares the first subStringEndIndex characters with the given code.
     */
    public static String getNameByCode(String code, int subStringEndIndex) {
        // Null, empty or too-short input returns the fallback before any substring call on the
        // input could throw.
        if (ObjectUtils.isEmpty(code) || code.length() < subStringEndIndex) {
            return "未知";
        }

        AreaEnum[] values = AreaEnum.values();
        // Example: getNameByCode("441900101999", 9) compares "441900101" and returns SJZ's name,
        // while a length of 6 returns DCJD's name.
        for (AreaEnum value : values) {
            // subStringEndIndex must lie between 0 and 12, or this substring throws.
            if (value.code.substring(0, subStringEndIndex).equals(code.substring(0, subStringEndIndex))) {
                return value.name;
            }
        }

        return "未知";
    }

}
