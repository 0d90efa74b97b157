/*
 * Carries a request to end a dispute case: the case ID, the end reason from ResolveEndEnum,
 * optional detail text and attachments, and the acting user's ID and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ResolveEndEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 纠纷终结请求参数
 */
@Data
public class ResolveEndReqDTO implements Serializable {

    /**
     * Serialized forms stay compatible only while this value stays 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;

    /**
     * 案件结束原因
     */
    @NotNull(message = "{referee.reasonTypeNotBlank}")
    private ResolveEndEnum resolveEnd;

    /**
     * 具体理由
     */
    private String detailReason;

    /**
     * 附件
     */
    private List<LawAttachmentUpFileReqDTO> attachmentList;
    
    /**
     * 用户Id
     */
    private Long userId;

    /**
     * 用户名
     */
    private String userName;

}
