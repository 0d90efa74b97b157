/*
 * Serializable response holder for an organization's integer id and name; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构
 */
@Data
public class OrgResDTO implements Serializable{

    /**
     * A fixed version id keeps serialized instances readable across rebuilds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4090444895368760856L;
    /**
     * 机构Id
     */
	private int orgId;
	
	/**
	 * 机构名称
	 */
	private String orgName;

}
