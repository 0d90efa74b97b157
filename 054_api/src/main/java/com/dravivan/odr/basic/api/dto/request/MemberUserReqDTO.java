/*
 * Plain holder pairing a room id with a user id and mediator flag; it has no constraints, so any
 * field, including the boxed Boolean, may be null rather than false.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 房间信息请求类
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class MemberUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 房间id
     */
    private Long roomId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 是否是调解员
     */
    private Boolean mediator;
}
