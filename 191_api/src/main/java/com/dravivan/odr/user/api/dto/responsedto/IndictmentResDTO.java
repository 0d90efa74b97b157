/*
 * Serializable response holder with three string fields and a list of IndictmentPartysDTO entries;
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IndictmentResDTO implements Serializable{

	private static final long serialVersionUID = -6383623373908251539L;

	private String ssqq;

	private String ssly;

	private List<IndictmentPartysDTO> partysDTOs;

	private String fymc;

}
