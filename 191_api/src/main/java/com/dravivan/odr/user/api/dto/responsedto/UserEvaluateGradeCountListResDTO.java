/*
 * Wraps a list of per-user grade-count entries as one serializable response.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserEvaluateGradeCountListResDTO implements Serializable {
    private List<UserEvaluateGradeCountResDTO> userEvaluateGrades;
}
