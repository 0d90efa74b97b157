/*
 * Holds one user's mobile phone and that user's invite code. No serialVersionUID is declared, so
 * Java computes one from the class structure.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationUserInviteCodeResDTO implements Serializable {
  /**
   * 用户手机号
   */
  private String mobilePhone;

  private String inviteCode;
}
