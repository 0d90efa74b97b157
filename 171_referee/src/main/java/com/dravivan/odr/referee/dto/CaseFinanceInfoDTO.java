/*
 * Holds one case's finance summary as flat strings, with Lombok generating accessors, equals,
 * hashCode, toString and both constructors; fees are not numerically typed.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor 
@AllArgsConstructor
public class CaseFinanceInfoDTO implements Serializable{
	private String caseNo;
	private String mediatorName;
    private String registrationFee;
    private String mediationFee;
    private String total;
    private String origin;
    private String caseStatus;
    private String lawCaseId;
    private String originName;
}
