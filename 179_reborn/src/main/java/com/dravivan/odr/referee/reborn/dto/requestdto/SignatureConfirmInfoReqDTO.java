/*
 * Request naming a user and the ids of the documents that user signs. Both fields must be non-null
 * when validated. Lombok adds no-args and all-args constructors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 签名和确定pdf位置和关键字的位置的 入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SignatureConfirmInfoReqDTO implements Serializable {

    private static final long serialVersionUID = -8433803681683752785L;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**
     * 签名的文书ID数组
     */
    @NotNull(message = "文书ID参数为空")
    private List<Long> documentIds;



}
