/*
 * Serializable message that extends BaseMessageDto and carries one SanJinEventEnum event, a case
 * id, a request parameter string, two key strings, an app id, a url, fybh, a uuid and a delete
 * flag.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import com.dravivan.framework.message.BaseMessageDto;
import com.dravivan.odr.referee.reborn.enums.SanJinEventEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SanJinCaseReqDTO extends BaseMessageDto implements Serializable {

    /**
     * Sets only the two key strings and the app id; every other field stays null until a setter
     * assigns it.
     */
    public SanJinCaseReqDTO(String privateKey, String openPublicKey, String appId) {
        this.privateKey = privateKey;
        this.openPublicKey = openPublicKey;
        this.appId = appId;
    }

    private SanJinEventEnum typeEnum;

    private Long caseId;

    private String reqParam;

    private String privateKey;

    private String openPublicKey;

    private String appId;

    private String url;

    private String fybh;

    private String uuid;

    /**
     * Boxed Boolean, so this may be null as well as true or false.
     */
    private Boolean deleteCase;
}
