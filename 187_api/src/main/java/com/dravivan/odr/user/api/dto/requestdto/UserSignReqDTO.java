/*
 * Carries a user's signature reference; only userId is checked as required.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserSignReqDTO implements Serializable {
    /**
     * A fixed id keeps the serialized form compatible when fields change.
     */
    private static final long serialVersionUID = 2123017839122122176L;

    @NotNull(message = "{id.notBlank}")
    private Long userId;

    private String signId;

    private String signUrl;
}
