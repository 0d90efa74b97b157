/*
 * Holds the criteria for a paged detail listing of one label's cases, narrowed by keyword,
 * creation-time range, city, level, organization, dispute type codes and case progress.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelAnalyseDetailReqDTO implements Serializable {

    /**
     * Boxed Integer, so an unset page number or size stays null instead of defaulting to zero.
     */
    Integer pageNo;
    Integer pageSize;

    private Long labelId;
    private String keyWord;
    private String createStartTime;
    private String createEndTime;
    private String cityCode;
    private String level;
    private String organizationId;
    private List<String> disputeTypeCode;
    private List<String> caseProgress;
}
