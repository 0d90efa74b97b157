/*
 * Carries one supervision warning record, with Lombok generating accessors, equals, hashCode and
 * toString. The class has the encryption marker, and caseNo is its only field flagged for
 * encryption and decryption. All time values are plain strings, so no format is enforced here.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.Data;

/**
 * 预警数据实体类
 *
 */
@Data
@EncryptDecryptData
public class SupervisionWarningCaseDTO implements Serializable {
	
	/**
	 * A fixed serialization id keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -7560047744833431002L;
	/**
	 * 主键id
	 */
	private Long id;
	
	/**
	 * 调解类型
	 */
	private String mediationType;
	
	/**
	 * 案号
	 */
	@EncryptDecryptField
	private String caseNo;
	/**
	 * 报结状态
	 */
	private String lawCaseStatus;
	
	/**
	 * 调解员Id
	 */
	private String mediatorId;
	
	/**
	 * 调解员名称
	 */
	private String mediatorName;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 案件阶段状态代码
	 */
	private String ajztdm;
	
	/**
	 * 案件阶段状态名称
	 */
	private String ajztmc;
	
	
	/**
	 * 截止时间
	 */
	private String deadLine;
	
	
	/**
	 * 受理时间
	 */
	private String acceptTime;

	/**
	 * 处理时间
	 */
	private String processTime;
	

}
