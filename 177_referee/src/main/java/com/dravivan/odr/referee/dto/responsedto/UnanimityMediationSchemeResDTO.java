/*
 * Bundles a mediation scheme, a promise and a file id into one serializable response object with
 * Lombok accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 一致的履行协议
 *
 */
@Data
public class UnanimityMediationSchemeResDTO implements Serializable {

    private MediationSchemeResDTO mediationSchemeRes;

    private PromiseResDTO promiseRes;

    private String fileId;
}
