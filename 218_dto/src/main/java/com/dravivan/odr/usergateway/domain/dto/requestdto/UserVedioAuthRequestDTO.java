/*
 * Carries the ids of users to be video-authenticated, packed into one comma-separated string.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户视频认证DTO
 */
@ApiModel(description = "用户视频认证")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserVedioAuthRequestDTO implements Serializable {

    private static final long serialVersionUID = 862401765422224935L;

    /**
     * NotBlank only requires a non-whitespace character; the example "33,44,55" names three users,
     * but the list format itself is not checked here.
     */
    @NotBlank
    @ApiModelProperty(notes = "认证用户id以逗号隔开", required = true, example = "33,44,55")
    private String authUserId;
}
