/*
 * Carries the filter, ordering and paging values for a case report query as a serializable bean,
 * with Lombok generating accessors plus an empty and an all-field constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseReportReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -3589496263895849774L;

    private String startTime;

    /**
     * endTime is the only constrained field; a null, empty or blank value fails, but only when the
     * object is actually validated.
     */
    @NotBlank(message = "传入参数为空")
    private String endTime;

    private Long orgId;

    private String areaCode;

    private String cityCode;

    private Long level;

    private Long isOrgId;

    private Integer pageIndex;

    private Integer pageSize;

    private String orderColumn;

    private Long isDesc;

    private String orderByCode;

    private String optionName;

    private String orgName;

    private String cityName;

    private String type;

    private String meetingType;

    private String caseNo;

    private String dayTime;

    private Boolean isGroupByCourt;
}
