/*
 * Serializable response type that adds no fields to SubsidyAuthorizationResDTO.
 */
package com.dravivan.odr.user.api.dto.responsedto.subsidy;

import java.io.Serializable;
import lombok.Data;

@Data
public class SubsidyAuthorizationChildResDTO extends SubsidyAuthorizationResDTO implements Serializable {

}
