/*
 * Wraps a single string field, pre, with Lombok-generated accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetDictRequestDTO implements Serializable {

    private String pre;
}
