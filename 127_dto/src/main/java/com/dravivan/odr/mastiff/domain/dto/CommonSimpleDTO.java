/*
 * Name and value pair of strings; @AllArgsConstructor keeps that order, so new CommonSimpleDTO(a,
 * b) sets name to a and value to b.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "名称与取值")
public class CommonSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;
}
