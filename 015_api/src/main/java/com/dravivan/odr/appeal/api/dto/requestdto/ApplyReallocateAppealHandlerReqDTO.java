/*
 * Carries a request to replace the user handling an appeal, with the requesting user, a reason
 * type, a detail text and a description.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApplyReallocateAppealHandlerReqDTO implements Serializable {

    private static final long serialVersionUID = 7721993737998686181L;

    /**
     * Identifies the appeal whose handler is to be replaced.
     */
    private Long appealId;
    /**
     * 原因
     */
    private String reasonType;

    /**
     * 申诉详情
     */
    private String reasonDetail;

    /**
     * 申请更换经办人员用户id
     */
    private Long applyUserId;

    /**
     * 申请更换经办人员用户名称
     */
    private String applyUserName;

    /**
     *  退回说明
     */
    private String auditDesc;

}
