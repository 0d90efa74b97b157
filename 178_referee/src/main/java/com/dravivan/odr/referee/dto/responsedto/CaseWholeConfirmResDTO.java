/*
 * A user's confirmation status with that user's id, name and type, every field but the id held as
 * a String.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseWholeConfirmResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String confirmStatus;

    private Long userId;

    private String userName;

    private String userType;

}
