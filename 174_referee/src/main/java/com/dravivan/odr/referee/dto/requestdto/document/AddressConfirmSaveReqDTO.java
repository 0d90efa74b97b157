/*
 * Serializable Lombok request naming a case together with the creator's name and id and the
 * updater's name.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressConfirmSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String createUser;

    private Long createUserId;

    private String updateUser;

}
