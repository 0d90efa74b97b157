/*
 * Has the same shape as InviteJudgeRequestDTO: a case id and a List of Long user ids, neither
 * checked here for null or duplicates.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "InviteMediatorRequestDTO")
public class InviteMediatorRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> userList;

    private Long caseId;
}
