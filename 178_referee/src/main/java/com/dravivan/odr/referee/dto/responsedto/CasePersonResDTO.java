/*
 * A case participant's user type and name, both held as Strings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CasePersonResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseUserType;

    private String userName;

}
