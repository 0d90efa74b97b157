/*
 * Holds the filter values of one paged request; paging fields come from PageQuery and Lombok @Data
 * generates the accessors, equals, hashCode and toString. The three List fields take several
 * values each, and the rest are single strings.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QueryKeyPersonnelListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyWord;

    private List<String> keyType;

    private List<String> personType;

    private List<String> formType;

    private String riskLevel;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String communityCode;

    /**
     * The start and end times are plain strings, so no date format is enforced here.
     */
    private String startTime;

    private String endTime;

    private String timeType;
}
