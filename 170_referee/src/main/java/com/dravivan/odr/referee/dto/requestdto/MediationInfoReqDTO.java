/*
 * Carries a case ID and user ID plus two Boolean flags for a mediation-info request, with Lombok
 * generating getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MediationInfoReqDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;
    /**
     * Both IDs are rejected with these messages only when Bean Validation is run on the object.
     */
    @NotNull(message = "案件ID参数为空")
    private Long lawCaseId;

    @NotNull(message = "用户ID参数为空")
    private Long userId;

    private Boolean feisu;

    /**
     * Lombok still generates a getter and setter for this public field.
     */
    public Boolean queryJudgeEvaluate;

    public MediationInfoReqDTO(Long lawCaseId, Long userId, Boolean feisu) {
        this.lawCaseId = lawCaseId;
        this.userId = userId;
        this.feisu = feisu;
        // Three-argument callers get false here rather than null.
        queryJudgeEvaluate = false;
    }

    /**
     * Leaves every field null, including queryJudgeEvaluate.
     */
    public MediationInfoReqDTO() {
    }

    public MediationInfoReqDTO(Long lawCaseId, Long userId, Boolean feisu, Boolean queryJudgeEvaluate) {
        this.lawCaseId = lawCaseId;
        this.userId = userId;
        this.feisu = feisu;
        this.queryJudgeEvaluate = queryJudgeEvaluate;
    }
}
