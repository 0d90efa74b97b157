/*
 * Carries an auth code, a type tag and a data string; reading data according to type is left to
 * the code that reads it.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "SjzxRequestDTO")
public class SjzxRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authCode;

    private String type;

    private String data;
}
