/*
 * Case-reason dictionary entry in value and label form; parentCode matches another entry's value,
 * which lets callers assemble the entries into a tree.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictCaseReasonDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案由代码
     */
    private String value;

    /**
     * 案由名称
     */
    private String label;

    /**
     * 上级案由代码
     */
    private String parentCode;
}
