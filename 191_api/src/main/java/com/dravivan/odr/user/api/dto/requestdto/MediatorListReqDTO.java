/*
 * Filter for listing mediators by organization id, ability and name, with paging parameters
 * inherited from QueryPageParam.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.page.QueryPageParam;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediatorListReqDTO extends QueryPageParam implements Serializable {

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 调解员能力
     */
    private String ability;

    /**
     * 调解员姓名
     */
    private String mediatorName;
}
