/*
 * Serializable response that holds one untyped map under everyCount, and Lombok's equals, hashCode
 * and toString cover only that field.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AppealCountResDTO implements Serializable {
	private static final long serialVersionUID = 7647164958519800546L;
	
    /**
     * Entries are unchecked, so callers cast keys and values.
     */
    private Map everyCount;

	public Map getEveryCount() {
		return everyCount;
	}

	public void setEveryCount(Map everyCount) {
		this.everyCount = everyCount;
	}
    
}
