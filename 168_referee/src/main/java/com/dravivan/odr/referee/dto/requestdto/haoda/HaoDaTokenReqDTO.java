/*
 * Token request settings: base url, grant type, client id, client secret and scope. Instances can
 * be made through the Lombok builder, the all-args constructor in declared field order, or the
 * empty constructor with setters.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HaoDaTokenReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String basicUrl;

    private String grantType;

    private String clientId;

    private String clientSecret;

    private String scope;
}
