/*
 * Request body pairing an organization id with its list of child authorization entries.
 */
package com.dravivan.odr.user.api.dto.requestdto.subsidy;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class SubsidyAuthorizationSaveReqDTO implements Serializable {

  private Long orgId;

  private List<SubsidyAuthorizationChildSaveReqDTO> childList;

}
