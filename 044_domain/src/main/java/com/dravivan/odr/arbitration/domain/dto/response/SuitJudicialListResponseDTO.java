/*
 * Holds one result row for a judicial confirmation: identifiers, parties, court and judge, the
 * confirmation status as both a code and display text, case progress entries and documents still
 * to be signed. Lombok's @Data generates getters, setters, equals, hashCode and toString for every
 * field, so the class has no behaviour of its own. Times are kept as strings, so any formatting
 * happens wherever the values are set.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 确认 返回结果
 */
@Data
public class SuitJudicialListResponseDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java serialization working after fields are added; changing
     * it makes earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1634741721831148842L;
    /**
     * id
     */
    private Long id;
    /**
     * 类型
     */
    private SuitTypeEnums type;
    /**
     * 案由
     */
    private String causeName;
    /**
     * 诉求
     */
    private String appeal;
    /**
     * 收案时间
     */
    private String createTime;
    /**
     * 法院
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
     * 显示案件程序
     */
    private List<ProgressDTO> progressList;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 案件id
     */
    private Long lawCaseId;
    /**
     * 法官
     */
    private String judge;

    /**
     * 法院案件编号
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
     * 司法确认编号
     */
    private String judicialNo;
    /**
     * 诉讼编号
     */
    private String suitNo;
    /**
     * 确认时间
     */
    private String confirmTime;

    /**
     * 拒绝原因
     */
    private String confirmReason;
    /**
     * 案件进度
     */
    private String currentProgress;
    /**
     * 案件进度编码
     */
    private String currentProgressCode;
    /**
     * 当前步骤
     */
    private Integer currentStep;

    /**
     * 未签署文书列表
     */
    private List<WorkbenchDocStatusResDTO> unSignDocList;

}
