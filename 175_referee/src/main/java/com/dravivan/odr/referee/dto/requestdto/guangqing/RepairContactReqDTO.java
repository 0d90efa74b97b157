/*
 * Holds a contact's String id, name and cell number beside a Long userId, so id and userId are not
 * interchangeable.
 */
package com.dravivan.odr.referee.dto.requestdto.guangqing;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepairContactReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cell;

    private String id;

    private String name;

    private Long userId;

}
