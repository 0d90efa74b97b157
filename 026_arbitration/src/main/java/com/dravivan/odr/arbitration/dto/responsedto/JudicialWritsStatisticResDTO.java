/*
 * Declares no fields, so Lombok's equals treats all instances as equal.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 法院每天的结案/送达统计
 */
@Data
public class JudicialWritsStatisticResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
