/*
 * Dictionary entry with a code and per-locale names, where getName returns the name matching the
 * current Spring locale.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import org.springframework.context.i18n.LocaleContextHolder;

import lombok.Data;

@Data
public class DictDTO implements Serializable {

    private static final long serialVersionUID = -3282891924580417817L;

    /**
     * 词条编码
     */
    private String code;

    /**
     * 词条名称
     */
    private String name;

    /**
     * 词条名称-台湾
     */
    private String twName;
    /**
     * 词条名称-美国
     */
    private String usName;

    /**
     * 港台编码
     */
    private String ghCode;

    public String getName() {
        String locale = LocaleContextHolder.getLocale().toString();
        // Locale toString gives forms like en_US, so matching ignores case; any other locale falls
        // back to name.
        if ("en_us".equalsIgnoreCase(locale)) {
            return usName;
        }
        if ("zh_tw".equalsIgnoreCase(locale)) {
            return twName;
        }
        return name;
    }

}
