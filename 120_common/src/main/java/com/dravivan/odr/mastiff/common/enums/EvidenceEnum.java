/*
 * Catalogue of evidence kinds, each with a code, a display name and a sign that groups them. Both
 * static lookups scan every constant in declaration order and return a new list of the matches,
 * which is empty when none match.
 */
package com.dravivan.odr.mastiff.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum  EvidenceEnum {

    /**
     * 当事人证明。
     */
    DSRSFZM("01", "身份证明", "PARTY_IDENTIFICATION_PAPER"),
    /**
     * 代理人。
     */
    DLRSFZM("01", "身份证明", "AGENT_IDENTIFICATION_PAPER"),
    /**
     * 驾驶证。
     */
    JSZ("02", "驾驶证", "EVIDENCE_INVENTORY"),
    /**
     * 医疗费。
     */
    YLF("03", "医疗费", "EVIDENCE_INVENTORY");

    private String code;
    private String name;
    private String sign;

    EvidenceEnum(String code, String name, String sign) {
        this.code = code;
        this.name = name;
        this.sign = sign;
    }

    /**
     * Exact match on sign, so EVIDENCE_INVENTORY yields JSZ then YLF; a null sign gives an empty
     * list because equals is called on the stored sign.
     */
    public static List<EvidenceEnum> getBySign(String sign) {
        List<EvidenceEnum> res = new ArrayList<>();
        for (EvidenceEnum emus : EvidenceEnum.values()) {
            if (emus.sign.equals(sign)) {
                res.add(emus);
            }
        }
        return res;
    }

    /**
     * Substring match on name, so 身份证明 matches both DSRSFZM and DLRSFZM; a null name throws
     * NullPointerException from contains.
     */
    public static List<EvidenceEnum> getByName(String name) {
        List<EvidenceEnum> res = new ArrayList<>();
        for (EvidenceEnum emus : EvidenceEnum.values()) {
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
