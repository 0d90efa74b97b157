/*
 * Unread flags for five personal lists; Boolean wrappers, so null means unset, and Lombok names
 * their getters with get, not is.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("PersonalRedSpotResponseDTO")
@Data
public class PersonalRedSpotResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean consultationListUnread;

    private Boolean evaluateListUnread;

    private Boolean judicialConfirmListUnread;

    private Boolean litigationListUnread;

    private Boolean mediationListUnread;
}
