/*
 * Groups document entries under one file type, so a response can return documents bucketed by
 * type.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies the accessors and both constructors, and the all-args constructor takes
 * fileType, then documentList.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocumentListResDTO implements Serializable {
	
    private static final long serialVersionUID = -7719004967037558229L;
    
    /**
     * 文件类型
     */
    private String fileType;
	
	/**
	 * 文件列表
	 */
	private List<DocumentResDTO> documentList;
	
}
