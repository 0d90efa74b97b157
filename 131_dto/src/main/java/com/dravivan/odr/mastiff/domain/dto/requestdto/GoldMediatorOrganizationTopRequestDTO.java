/*
 * Holds business-area and court codes for a top gold mediator organization query; Lombok supplies
 * accessors and nothing is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoldMediatorOrganizationTopRequestDTO  implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 2959053787053669574L;

    /**
     * 业务领域code
     */
    private String serviceAreaCode;
    /**
     * 法院Code
     */
    private String courtCode;

}
