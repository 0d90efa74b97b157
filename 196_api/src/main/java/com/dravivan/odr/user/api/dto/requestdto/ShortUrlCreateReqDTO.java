/*
 * Request body for creating a short URL tied to a law case; validation rejects a null case id or
 * blank case number.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description 短网址创建接口
 */
@Data
public class ShortUrlCreateReqDTO implements Serializable {

    /**
     * A message in braces is looked up as a key in the validation message bundle.
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;

    @NotBlank(message = "{case.number.cannot.be.empty}")
    private String caseNo;

    private Long userId;

    private String userType;

    private Boolean isForever;
}
