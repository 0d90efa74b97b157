/*
 * Message payload for case-circulation notifications: master and normal content texts plus the
 * object and meeting they refer to. The class declares an explicit six-argument constructor, so
 * Lombok @Data adds no no-argument one, and instances are built by passing every field at once.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(description = "发送案件流转消息")
@Data
@ToString
@EqualsAndHashCode
public class CaseCirculationContentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String masterContent;

    private String normalContent;

    private String objectType;

    private Long objectId;

    private String meetingVideoId;

    private Long meetingId;

    /**
     * Arguments are assigned in declaration order. The first three are all Strings, so swapping
     * masterContent, normalContent or objectType at a call site compiles but stores the wrong
     * values.
     */
    public CaseCirculationContentRequestDTO(String masterContent, String normalContent, String objectType, Long objectId, String meetingVideoId, Long meetingId){
        this.masterContent = masterContent;
        this.normalContent = normalContent;
        this.objectType = objectType;
        this.objectId = objectId;
        this.meetingVideoId = meetingVideoId;
        this.meetingId = meetingId;
    }

}
