/*
 * Holds the filter, keyword and sort criteria for a paged appeal search as a serializable request
 * object. Lombok generates its accessors, equals, hashCode and toString. The all-args constructor
 * takes only the fields declared here, so values inherited from PageQuery must be set separately.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealQueryReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1519100707267238052L;
    private String pageSource;
    private Long userId;
    private Long processOrgId;
    private List<Long> processOrgIds;
    private String processOrgType;
    private String processOrgAreaCodeLike;
    private List<String> appealType;
    private List<String> appealStatus;
    private List<String> appealResource;
    private List<String> riskTagList;
    private List<String> assignStatusList;
    private List<Long> registerOrgList;
    private String status;
    private String keyWord;
    private String title;
    private String disputeTypeCode;
    /**
     * The time bounds are plain strings, and nothing here parses them, checks their format or
     * checks that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String overdueStatus;
    private String orderBy;
    private String areaCode;
    private String applicantCode;
    private List<Long> caseIds;
    private Boolean repeatFlag;
    private Boolean groupLetterFlag;
    @ApiModelProperty(notes = "信访登记机构名称")
    private String lettersOrgName;
    @ApiModelProperty(notes = "信访形式")
    private List<String> lettersForm;
    private Boolean isSzxf;

}
