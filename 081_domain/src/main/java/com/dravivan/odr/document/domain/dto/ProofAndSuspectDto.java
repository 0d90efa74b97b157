/*
 * Flat String holder with two parallel sets of six fields, one for the provider and one for the
 * suspect, each giving meeting user type, name, time, number, proof name and proof object.
 */
package com.dravivan.odr.document.domain.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes all twelve Strings in declaration order, so reordering fields
 * silently changes positional calls; the builder sets them by name.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProofAndSuspectDto {

	private String providerMeetingUserType;

	private String providerName;

	private String providerTime;

	private String providerNum;

	private String providerProofName;

	private String providerProofObj;

	private String suspectMeetingUserType;

	private String suspectName;

	private String suspectTime;

	private String suspectNum;

	private String suspectProofName;

	private String suspectProofObj;
}
