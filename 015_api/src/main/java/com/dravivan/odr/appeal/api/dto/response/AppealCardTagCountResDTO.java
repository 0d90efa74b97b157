/*
 * Serializable response that wraps one untyped map, and Lombok builds equals, hashCode and
 * toString from that field alone.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AppealCardTagCountResDTO implements Serializable {
	private static final long serialVersionUID = 7647164958519800546L;
	
    /**
     * Unchecked map, so callers cast its entries themselves.
     */
    private Map everyCount;

	public Map getEveryCount() {
		return everyCount;
	}

	public void setEveryCount(Map everyCount) {
		this.everyCount = everyCount;
	}
    
}
