/*
 * Carries paged query input over organisation ids, a string time range, an organisation name, type
 * and query codes, and role codes. orgIds is a Set, so duplicate ids collapse on insert, while
 * roleCodeList keeps duplicates and order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Set;
import java.io.Serializable;

import lombok.Data;
import java.util.List;

@Data
public class OrgCaseStaticReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<Long> orgIds;

    private Integer pageIndex;

    private Integer pageSize;

    private String startTime;

    private String endTime;

    private String orgName;

    private String typeCode;

    private String queryType;

    private List<String> roleCodeList;

}
