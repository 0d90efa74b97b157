/*
 * Describes one document entry by id, type, name and file id, plus a signCon map from string keys
 * to Boolean flags; Lombok supplies accessors, equals/hashCode and an all-args constructor in
 * field order.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Map;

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
public class GzzcDocumentResListDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	

	private Long docId;
	
    private String docType;
    
    private String docName;
    
    private String fileId;
    
    private Map<String,Boolean> signCon;
    
}
