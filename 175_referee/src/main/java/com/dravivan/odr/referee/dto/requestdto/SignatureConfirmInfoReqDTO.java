package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 签名确认信息 参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureConfirmInfoReqDTO implements Serializable {

    /**
     序列化
     */
    private static final long serialVersionUID = -8433803681683752785L;

    /**
     * 用户id
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;

    /**
     * 文书id
     */
    @NotNull(message = "文书ID参数为空")
    private List<Long> documentIds;

}
