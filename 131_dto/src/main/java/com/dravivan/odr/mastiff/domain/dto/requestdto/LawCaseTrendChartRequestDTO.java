/*
 * Request object carrying only a court code for a trend-chart request; Lombok @Data generates its
 * accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: lawcase对接请求实体
 **/
@Data
public class LawCaseTrendChartRequestDTO implements Serializable {
    private static final long serialVersionUID = -4733155050310442895L;

    /**
     * 法院代码
     */
    private String courtCode;
}
