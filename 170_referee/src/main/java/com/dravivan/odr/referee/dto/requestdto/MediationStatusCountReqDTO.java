/*
 * Serializable request holder for status-count filters: an id, a type string, a list of
 * case-progress values and an organisation area code with its level, with Lombok generating
 * accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering them changes its
 * parameter order for every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MediationStatusCountReqDTO implements Serializable {
        private static final long serialVersionUID = -2151133273317063743L;
        private Long id;
        private String type;
        private List<CaseProgressEnum> caseProgress;
        private String orgAreaCode;
        private Integer orgAreaCodeLevel;
}
