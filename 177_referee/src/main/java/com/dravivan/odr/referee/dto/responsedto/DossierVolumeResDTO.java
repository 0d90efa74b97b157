/*
 * Carries a dispute's review state: its creator's id and name, applicants, dispute type, current
 * auditor's id and name, audit time, check status and dispute id. Lombok supplies getters,
 * setters, toString, equals and hashCode.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class DossierVolumeResDTO implements Serializable {

	/**
	 * Fixed value ties serialization compatibility to this number.
	 */
	private static final long serialVersionUID = 1L;
	
	
    private Long id;
    

    /**
     * 纠纷整理员id
     */
    private Long creatorId;
    
    /**
     * 纠纷申请人集合
     */
    private String applicantNames;

    /**
     * 纠纷类型
     */
    private String disputeType;
    
  
    /**
     * 纠纷当前审核员id
     */
    private Long auditorId;

    /**
     * 纠纷当前审核员姓名
     */
    private String auditorName;
    /**
     * 纠纷审核时间
     */
    private Date auditorTime;

    /**
     * 纠纷uuid
     */
    private Long lawCaseId;

    /**
     * 审核状态
     */
    private String  checkStatus;

    /**
     * 纠纷整理员名字
     */
    private String createUser;
    

}
