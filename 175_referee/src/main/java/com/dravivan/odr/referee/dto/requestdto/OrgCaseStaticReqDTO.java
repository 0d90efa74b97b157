package com.dravivan.odr.referee.dto.requestdto;

import java.util.Set;
import java.io.Serializable;

import lombok.Data;

@Data
public class OrgCaseStaticReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<Long> orgIds;

}
