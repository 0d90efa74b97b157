/*
 * Holds the appraisal window collected for one mediation case; start and end dates travel as
 * strings, while the update time is a Date.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppraisalInfoCollectResDTO implements Serializable {

    private String id;

    /**
     * 调解案件id
     */
    private String mediationId;

    /**
     * 评价信息开始日期
     */
    private String appraisalStartTime;

    /**
     * 评价信息结束日期
     */
    private String appraisalEndTime;

    /**
     * 评价信息更新日期
     */
    private Date updatetime;
}
