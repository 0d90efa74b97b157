/*
 * Electronic delivery request with a business id, a meeting and a user. userId is a Long, while
 * currentUserId is held as a String.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 电子送达请求参数
 */
@Data
public class DeliveryRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务id */
    private Long id;

    /** 会议id */
    private Long meetingId;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 当前用户id */
    private String currentUserId;
}
