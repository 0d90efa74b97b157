/*
 * Names one party to remove from one appeal. personId and appealId carry @NotNull, so Bean
 * Validation rejects the object when either is missing, while userId stays optional.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除诉求当事人
 */
@Data
@NoArgsConstructor
public class DeleteAppealPersonReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 当事人id
     */
    @NotNull
    private Long personId;

    /**
     * 诉求id
     */
    @NotNull
    private Long appealId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * Sets all three fields at once and performs no null checks of its own.
     */
    public DeleteAppealPersonReqDTO(Long personId, Long appealId, Long userId) {
        this.personId = personId;
        this.appealId = appealId;
        this.userId = userId;
    }
}
