/*
 * Request data for a third-party IM call. joinType starts as "WATCHER" unless a setter changes it.
 * The two-argument constructor sets only serviceType and boxNumber and leaves every other field
 * null.
 */
package com.dravivan.odr.gateway.basic.dto.thirdparty.request;

import com.dravivan.odr.gateway.basic.enums.MediaType;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ImMiddleRequestDTO implements Serializable {
    
    private static final long serialVersionUID = 271341005403631097L;
    
    private String serviceType;
    
    private String boxNumber;
    
    private String userId;
    
    private String sdkAppId;
    
    private String roomId;
    
    private String role;
    
    private String joinType = "WATCHER";
    
    private String privateMapKey;
    
    private String userSig;
    
    private String accountType;
    
    private List<MembersRequestDTO> memberList;
    
    private MediaType mediaType;
    
    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean flag;
    
    public ImMiddleRequestDTO(String serviceType, String boxNumber) {
        this.serviceType = serviceType;
        this.boxNumber = boxNumber;
    }
}
