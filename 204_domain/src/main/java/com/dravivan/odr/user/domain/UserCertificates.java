/*
 * Certificate of a user: a type string, front and back URLs, and the certificate's name and
 * number; UserCertificatesService searches them by user and type.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserCertificates extends BaseObject {

    private String type;

    private Integer version;

    private Long userId;

    private String frontUrl;

    private String backUrl;

    private String credentialsName;

    private String credentialsNumber;
}
