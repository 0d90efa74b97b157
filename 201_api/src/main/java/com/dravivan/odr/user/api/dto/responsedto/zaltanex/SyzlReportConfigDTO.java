/*
 * Carries one report configuration: court code, organization id and name, app id, and three key
 * strings; Lombok @Data generates its accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto.zaltanex;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyzlReportConfigDTO implements Serializable{
    private String courtCode;
    private Long orgId;
    private String orgName;
    private String appId;
    private String openPublicKey;
    private String wjfPublicKey;
    private String wjfPrivateKey;


}
