/*
 * Serializable holder for four strings (xtbm, a staff URL, a common URL and a public key), with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HzThirdDto implements Serializable{

    private static final long serialVersionUID = 1L;
    private String xtbm;
    private String staffUrl;
    private String commonUrl;
    private String publicKey;

    public HzThirdDto() {

    }
    /**
     * Sets all four fields. The no-argument constructor leaves them null.
     */
    public HzThirdDto(String xtbm, String staffUrl, String commonUrl, String publicKey) {
        this.xtbm = xtbm;
        this.staffUrl = staffUrl;
        this.commonUrl = commonUrl;
        this.publicKey = publicKey;
    }
}
