/*
 * Response holding hearing counts split by intranet and extranet source; both are boxed Integers,
 * so either can be null when unset.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 庭审来源数量统计
 */
@Data
public class SourceCountResDTO implements Serializable {

    private static final long serialVersionUID = 6786480881172337408L;

    private Integer intranetNum;

    private Integer extranetNum;

}
