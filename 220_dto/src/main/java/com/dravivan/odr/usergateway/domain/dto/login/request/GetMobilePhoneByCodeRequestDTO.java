/*
 * A serializable request body with three strings: a code, encrypData and iv, exactly as named.
 * Lombok generates their accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.login.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("GetMobilePhoneByCodeRequestDTO")
@Data
public class GetMobilePhoneByCodeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String encrypData;

    private String iv;
}
