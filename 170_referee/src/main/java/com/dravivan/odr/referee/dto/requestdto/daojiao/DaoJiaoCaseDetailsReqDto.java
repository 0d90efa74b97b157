/*
 * Serializable request that identifies a case by its serial-number string alone, with
 * Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.daojiao;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * With a single field, the all-args constructor takes just the serial number.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DaoJiaoCaseDetailsReqDto implements Serializable {

    private static final long serialVersionUID = -1438598503769545993L;
    /**
     * 案件流水号
     */
    private String serialNo;
}
