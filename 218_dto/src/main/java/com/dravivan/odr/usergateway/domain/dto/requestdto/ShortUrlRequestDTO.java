/*
 * Request body that carries a short URL code for looking up a case's ID and number. Lombok's @Data
 * generates its accessors, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel("短网址查询案件信息ID和编号")
@Data
public class ShortUrlRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Validation rejects null, and the pattern requires 12 to 24 ASCII letters or digits. For
     * example, "abc123" has only 6 characters and fails with the format message.
     */
    @NotNull(message = "{short.url.cannot.be.empty}")
    @ApiModelProperty(value = "shortUrl", required = true)
    @Pattern(regexp = "^[0-9a-zA-Z]{12,24}$",message = "{data.format.error}")
    private String shortUrl;
}
