/*
 * Request naming the case and user for a mediation promise lookup; both fields are @NotNull when
 * the object is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes lawCaseId and then userId, in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationPromiseGetReqDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;
    /**
     * 案件ID
     */
    @NotNull(message = "案件ID参数为空")
    private Long lawCaseId;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

}
