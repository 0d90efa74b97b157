/*
 * Wraps a list of grade-count request items so several can travel together in one serializable
 * request.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserEvaluateGradeCountListReqDTO implements Serializable {

    private List<UserEvaluateGradeCountReqDTO> userEvaluateGradeCountReqDTOs;
}
