/*
 * Wraps a list of UserEvaluateDTO items as one serializable response, with Lombok-generated
 * accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserEvaluateDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserEvaluateResDTO implements Serializable {
    private List<UserEvaluateDTO> userEvaluateDTOs;
}
