/*
 * Serializable Lombok @Data header for an appeal. It pairs a status code with its display name and
 * names the processing organization, its id and its type.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReAppealHeaderResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appealStatus;

    private String appealStatusName;

    private String processAppealOrgType;

    private Long processOrgId;

    private String processOrgName;

    private String type;

}
