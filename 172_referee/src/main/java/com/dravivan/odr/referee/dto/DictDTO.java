/*
 * A serializable dictionary entry holding codes and names in three languages, whose name getter
 * returns the label for the current thread's locale.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;
import org.springframework.context.i18n.LocaleContextHolder;

@Data
public class DictDTO implements Serializable {

    private static final long serialVersionUID = -3282891924580417817L;

    private String code;

    private String name;

    private String twName;

    private String usName;

    private String ghCode;

    private String code15;

    /**
     * 按当前语言环境返回对应名称
     */
    public String getName() {
        // Locale strings look like en_US, and the case-insensitive match means zh_CN or any other
        // locale falls back to name; a null translation is returned as null without that fallback.
        String locale = LocaleContextHolder.getLocale().toString();
        if ("en_us".equalsIgnoreCase(locale)) {
            return this.usName;
        }
        if ("zh_tw".equalsIgnoreCase(locale)) {
            return this.twName;
        }
        return this.name;
    }

}
