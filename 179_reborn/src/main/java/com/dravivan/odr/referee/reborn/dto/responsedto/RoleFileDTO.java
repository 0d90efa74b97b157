/*
 * Carries a role's type, name and file fields as strings, with Lombok @Data accessors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class RoleFileDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String roleType;
    private String roleName;
    private String roleFile;
    private String roleFileZClass;
}
