/*
 * Request naming a chat room and whether it has unread messages, with both fields required to be
 * non-blank.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateDisputeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "房间号必填")
    private String           roomId;// 房间号

    @NotBlank(message = "是否有未读消息必填, 有填1,没有则填0")
    private String           hasNotReadMessage;// 是否有未读消息, 有填1,没有则填0

}
