/*
 * Serializable Lombok @Data type with no instance fields, only a version id.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepairTmMobile implements Serializable {

    private static final long serialVersionUID = 1L;

}
