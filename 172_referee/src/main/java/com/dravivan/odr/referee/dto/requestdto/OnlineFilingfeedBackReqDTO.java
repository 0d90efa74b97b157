/*
 * Pairs a case Id with a filing serial number in a serializable Lombok bean.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OnlineFilingfeedBackReqDTO implements Serializable {
  
    private Long lawCaseId;//案件Id
   
    private String filingSeq;//流水号
   
}
