/*
 * Request for a clerk's signature on a confirmation record. Validation rejects a null userId,
 * lawCaseId or documentId but allows a null userType. Lombok's all-args constructor takes the
 * fields in declared order.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * <p>
 * Description: 书记员对调解确认笔录进行签字
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClerkConfirmPerReqDTO implements Serializable {

    /**
     * Keeping this constant lets older serialized requests still deserialize.
     */
    private static final long serialVersionUID = -3717803688994585053L;
    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;
    /**
     * 业务主体ID
     */
    @NotNull(message = "业务主体ID参数为空")
    private Long lawCaseId;
    /**
     * 书记员确认记录文书ID
     */
    @NotNull(message = "文书ID参数为空")
    private Long documentId;
    /**
     * 调解员/书记员标识
     */
    private String userType;
}
