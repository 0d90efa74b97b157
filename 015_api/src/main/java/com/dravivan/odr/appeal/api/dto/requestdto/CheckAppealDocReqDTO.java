/*
 * Serializable request pairing an appeal id with an integer action type.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes appealId first, then actionType, following declaration
 * order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckAppealDocReqDTO implements Serializable {
    /**
     *  诉求id
     */
    private Long appealId;

    /**
     * 操作类型
     */
    private Integer actionType;


}
