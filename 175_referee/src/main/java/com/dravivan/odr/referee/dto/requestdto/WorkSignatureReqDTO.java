/*
 * Holds a signature request: signing user, image id, a degree value, target document and opinion
 * text.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declared order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkSignatureReqDTO implements Serializable {


	private static final long serialVersionUID = 1291711522179275980L;
	
	private Long userId;
	
	private String imgId;
	
	private Integer degree;

	private Long  documentId;

	private String docOpinion;

}
