/*
 * Describes one workbench message row for a case: its sequence number, application type and
 * display name, progress, remark, creation time, rejection reason and linked extension id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.MessageTypeEnum;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class WorkbenchMessageResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String seqNum;//序号

    private String caseNo;//案件编号

    private Long lawCaseId;//案件id

    private MessageTypeEnum messageType;//申请类型

    private String messageTypeName;//申请名称

    private String progress;//申请状态

    private String remark;//备注

    /**
     * Jackson writes createTime as a text string in this pattern, using GMT+8 rather than the
     * server's own time zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;//时间

    private String reasonType;//驳回理由

    private String reasonDetail;//驳回理由详情

    private Long extendId;//延长调解id
}
