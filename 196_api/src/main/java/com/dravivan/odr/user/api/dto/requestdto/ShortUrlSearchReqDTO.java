/*
 * Request payload carrying one short link string, which bean validation rejects when null, empty
 * or whitespace-only.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString from the shortUrl field.
 */
@Data
public class ShortUrlSearchReqDTO implements Serializable {

    /**
     * 短链接
     */
    @NotBlank(message = "{case.id.cannot.be.empty}")
    private String shortUrl;

}
