/*
 * Viewer entry with a liveUrl, a master flag, a display name, identityId, positionName and userId.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class ThirdPartyUserPlayUrlResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String liveUrl;

    /**
     * Boxed Boolean, so null is possible besides true and false, and the getter is getMaster.
     */
    private Boolean master;

    private String name;

    private String identityId;

    private String positionName;

    private Long userId;

}
