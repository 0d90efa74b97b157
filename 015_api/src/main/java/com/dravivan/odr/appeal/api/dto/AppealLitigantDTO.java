/*
 * Serializable pair of an appeal ID and identity-card number; Lombok generates accessors and both
 * constructors.
 */
package com.dravivan.odr.appeal.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealLitigantDTO implements Serializable {

    private Long appealId;

    /**
     * 身份证
     */
    private String idCard;

}
