/*
 * Serializable dictionary entry of type, code and name, with accessors generated by Lombok @Data.
 */
package com.dravivan.odr.elaphurus.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典项
 */
@Data
public class DictionaryInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 字典类型
     */
    private String type;

    /**
     * 字典编码
     */
    private String code;

    /**
     * 字典名称
     */
    private String name;
}
