/*
 * Holds the user record returned by a real-name verification status call. Jackson 1.x parses it
 * into this class and skips unknown JSON keys, so extra response fields don't cause a failure.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.gongdao;

import java.io.Serializable;

import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * 实名认证获取实名认证状态返回
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GongDaoUserInfoDTO implements Serializable {
    
    private String unifyId;
    
    private String mobile;
    
    private String idcardType;
    
    private String idcardNumber;
    
    private Boolean certification;
    
    /**
     * The JSON key "username" is bound to this field, so the Lombok accessors are getUserNname and
     * setUserNname.
     */
    @JsonProperty("username")
    private String userNname;
    
    private String name;
}
