/*
 * Asks to confirm signatures for one user across several documents.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureConfirmInfoReqDTO implements Serializable{

	private static final long serialVersionUID = -8433803681683752785L;
	@NotNull(message="用户ID参数为空")
	private Long userId;
	@NotNull(message="文书ID参数为空")
	private List<Long> documentIds;
}
