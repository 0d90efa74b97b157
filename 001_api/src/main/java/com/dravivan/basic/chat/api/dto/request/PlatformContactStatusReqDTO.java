/*
 * Request for a contact's online status in a room. Validation requires a non-blank roomTag and a
 * non-null receiverId, while userId and isRemove stay optional.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 查询联系人的在线状态
 */
@Data
public class PlatformContactStatusReqDTO implements Serializable {

    private static final long serialVersionUID = -6787743245244883949L;

    @NotBlank
    private String roomTag;
    //当前用户
    private Long userId;
    /**
     * 联系人id
     */
    @NotNull
    private Long receiverId;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean isRemove;
}
