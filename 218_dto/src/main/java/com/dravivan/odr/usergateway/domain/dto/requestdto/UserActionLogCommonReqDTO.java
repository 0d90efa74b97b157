/*
 * Carries a user action's code, name and content as plain strings, with accessors and equality
 * generated by Lombok.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserActionLogCommonReqDTO implements Serializable {
    private static final long serialVersionUID = 8453244354466431257L;

    private String actionCode;
    
    private String actionName;
    
    private String actionContent;
}
