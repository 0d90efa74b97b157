/*
 * Pairs a third-party display link with its organization id; the all-args constructor takes them
 * in field order, dbLinkAddress then orgId.
 */
package com.dravivan.odr.referee.dto.dblinkdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外部链接展示列表
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseListDTO implements Serializable{

	private static final long serialVersionUID = -2326143176608490189L;

	/**
     * 第三方展示链接
     */
    private String dbLinkAddress;

    /**
     *机构id
     */
    private Long orgId;
}
