/*
 * Serializable response that wraps one untyped map, set by the constructor or the setter, and
 * Lombok derives equals, hashCode and toString from it.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class AppealCountEveryTypeResDTO implements Serializable {
    /**
     * Package-private, so code in the same package can skip the accessors.
     */
    Map countMap;

    public Map getCountMap() {
        return countMap;
    }

    public void setCountMap(Map countMap) {
        this.countMap = countMap;
    }

    public AppealCountEveryTypeResDTO() {
    }

    public AppealCountEveryTypeResDTO(Map countMap) {
        this.countMap = countMap;
    }
}
