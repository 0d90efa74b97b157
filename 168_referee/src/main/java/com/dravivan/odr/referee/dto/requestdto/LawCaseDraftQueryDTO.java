/*
 * Paging query extended with two filters, creator ID and mode.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * Boxed types let either filter stay null.
 */
@Data
public class LawCaseDraftQueryDTO extends PageQuery implements Serializable {

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 0: 一般调解 1：简易调解
     */
    private Integer simple;
}
