/*
 * Pairs a mediation scheme response with a promise response in one serializable object.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnanimityMediationSchemeResDTO implements Serializable {

	private MediationSchemeResDTO mediationSchemeRes;

	private PromiseResDTO promiseRes;

}
