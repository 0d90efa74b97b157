/*
 * Groups document entries into three lists named sign, unSign and seal, each of
 * GzzcDocumentResListDTO items; Lombok generates accessors, equality, toString and constructors
 * taking the lists in declared order.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GzzcDocumentResDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	

	List<GzzcDocumentResListDTO> signList;
	
    List<GzzcDocumentResListDTO> unSignList;
    
    List<GzzcDocumentResListDTO> sealList;
}
