/*
 * Serializable Lombok @Data result with content text and an Integer type.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendSolutionResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    /**
     * The list is typed as Object, so readers must cast each element themselves.
     */
    private List<Object> list;

    private Integer type;

}
