/*
 * Serializable response object that pairs a role name with a user count; Lombok @Data generates
 * its getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtUserNumResDTO implements Serializable {

    private static final long serialVersionUID = 4524617202421193145L;

    public CourtUserNumResDTO() {
    }

    private String roleName;

    private Integer userNum;

}
