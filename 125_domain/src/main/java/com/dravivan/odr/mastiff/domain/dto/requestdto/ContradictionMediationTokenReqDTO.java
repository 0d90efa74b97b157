/*
 * Carries an app id, a timestamp and a signature, all strings, for a token request; nothing here
 * checks or computes the signature.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ContradictionMediationTokenReqDTO")
public class ContradictionMediationTokenReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;

    private String timestamp;

    private String signature;
}
