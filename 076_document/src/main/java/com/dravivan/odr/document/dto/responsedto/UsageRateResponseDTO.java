/*
 * Holds a usage count for one organization and document type, with Lombok-generated accessors and
 * constructors.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Arguments follow declaration order (orgId, usageRateCount, docType), and the no-arguments
 * constructor leaves the int count at 0.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UsageRateResponseDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构ID
	 */
	private Long orgId;
	
	/**
	 * 统计量
	 */
	private int usageRateCount;

	/**
	 * 单据类型 
	 */
	private String docType;
}
