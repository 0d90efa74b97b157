/*
 * Request data for saving a compromise document tied to a case, with content, extra JSON, creator
 * details and language.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 
* <p>Title: SaveCompromiseReqDTO</p>  
 */
@Data
public class SaveCompromiseReqDTO implements Serializable{
	private static final long serialVersionUID = 8072926527149790612L;

	private Long docId;
	
    private Long caseId;
    
    private String docContent;
    
    /**
     * Kept as a plain string; nothing here checks that it is well-formed JSON.
     */
    private String extendJson;
    
    private String createUser;
    
    private Long creatorId;

    /**
     * 语言
     */
    private String language;
}
