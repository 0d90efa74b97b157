/*
 * Pairs a mobile phone number with an invite code; the room and visitor case-user responses each
 * hold a list of these.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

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
public class AddMediationUserInviteCodeResDTO implements Serializable{
	
   private String mobilePhone;
   
   private String inviteCode;
}
