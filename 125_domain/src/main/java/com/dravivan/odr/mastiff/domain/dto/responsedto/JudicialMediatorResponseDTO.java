/*
 * Serializable response data describing a judicial mediator: name, sex, service area, employment
 * time, ability, role and organization. Lombok generates the accessors and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@ToString
@Data
public class JudicialMediatorResponseDTO implements Serializable {

    /**
     * A fixed value lets Java serialization read instances written by a compatible earlier form of
     * this class.
     */
    private static final long serialVersionUID = -6641115818490951293L;

    private String userName;
    private String sex;
    private String serviceAreaName;
    private Date employmentTime;
    private String ability;
    private String roleName;
    private String orgName;
    private String orgAddress;

}
