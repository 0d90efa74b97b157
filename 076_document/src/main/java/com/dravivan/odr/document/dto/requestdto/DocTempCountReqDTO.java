/*
 * Carries the platform code for a template category request.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 文书模版分类请求DTO
 * </p>
 *
 */
@Data
public class DocTempCountReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only null is rejected; an empty string still passes.
     */
    @NotNull(message = "APPNAME为空")
    private String platformCode;

}
