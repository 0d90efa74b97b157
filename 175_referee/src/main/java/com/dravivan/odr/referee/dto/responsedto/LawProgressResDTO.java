/*
 * Carries one mediation progress entry in a response: its creator, status and content, the case it
 * belongs to, extra JSON and related people. Lombok generates the accessors, and createTime is
 * written by a custom Jackson serializer instead of the default Date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 调解进展表
 * </p>
 *
 */
@Data

public class LawProgressResDTO implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 进展id
     */

    private Long id;
    /**
     * 创建人id
     */

    private Long creatorId;
    /**
     * 进展状态
     */

    private String progressStatus;
    /**
     * 进展内容
     */

    private String progressContent;
    /**
     * 案件编号
     */

    private String caseNo;
    /**
     * 案件id
     */

    private Long lawCaseId;
    /**
     * 进展JSON
     */
    private String progressJson;
    /**
     * 相关人员
     */
    private String personnels;

    /**
     * 创建时间，序列化为毫秒时间戳
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

}
