/*
 * Holds filters for a paged counselor listing, adding organization, ability and counselor-name
 * criteria to the inherited paging parameters.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.page.QueryPageParam;

import java.io.Serializable;

import lombok.Data;

@Data
public class CounselorListReqDTO extends QueryPageParam implements Serializable {
    private Long orgId;

    private String ability;

    private String counselorName;
}
