/*
 * Serializable request that pairs a user ID list with an operator record through plain setters and
 * getters, with no checks; both fields stay null until set, and equals, hashCode and toString come
 * from Object.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

public class InviteMediatorHelpReqDTO implements Serializable {


    private static final long serialVersionUID = 5983865903978503983L;
    private UserIdListReqDTO userIdListReqDTO;
    private OperatorReqDTO operatorReqDTO;

    public void setUserIdListReqDTO(UserIdListReqDTO userIdListReqDTO){
        this.userIdListReqDTO = userIdListReqDTO;
    }
    public void setOperatorReqDTO(OperatorReqDTO operatorReqDTO){
        this.operatorReqDTO = operatorReqDTO;
    }
    public UserIdListReqDTO getUserIdListReqDTO(){
        return userIdListReqDTO;
    }
    public OperatorReqDTO getOperatorReqDTO(){
        return operatorReqDTO;
    }
}
