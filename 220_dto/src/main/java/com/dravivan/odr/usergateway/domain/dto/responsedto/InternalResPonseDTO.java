/*
 * Bundles user and organisation identifiers as two strings in one serializable object with
 * Lombok-generated accessors and equality.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class InternalResPonseDTO implements Serializable {

    private static final long serialVersionUID = -1072310887786343882L;

    /**
     * Because this constructor is declared, Lombok adds no no-arg constructor.
     */
    public InternalResPonseDTO(String userIds, String orgIds) {
        this.userIds = userIds;
        this.orgIds = orgIds;
    }

    private String userIds;

    private String orgIds;

}
