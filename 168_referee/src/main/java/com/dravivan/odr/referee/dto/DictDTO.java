/*
 * A dictionary entry with a code and a name in three languages; getName picks the name for the
 * current thread's Spring locale.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 字典表
 */
@Data
public class DictDTO implements Serializable {
    
    private static final long serialVersionUID = -3282891924580417817L;
    
    /**
     * 字典编码
     */
    private String code;
    
    /**
     * 字典名称
     */
    private String name;
    
    /**
     * 繁体
     */
    private String twName;
    
    /**
     * 英文
     */
    private String usName;
    
    private String ghCode;
    
    /**
     * Replaces the Lombok getter. Locale en_US (case-insensitive) returns usName, zh_TW returns
     * twName, and anything else, such as zh_CN, returns name, even when the chosen field is null.
     */
    public String getName() {
        String locale = LocaleContextHolder.getLocale().toString();
        if ("en_US".equalsIgnoreCase(locale)) {
            return usName;
        } else if ("zh_TW".equalsIgnoreCase(locale)) {
            return twName;
        } else {
            return name;
        }
    }
}
