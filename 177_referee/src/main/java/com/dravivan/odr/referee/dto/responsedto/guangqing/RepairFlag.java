/*
 * Holds three Integer flag values read by Jackson, which skips any JSON keys this class does not
 * declare.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import java.io.Serializable;

import lombok.Data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RepairFlag implements Serializable {

    private static final long serialVersionUID = -4895891405964458929L;

    /**
     * Integer rather than int, so a key absent from the JSON leaves the field null instead of
     * zero.
     */
    private Integer myMobile;
    private Integer lmMobile;
    private Integer frMobile;
}
