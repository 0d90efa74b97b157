/*
 * Carries a case ID, a document ID and a user type for a confirm-all request; only the two IDs are
 * checked.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClerkConfirmAllReqDTO implements Serializable {
    
    private static final long serialVersionUID = 6691058792031343843L;
    @NotNull(message = "案件ID参数为空")
    private Long lawCaseId;
    @NotNull(message = "文书ID参数为空")
    private Long documentId;
    
    private String userType;
    
}
