/*
 * Holds filters plus inherited paging fields for a paged query of appeals.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, the generated equals and hashCode compare only the fields declared
 * here, not those inherited from PageQuery.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class AppealVisitReqDTO extends PageQuery implements Serializable {
    private String keyWord;
    // 是否回访
    private String visitFlag;
    private String appealType;
    private List<String> appealStatus;
    private String startTime;
    private String endTime;
    private String appealResource;
    private String areaCode;
}
