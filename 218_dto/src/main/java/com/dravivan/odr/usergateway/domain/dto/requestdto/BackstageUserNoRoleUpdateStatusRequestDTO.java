/*
 * A status-change request pairing a user ID with a StatusEnum value from the user API module. Both
 * stay null if omitted.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.StatusEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("BackstageUserNoRoleUpdateStatusRequestDTO")
@Data
public class BackstageUserNoRoleUpdateStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private StatusEnum status;

    private Long userId;
}
