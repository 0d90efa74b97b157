/*
 * Request to save an appeal compromise, adding a list of persons to the fields inherited from
 * CommonAppealReqDTO.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equals and hashCode compare personList only.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SaveAppealCompromiseReqDTO extends CommonAppealReqDTO implements Serializable{
	
	private static final long serialVersionUID = -8582051111456523025L;
	
	private List<SaveAppealPersonReqDTO> personList;

}
