/*
 * Describes one request to extend a negotiation: who asked, its status as a string code, and the
 * users it was sent to, held as message receivers.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes fields in declaration order: extendId, userId,
 * userName, extendStatus, receiverList.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NegotiationExtendResDTO implements Serializable {
    private static final long serialVersionUID = 1080231105114706314L;

    /**
     * 延期申请Id
     */
    private Long extendId;

    /**
     * 延期申请人Id
     */
    private Long userId;

    /**
     * 延期申请人名字
     */
    private String userName;

    /**
     * 申请状态 0 默认 1 同意 2 拒绝
     */
    private String extendStatus;

    /**
     * 申请接收人列表
     */
    private List<MessageReceiverInfoResDTO> receiverList;
}
