/*
 * Carries the ahdm and caseUserId strings along with a list of mobile phone and invite code pairs;
 * the Lombok all-args constructor takes them in that order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AddVisitorSystemCaseUserResDTO implements Serializable{
	
   private String ahdm;
   
   private String caseUserId;
   
   private List<AddMediationUserInviteCodeResDTO> userInviteCodeList;
}
