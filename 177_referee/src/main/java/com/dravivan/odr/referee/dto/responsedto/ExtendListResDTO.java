/*
 * Holds one case proposal extension request as returned to callers: its approval result, extra
 * days asked for, reason, rejection remark, and when it was filed and reviewed. Both timestamps
 * serialize to JSON as "yyyy-MM-dd HH:mm:ss" text.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.domain.BaseObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件提案延期信息查询响应DTO
 */
@Data
public class ExtendListResDTO extends BaseObject implements Serializable {

    /**
     * Fixed serialization id; changing it stops earlier serialized instances from being read back.
     */
    public static final long serialVersionUID = 2325224132533143003L;

    /**
     * 延期审批结果
     */
    private String extendStatus;

    /**
     * 延期调解天数
     */
    private Integer extendDay;

    /**
     * 申请延期时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date extendCreateTime;

    /**
     * 申请延期理由
     */
    private String extendReason;

    /**
     * 延期拒绝原因
     */
    private String extendRemark;

    /**
     * 申请延期审核时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date extendUpdateTime;

}
