/*
 * Serializable request carrier with no fields beyond its serialization version.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthWorkerAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
