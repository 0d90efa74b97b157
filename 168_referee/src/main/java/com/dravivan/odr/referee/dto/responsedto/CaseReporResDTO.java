/*
 * Serializable report row for a case, holding its id, progress, origin, case number and time
 * values as strings; caseNo is the only field marked with @EncryptDecryptField.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import lombok.Data;

import java.io.Serializable;

@Data
@EncryptDecryptData
public class CaseReporResDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sets all seven fields; the parameters follow the fields' declaration order.
	 */
	public CaseReporResDTO( Long caseId, String endTime, String cassProgress, String origin, String caseNo,
			String createTime, String dayTime) {
		super();
		this.caseId = caseId;
		this.endTime = endTime;
		this.cassProgress = cassProgress;
		this.origin = origin;
		this.caseNo = caseNo;
		this.createTime = createTime;
		this.dayTime = dayTime;
		
	}
    /**
     * Declaring the seven-argument constructor removes Java's implicit default one, so this keeps
     * new CaseReporResDTO() compiling.
     */
    public CaseReporResDTO() {
    	super();
	}
    /**主键
     */
    private Long caseId;    
    /**案结事了的时间
     */
    private String endTime;    
    /**案件进展,code,name
     */
    private String cassProgress;    
    /**来源
     */
    private String origin;    
    /**案号
     */
    @EncryptDecryptField
    private String caseNo;    
    /**调解时间
     */
    private String createTime;    
    /**截止时间
     */
    private String dayTime;    
}
