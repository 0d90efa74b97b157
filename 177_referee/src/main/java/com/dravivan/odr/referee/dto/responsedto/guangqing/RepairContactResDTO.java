/*
 * Holds a single serial number that Jackson reads from and writes to the JSON key swift_number.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepairContactResDTO implements Serializable {

    /**
     * 流水号
     */
    @JsonProperty("swift_number")
    private String swiftNumber;

}
