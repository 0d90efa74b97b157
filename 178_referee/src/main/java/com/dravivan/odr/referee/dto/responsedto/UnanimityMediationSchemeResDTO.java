/*
 * Bundles a mediation scheme with a promise; @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnanimityMediationSchemeResDTO implements Serializable {
	
	private MediationSchemeResDTO mediationSchemeRes;
	
	private PromiseResDTO promiseRes;

}
