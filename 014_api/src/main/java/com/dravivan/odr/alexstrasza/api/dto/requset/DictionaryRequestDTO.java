/*
 * Dictionary lookup condition naming the table to read and the type code to filter by; neither
 * field is validated.
 */
package com.dravivan.odr.alexstrasza.api.dto.requset;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典查询：表名 + 类型编码
 */
@Data
public class DictionaryRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 表名
     */
    private String tableName;

    /**
     * 类型编码
     */
    private String typeCode;
}
