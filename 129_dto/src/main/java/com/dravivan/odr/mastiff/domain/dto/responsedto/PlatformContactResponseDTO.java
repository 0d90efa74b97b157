/*
 * A platform contact's user id and name, with a Boolean isOnline flag that is null, not false,
 * when unset.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "PlatformContactResponseDTO")
public class PlatformContactResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private Boolean isOnline;

    private String userName;
}
