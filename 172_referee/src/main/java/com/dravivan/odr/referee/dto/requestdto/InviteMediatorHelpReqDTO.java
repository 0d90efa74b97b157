/*
 * Serializable request that groups a user-id list, an operator and a flag, with Lombok-generated
 * accessors and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InviteMediatorHelpReqDTO implements Serializable {

    private static final long serialVersionUID = -4056657800838724680L;

    private UserIdListReqDTO userIdList;

    private OperatorReqDTO operator;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean syncSerialCase;

}
