/*
 * Paged query request narrowed to one case number, with the paging fields inherited from
 * PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EncryptDecryptData
public class CaseAccountRequestDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 4701508748043353584L;

	@EncryptDecryptField
	private String caseNo;
	 
	public CaseAccountRequestDTO(String caseNo) {
		this.caseNo = caseNo;
	}
}
