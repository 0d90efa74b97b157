/*
 * Reports a suit's success number, creation time, type and status as an enum value.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.odr.arbitration.enums.SuitStatusEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SuitInfoResDTO implements Serializable{
    
    /**
     * A fixed UID keeps older serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 3255792401666166867L;

    private String successNo;
    
    private Date createTime;
    
    private String type;
    
    private SuitStatusEnum suitStatus;
}
