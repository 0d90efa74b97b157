/*
 * A user's identity document: front and back image URLs, the credential's name, number and type,
 * keyed by userId.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCertificateInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String frontUrl;

    private String backUrl;

    private String credentialsName;

    private String credentialsNumber;

    private String type;
}
