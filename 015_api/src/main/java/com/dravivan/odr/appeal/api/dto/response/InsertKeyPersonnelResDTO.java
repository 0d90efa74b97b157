/*
 * Returns only the id of the key-person record that was created or updated.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 新增或修改重点人员的结果
 */
@Data
public class InsertKeyPersonnelResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 重点人员id
     */
    private Long id;
}
