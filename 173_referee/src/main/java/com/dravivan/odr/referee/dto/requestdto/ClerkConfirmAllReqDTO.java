/*
 * Request body naming the case and document for a clerk's confirm-all action. Both ids are
 * required, and their messages resolve from bundle keys.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class ClerkConfirmAllReqDTO implements Serializable {

    private static final long serialVersionUID = 6691058792031343843L;
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;
    @NotNull(message = "{document.id.cannot.be.empty}")
    private Long documentId;
    /**
     * Has no constraint, so it may arrive null.
     */
    private String userType;

}
