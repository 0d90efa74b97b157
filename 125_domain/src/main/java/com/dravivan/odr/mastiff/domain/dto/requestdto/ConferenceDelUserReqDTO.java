/*
 * Holds the request to remove one participant from a meeting. Lombok @Data generates its
 * accessors, and the two constructor annotations give an empty constructor and one taking
 * meetingId, userId, delUserId and delUserName in declaration order.
 * toConferenceDelUserRequestDTODTO copies these four values unchanged into the referee module's
 * ConferenceDelUserRequestDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ConferenceDelUserRequestDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除会商人员请求参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConferenceDelUserReqDTO implements Serializable {
    private static final long serialVersionUID = -1295384750044615937L;

    @ApiModelProperty(
            notes = "会商id"
    )
    @NotNull(message = "会商id不能为空")
    private Long meetingId;

    /**
     * This field has no constraint and is hidden from the API documentation, so it stays null
     * unless a setter or the all-args constructor fills it.
     */
    @ApiModelProperty(
            notes = "用户名",
            hidden = true
    )
    private Long userId;

    @ApiModelProperty(
            notes = "需要删除的用户id"
    )
    @NotNull(message = "会商人员id不能为空")
    private Long delUserId;

    @ApiModelProperty(
            notes = "需要删除的用户姓名"
    )
    @NotBlank(message = "会商人员姓名不能为空")
    private String delUserName;

    /**
     * No checks are made here, so any null field passes through to the new object as is.
     */
    public ConferenceDelUserRequestDTO toConferenceDelUserRequestDTODTO() {
        ConferenceDelUserRequestDTO conference = new ConferenceDelUserRequestDTO();
       conference.setUserId(this.userId);
       conference.setMeetingId(this.meetingId);
        conference.setDelUserId(this.delUserId);
        conference.setDelUserName(this.delUserName);
       return  conference;
    }
}
