/*
 * Dictionary item as a tree node: code, name, the parent's code, and child items of the same type
 * nested to any depth.
 */
package com.dravivan.odr.alexstrasza.api.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 字典数据项（树结构）
 */
@Data
public class DictionaryResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 父级编码
     */
    private String parentCode;

    /**
     * 子级
     */
    private List<DictionaryResponseDTO> children;
}
