/*
 * Request naming a case and the user, by id and name, who accepts it. Lombok adds accessors, a
 * builder, and both an empty and an all-field constructor, and the builder relies on the all-field
 * one.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseAcceptReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long userId;

    private String userName;
}
