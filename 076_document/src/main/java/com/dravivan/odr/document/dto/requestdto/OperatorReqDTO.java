/*
 * Identifies the operator of an action by id and name; Lombok generates accessors and both
 * constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperatorReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 操作人Id */
    private Long operatorId;

    /** 操作人姓名 */
    private String operatorName;
}
