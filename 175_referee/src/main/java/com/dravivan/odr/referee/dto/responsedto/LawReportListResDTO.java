/*
 * Holds one law report entry for a list response, covering title, content, time, status, creator
 * and record ID, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class LawReportListResDTO implements Serializable {

    private static final long serialVersionUID = 3212771085737753382L;

    /**
     * Numeric ID of the creator, while createUser holds the creator as text.
     */
    private Long creatorId;

    /**
     * 报告 标题
     */
    private String reportTitle;

    /**
     * 报告 内容
     */
    private String reportContent;

    /**
     * 报告 时间
     */
    private Date reportTime;

    /**
     * 报告 状态
     */
    private String reportStatus;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * id
     */
    private Long id;

}
