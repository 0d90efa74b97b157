/*
 * Serializable request naming a user, a law case and a document by ID. Validation rejects any of
 * the three IDs when null, while userType stays optional.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClerkConfirmPerReqDTO implements Serializable {
    /**
     * A fixed version ID keeps Java serialization compatible when fields are added later.
     */
    private static final long serialVersionUID = -2185513732200103145L;
	@NotNull(message = "用户ID参数为空")
	private Long userId;
	@NotNull(message = "案件ID参数为空")
	private Long lawCaseId;
	@NotNull(message = "文书ID参数为空")
	private Long documentId;
	
	private String userType;

}
