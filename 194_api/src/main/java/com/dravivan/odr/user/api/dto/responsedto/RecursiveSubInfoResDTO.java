/*
 * Describes one node of an organization hierarchy by its parent id, its own id and its name; the
 * all-args constructor takes them in that order.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecursiveSubInfoResDTO implements Serializable {
	
	private static final long serialVersionUID = 6278532227287926254L;
	
	/**
	 * 父级insId
	 */
	private Long parentId;
	
	/**
	 * 当前机构的insId
	 */
	private Long subId;
	
	/**
	 * 当前机构的名称
	 */
	private String subName;
}
