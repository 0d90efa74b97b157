/*
 * Identifies a meeting participant to remove. Lombok generates a no-arg constructor and an
 * all-args constructor whose parameters follow field order: meetingId, userId, delUserId,
 * delUserName.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConferenceDelUserRequestDTO implements Serializable {

    private static final long serialVersionUID = -1295384750044615937L;

    private Long meetingId;

    private Long userId;
    @NotNull(message = "会商人员id不能为空")
    private Long delUserId;

    @NotBlank(message = "会商人员姓名不能为空")
    private String delUserName;
}
