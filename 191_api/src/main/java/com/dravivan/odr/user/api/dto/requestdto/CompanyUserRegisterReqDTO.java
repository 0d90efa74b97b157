/*
 * Carries the company-specific fields of a registration request on top of the inherited common
 * registration fields; Lombok @Data generates getters, setters, equals, hashCode and toString for
 * them.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyUserRegisterReqDTO extends CommonUserRegisterReqDTO implements Serializable {

    private static final long serialVersionUID = 4024532556047123503L;

    private String companyName;

    private String idCard;

    private String companyType;

    private String socialCreditCode;

    private String legalRepresentative;

    private String legalRepresentativeSex;

    private String socialCreditUrl;

    private String companyAddress;
}
