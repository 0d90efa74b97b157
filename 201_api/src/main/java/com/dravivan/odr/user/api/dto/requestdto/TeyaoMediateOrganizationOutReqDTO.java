/*
 * Request body for recording an organization's exit, with an optional description and exit time.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateOrganizationOutReqDTO implements Serializable {

    /**
     * A null value fails bean validation when the request is validated.
     */
    @NotNull(message = "机构编号不能为空")
    private Long id;

    @NotNull(message = "机构编号不能为空")
    private Long orgId;

    private String outDesc;

    private Date outTime;
}
