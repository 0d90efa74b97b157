/*
 * Carries the two identifiers a video emotion request needs, a meeting id and a video service id,
 * so Bean Validation can reject a request before either is used. Callers fill it through the
 * setters. equals, hashCode and toString all read the fields through the getters, so the three
 * stay consistent with each other.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(description = "视频情绪请求参数")
public class MeetingEmotionRequestDTO implements Serializable {
    private static final long serialVersionUID = -2632013533499317399L;

    /**
     * 会议Id
     */
    @ApiModelProperty(notes = "会议ID", required = true, example = "848")
    @NotNull(message = "{conference.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long id;

    /**
     * 视频对应的会议ID
     */
    @ApiModelProperty(notes = "视频服务id", required = true, example = "aaaaaae")
    @NotNull(message = "{common.parameter.is.null}")
    private String meetingVideoId;

    public Long getId() {
        return id;
    }

    public String getMeetingVideoId() {
        return meetingVideoId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeetingVideoId(String meetingVideoId) {
        this.meetingVideoId = meetingVideoId;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MeetingEmotionRequestDTO)) return false;
        final MeetingEmotionRequestDTO other = (MeetingEmotionRequestDTO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$meetingVideoId = this.getMeetingVideoId();
        final Object other$meetingVideoId = other.getMeetingVideoId();
        if (this$meetingVideoId == null ? other$meetingVideoId != null : !this$meetingVideoId.equals(other$meetingVideoId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MeetingEmotionRequestDTO;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null.
     * With both fields null that gives 1*59+43=102, then 102*59+43=6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $meetingVideoId = this.getMeetingVideoId();
        result = result * PRIME + ($meetingVideoId == null ? 43 : $meetingVideoId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MeetingEmotionRequestDTO(id=" + this.getId() + ", meetingVideoId=" + this.getMeetingVideoId() + ")";
    }
}
