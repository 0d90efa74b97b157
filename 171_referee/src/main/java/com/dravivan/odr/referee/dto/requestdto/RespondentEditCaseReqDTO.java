/*
 * Carries a respondent's edit of a case in one request. It holds the case id, the file language,
 * and nested answers (RespondentAnswerReqDTO), claim items, files and respondent user details. It
 * also holds the counter-request flag, the disputed amount and currency, the negotiation choice,
 * and the acting user. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class RespondentEditCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 940675678414587342L;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 文件语言code
     */
    private String resLanguageCode;

    /**
     * 文件语言名称
     */
    private String resLanguageName;
    /**
     * 答辩信息
     */
    private List<RespondentAnswerReqDTO> answerList;
    /**
     * 是否反请求
     */
    private Integer backRequest;
    /**
     * 答辩详情
     */
    private String resDisputeDetail;
    /**
     * 货币名称
     */
    private String resCurrencyType;
    /**
     * 被申请人争议金额
     */
    private BigDecimal resDisputeAmount;
    /**
     * 仲裁请求列表
     */
    private List<CaseReqDTO> reqList;
    /**
     * 文件信息列表
     */
    private List<FileReqDTO> fileList;
    /**
     * 被申请人用户信息
     */
    private EditCaseUserReqDTO respondent;
    /**
     * 被申请人是否协商
     */
    private Boolean resNegotiationFlag;

    /**
     * 用户id
     */
    private Long userId;
    /**
     * 更新人
     */
    private String updateUser;

    public RespondentEditCaseReqDTO() {
        super();
    }

    /**
     * Arguments map to fields purely by position, and five are Strings and two are Longs. Swapping
     * caseId with userId, or resCurrencyType with resDisputeDetail, still compiles and silently
     * misroutes the values.
     */
    public RespondentEditCaseReqDTO(Long caseId, String resLanguageCode, String resLanguageName, List<RespondentAnswerReqDTO> answerList,
                                    Integer backRequest, String resDisputeDetail,
                                    String resCurrencyType, BigDecimal resDisputeAmount, List<CaseReqDTO> reqList, List<FileReqDTO> fileList,
                                    EditCaseUserReqDTO respondent, Boolean resNegotiationFlag, Long userId, String updateUser) {
        super();
        this.caseId = caseId;
        this.resLanguageCode = resLanguageCode;
        this.resLanguageName = resLanguageName;
        this.answerList = answerList;
        // Integer rather than int, so an absent value stays null instead of becoming 0.
        this.backRequest = backRequest;
        this.resDisputeDetail = resDisputeDetail;
        this.resCurrencyType = resCurrencyType;
        this.resDisputeAmount = resDisputeAmount;
        // The lists and the respondent object are stored by reference, not copied.
        this.reqList = reqList;
        this.fileList = fileList;
        this.respondent = respondent;
        // Boolean wrapper: null, true and false are three distinct states.
        this.resNegotiationFlag = resNegotiationFlag;
        this.userId = userId;
        this.updateUser = updateUser;
    }

}
