/*
 * Holds one app's signing credentials; the constructor copies only app id and secret from the
 * remote config, leaving url and httpUrl null.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ConfigDTO {

    private String paasId;
    private String paasToken;
    private String url;
    private String httpUrl;

    public ConfigDTO(ThirdPartyConfigResDTO data) {
        this.paasId = data.getAppId();
        this.paasToken = data.getAppSecret();
    }
}
