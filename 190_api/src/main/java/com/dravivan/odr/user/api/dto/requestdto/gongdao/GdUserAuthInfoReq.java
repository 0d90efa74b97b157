/*
 * Serializable Lombok bean carrying a user's identity and certification details, with generated
 * accessors and constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto.gongdao;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 与公道通信，认证公道账号
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GdUserAuthInfoReq implements Serializable {

    private Long userId;

    private String mobilePhone;

    private String idCard;

    private String userName;

    /**
     * Certification moment; java.util.Date holds time of day too.
     */
    private Date certTime;

    private String certTypeName;



}
