/*
 * Carries a user id and the document ids for a batch signature confirmation. @NotNull rejects a
 * null list, but an empty list still passes.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 批量签名确认请求参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureConfirmInfoReqDTO implements Serializable {

    /**
     * Changing this value breaks the reading of earlier serialized instances.
     */
    private static final long serialVersionUID = -8433803681683752785L;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**
     * 文书Id
     */
    @NotNull(message = "文书ID参数为空")
    private List<Long> documentIds;
}
