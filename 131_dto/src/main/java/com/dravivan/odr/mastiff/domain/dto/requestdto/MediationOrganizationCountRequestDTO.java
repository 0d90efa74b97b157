/*
 * Filters a count of mediation organizations by service area code and court code. It carries no
 * validation, so either field may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class MediationOrganizationCountRequestDTO implements Serializable {

	private static final long serialVersionUID = -7424578099190711225L;
	// 服务范围
	private String serviceAreaCode;
	// 法院编码
	private String courtCode;
}
