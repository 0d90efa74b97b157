/*
 * Request body that ties a legal case to a user; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@EncryptDecryptData
@Data
public class ShortUrlCreateReqDTO implements Serializable {

    /**
     * Braced messages are keys that Bean Validation resolves from a message bundle.
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;

    @EncryptDecryptField
    @NotBlank(message = "{case.number.cannot.be.empty}")
    private String caseNo;

    private Long userId;

    private String userType;

    private Boolean isForever;
}
