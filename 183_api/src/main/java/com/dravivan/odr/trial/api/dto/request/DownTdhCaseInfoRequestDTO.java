/*
 * Serializable request that carries five string values, appName, token, fydm, larq and url, with
 * Lombok accessors.
 */
package com.dravivan.odr.trial.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DownTdhCaseInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;

    private String token;

    private String fydm;

    private String larq;

    private String url;

    public DownTdhCaseInfoRequestDTO(String appName, String token, String fydm, String larq, String url) {
        this.appName = appName;
        this.token = token;
        this.fydm = fydm;
        this.larq = larq;
        this.url = url;
    }
}
