/*
 * Wraps a single userId; Lombok provides both a no-arg constructor and one taking the id, plus
 * accessors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class BackstageUserSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

}
