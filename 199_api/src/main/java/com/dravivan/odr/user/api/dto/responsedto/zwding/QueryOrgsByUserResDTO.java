/*
 * Serializable Lombok @Data result pairing a list of OrgResDTO lines with a list of
 * HomeContactSubInfoResDTO entries, whose mainJob flag marks each position.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 获取ID对应的部门和线信息
 */
@Data
public class QueryOrgsByUserResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 所在的线信息（取所在部门相关信息，非主岗置于最后）
	 */
	private List<OrgResDTO> lines;

	/**
	 * 所在部门信息（取员工相关信息，非主岗置于最后）
	 */
	private List<HomeContactSubInfoResDTO> orgs;

}
