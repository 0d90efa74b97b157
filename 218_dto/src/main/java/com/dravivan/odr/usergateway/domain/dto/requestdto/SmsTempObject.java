/*
 * Mutable data holder whose getters, setters, equals, hashCode and toString are generated by
 * Lombok's @Data.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import java.util.List;

import lombok.Data;

@Data
public class SmsTempObject {

    private String templateId;

    private List<String> keys;


}
