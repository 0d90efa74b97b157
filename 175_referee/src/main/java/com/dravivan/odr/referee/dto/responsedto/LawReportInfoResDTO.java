/*
 * Carries one row of a report list query: creator, title, content, time, status and id, with
 * Lombok accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 列表查询返回结果对象
 */
@Data
public class LawReportInfoResDTO implements Serializable {

    /**
     * Explicit value; Java deserialization rejects any stream whose serialVersionUID differs from
     * it.
     */
    private static final long serialVersionUID = 5366744700239885719L;

    /**
     * 创建人id
     */
    private Long creatorId;
    /**
     * 上报标题
     */
    private String reportTitle;
    /**
     * 上报内容
     */
    private String reportContent;
    /**
     * 上报时间
     */
    private Date reportTime;
    /**
     * 上报状态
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
