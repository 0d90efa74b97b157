/*
 * Lists user ids to attach to one case; the list may be empty or hold duplicates, because nothing
 * here checks it.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "InviteJudgeRequestDTO")
public class InviteJudgeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> userList;

    private Long caseId;
}
