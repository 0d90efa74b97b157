/*
 * Bundles a case id, a type code, the acting user, a close type, a case status and a cited case id
 * into one serializable request, with no validation constraints on any field; Lombok supplies
 * accessors, value equality and the constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CloseCaseEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor lists the seven fields in declaration order, so reordering them changes
 * its signature.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
@AllArgsConstructor
public class PushTdhRequestDTO implements Serializable  {

    private static final long serialVersionUID = -7719004967037558229L;

    @ApiModelProperty(notes="案件id",example="666")
    private Long caseId;

    @ApiModelProperty(notes="接口类型",example = "6")
    private String type;

    private Long userId;

    private String userName;

    private CloseCaseEnum closeType;

    private CaseStatusEnum caseStatusEnum;

    private String citeCaseId;


}
