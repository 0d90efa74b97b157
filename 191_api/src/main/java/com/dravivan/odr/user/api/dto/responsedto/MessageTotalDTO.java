/*
 * Message counters for one user as boxed Longs; nothing here enforces that readNum plus unReadNum
 * equals total.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageTotalDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 上线的消息数 */
    private Long total;

    /** 其中该用户已读数 */
    private Long readNum;

    /** 其中该用户未读数 */
    private Long unReadNum;
}
