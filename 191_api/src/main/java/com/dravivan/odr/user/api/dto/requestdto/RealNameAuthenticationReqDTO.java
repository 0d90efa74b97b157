package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RealNameAuthenticationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String idCard;

    private Long userId;

    /**
     * 是否法人（企业）实名
     */
    private Boolean corporate;

    /**
     * Leaves userId and corporate null.
     */
    public RealNameAuthenticationReqDTO(String userName, String idCard) {
        this.userName = userName;
        this.idCard = idCard;
    }

    /**
     * Takes idCard first, while the two-argument constructor takes userName first. Both are
     * Strings, so swapped arguments compile without any error.
     */
    public RealNameAuthenticationReqDTO(String idCard, String userName, Long userId, Boolean corporate) {
        this.idCard = idCard;
        this.userName = userName;
        this.userId = userId;
        this.corporate = corporate;
    }
}
