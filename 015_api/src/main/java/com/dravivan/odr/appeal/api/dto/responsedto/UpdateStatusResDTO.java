/*
 * Serializable response carrying an appeal id, its dispute id, the appeal type and an integer
 * status, with Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateStatusResDTO implements Serializable {

    private Long appealId;

    private Long disputeId;

    private String appealType;

    private Integer status;
}
