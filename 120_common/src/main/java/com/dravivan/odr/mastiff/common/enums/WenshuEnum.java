/*
 * Lists document kinds, each with a numeric-string code, a display name and a sign. The static
 * lookups walk all constants in declaration order and collect the matches into a fresh list, which
 * is empty when nothing matches.
 */
package com.dravivan.odr.mastiff.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum WenshuEnum {

    /**
     * 调解协议书
     */
    DSRSFZM("0", "调解协议书", "MEDIATION_BOOK"),
    /**
     * 调解笔录
     */
    DLRSFZM("17", "调解笔录", "MEDIATION_RECORD"),
    /**
     * 调查笔录。
     */
    JSZ("22", "调查笔录", "INQUIRE_RECORD"),
    /**
     * 司法确认书申请书。
     */
    YLF("13", "司法确认书申请书", "JUDICIAL_CONFIRM_APPLY_BOOK");

    private String code;
    private String name;
    private String sign;

    WenshuEnum(String code, String name, String sign) {
        this.code = code;
        this.name = name;
        this.sign = sign;
    }

    /**
     * Exact sign comparison; every sign here is distinct, so the list holds at most one element,
     * and MEDIATION_RECORD returns only DLRSFZM.
     */
    public static List<WenshuEnum> getBySign(String sign) {
        List<WenshuEnum> res = new ArrayList<>();
        for (WenshuEnum emus : WenshuEnum.values()) {
            if (emus.sign.equals(sign)) {
                res.add(emus);
            }
        }
        return res;
    }

    /**
     * Substring match on name, so 笔录 returns DLRSFZM then JSZ; a null name throws from contains.
     */
    public static List<WenshuEnum> getByName(String name) {
        List<WenshuEnum> res = new ArrayList<>();
        for (WenshuEnum emus : WenshuEnum.values()) {
            if (emus.name.contains(name)) {
                res.add(emus);
            }
        }
        return res;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return this.sign;
    }
}
