/*
 * Serializable request to reassign an appeal's handler: it names the appeal and the case, carries
 * a reallocate tag and reason, and records who made the last update; Lombok generates accessors
 * and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReallocateAppealHandlerReqDTO implements Serializable{
	
    private static final long serialVersionUID = 7721993737998686181L;
    
    /**
     * 诉调对接主表编号
     */
	private Long appealId;
	
	 /**
     * 案件编号
     */
	private Long caseId;
	
   /**
    * 是否重新分案
    */
	private String reallocateTag;
	
    /**
    * 重新分案理由
    */
	private String reallocateRason;
	
    /**
    * 最后更新人编号
    */
	private String updateUserId;
	
    /**
    * 最后更新人姓名
    */
	private String updateUserName;

}
