package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class JudgeEvaluateListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;

    private Long userId;

    private String roleType;

    /**
     * The id lists default to null, not to an empty list, when left unset.
     */
    private List<Long> orgIds;

    private List<Long> caseIds;
}
