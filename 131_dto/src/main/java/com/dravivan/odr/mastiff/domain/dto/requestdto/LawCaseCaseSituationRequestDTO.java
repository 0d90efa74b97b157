/*
 * Request body carrying only a court code for a case situation query; Lombok @Data generates its
 * accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: lawcase案件情况请求对象
 **/
@Data
public class LawCaseCaseSituationRequestDTO implements Serializable {
    private static final long serialVersionUID = 3073982718000551884L;

    private String courtCode;
}
