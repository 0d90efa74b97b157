/*
 * Carries one suit row for a list response. Each row holds ids, the suit type, the cause, the
 * parties, the court, progress entries and several case numbers. Lombok @Data generates getters,
 * setters, equals, hashCode and toString. Serializable lets instances pass through Java
 * serialization.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SuitListResDTO implements Serializable {

    /**
     * A fixed value stops the JVM from computing a new one when members change, which would make
     * earlier serialized rows unreadable.
     */
    private static final long serialVersionUID = 3255792401666166867L;

    private Long id;

    private SuitTypeEnums type;

    private String causeName;
    /**
     * 诉讼请求
     */
    private String appeal;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 立案法院
     */
    private String courtName;

    /**
     * 申请人
     */
    private List<String> applicants;

    /**
     * 被申请人
     */
    private List<String> respondents;

    /**
     * 进度
     */
    private List<ProgressDTO> progressList;

    /**
     * 案件类型
     */
    private String disputeType;

    private Long lawCaseId;

    /**
     * 审判法官
     */
    private String judge;

    /**
     * 案号
     */
    private String lawCaseNo;

    /**
     * 司法确认状态
     */
    private String judicialConfirmStatus;

    /**
     * 司法确认状态中文
     */
    private String judicialConfirmStatusZh;

    /**
     * 司法确认受理案号
     */
    private String judicialNo;

    /**
     * 仲裁诉讼环节案号
     */
    private String suitNo;
}
