/*
 * Serializable response holding three Double values, suitGl, mtGl and successGl; the Lombok
 * all-args constructor takes them in that order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CaseProbabilityResDTO implements Serializable {
	
	private static final long serialVersionUID = 4333352870902007238L;
	
	private Double suitGl;
	
	private Double mtGl;
	
	private Double successGl;


}
