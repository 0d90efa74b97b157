/*
 * Serializable request that carries four strings, appName, token, fydm and url, and has no larq
 * field.
 */
package com.dravivan.odr.trial.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ReloadTdhCaseOrderInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;

    private String token;

    private String fydm;

    private String url;

    public ReloadTdhCaseOrderInfoRequestDTO(String appName, String token, String fydm, String url) {
        this.appName = appName;
        this.token = token;
        this.fydm = fydm;
        this.url = url;
    }
}
