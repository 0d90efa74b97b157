/*
 * Serializable Lombok request that carries only a sjzxLawcaseId string, null until set.
 */
package com.dravivan.odr.referee.dto.requestdto.sjzx;

import java.io.Serializable;

import lombok.Data;

@Data
public class SjzxPartyReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sjzxLawcaseId;

}
