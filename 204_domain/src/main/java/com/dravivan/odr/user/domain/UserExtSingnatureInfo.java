/*
 * Holds the URL of a signature file beside the common columns inherited from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserExtSingnatureInfo extends BaseObject {

    private String signatureFileUrl;
}
