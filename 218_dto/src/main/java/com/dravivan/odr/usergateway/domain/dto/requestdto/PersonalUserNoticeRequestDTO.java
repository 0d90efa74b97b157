/*
 * A request carrying a user ID typed as String rather than Long.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("PersonalUserNoticeRequestDTO")
@Data
public class PersonalUserNoticeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
}
