/*
 * Holds one child entry of a subsidy authorization save request, with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto.subsidy;

import java.io.Serializable;
import lombok.Data;

@Data
public class SubsidyAuthorizationChildSaveReqDTO implements Serializable {

  private Long authOrgId;

  private String difficultyLevelCodes;

}
