/*
 * Serializable request that carries a case id, its status and a cited case id, all required
 * non-null under Bean Validation. It also carries an optional user and closing type. Lombok
 * generates getters, setters, toString, equals and hashCode over every field.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CloseCaseEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class SycnCaseDubboReqDTO implements Serializable {

    /**
     * Pins the serialization version so peers holding the same class can exchange instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
    /**
     * 案件状态
     */
    @NotNull(message = "{case.status.cannot.be.empty}")
    private CaseStatusEnum caseStatusEnum;
    /**
     * 引用案号id
     */
    @NotNull(message = "{diversion.code.can.not.be.empty}")
    private String citeCaseId;

    private Long userId;

    private String userName;

    /**
     * 结案方式
     */
    private CloseCaseEnum closeType;


    /**
     * Convenience constructor for the required trio; the optional fields need setters afterwards,
     * or they remain null.
     */
    public SycnCaseDubboReqDTO(Long caseId, CaseStatusEnum caseStatusEnum, String citeCaseId) {
        this.caseId = caseId;
        this.caseStatusEnum = caseStatusEnum;
        this.citeCaseId = citeCaseId;
    }

}
