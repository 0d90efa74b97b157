/*
 * Request body for saving a judicial-confirmation suit: it carries the submitter, the dispute
 * cause, the court, the linked mediation case and the lists of attachments and litigants. Bean
 * Validation constraints on the fields only take effect when a validator runs on the object.
 * userId and userName must be non-empty. lawCaseId, suitLitigants and caseStreetCode must be
 * non-null, though an empty string still passes for caseStreetCode. @Valid also checks each
 * element of attachments and suitLitigants, and a null attachments list is accepted. type starts
 * as JUDICIAL and is hidden from the API docs, and Jackson reads and writes confirmTime with the
 * pattern yyyy-MM-dd HH:mm:ss.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.domain.dto.SuitLitigantDTO;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.JudicialTypeEnums;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "保存司法确认诉讼")
@Data
public class SaveSuitJudicialRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class changes in
     * compatible ways. Changing the value makes bytes written earlier fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2204757114565607086L;

    /**
     * 申请人id
     */
    @NotEmpty(message = "诉讼提交人id 参数为空")
    @ApiModelProperty(notes = "诉讼提交人id", example = "201590")
    private String userId;

    /**
     * 申请人姓名
     */
    @NotEmpty(message = "诉讼提交人姓名 参数为空")
    @ApiModelProperty(notes = "诉讼提交人姓名", example = "张三")
    private String userName;

    /**
     * 申请人身份证
     */
    @ApiModelProperty(notes = "诉讼提交人身份证", example = "110101199001011234")
    private String idCard;

    /**
     * 申请人电话
     */
    @ApiModelProperty(notes = "诉讼提交人手机号", example = "13800000000")
    private String mobilePhone;

    /**
     * 调解原纠纷
     */
    @ApiModelProperty(notes = "案由", example = "婚姻纠纷")
    private String causeName;

    /**
     * 调解原纠纷编码
     */
    @ApiModelProperty(notes = "案由编码", example = "11000")
    private String causeCode;

    /**
     * 司法确认受理时间
     */
    @ApiModelProperty(notes = "受理时间", example = "2021-01-14 03:44:55")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" )
    private Date confirmTime;

    /**
     * 申请人诉求
     */
    @ApiModelProperty(notes = "申请人诉求", example = "诉求就是xxx")
    private String appeal;

    /**
     * 法院名称
     */
    @ApiModelProperty(notes = "法院名称", example = "海南省东方市人民法院")
    private String courtName;

    /**
     * 法院code
     */
    @ApiModelProperty(notes = "法院编码", example = "11000")
    private String courtCode;

    /**
     * 司法确认状态
     * @see JudicialConfirmStatusEnums
     */
    @ApiModelProperty(notes = "司法确认状态", example = "WAIT_ACCEPT")
    private JudicialConfirmStatusEnums judicialConfirmStatus;

    /**
     * 调解案件id
     */
    @ApiModelProperty(notes = "调解案件id", example = "6129")
    @NotNull(message = "缺少调解案件id")
    private Long lawCaseId;

    /**
     * 纠纷编号
     */
    @ApiModelProperty(notes = "纠纷编号", example = "（2020）多元化解389号")
    private String lawCaseNo;

    /**
     * 调解员id
     */
    @ApiModelProperty(notes = "调解员id", example = "203027")
    private Long mediatorId;

    /***
     * 诉讼案件类型
     * @see SuitTypeEnums
     */
    @ApiModelProperty(notes = "诉讼案件类型", example = "JUDICIAL", hidden = true)
    private SuitTypeEnums type = SuitTypeEnums.JUDICIAL;

    /***
     * 司法确认案件类型
     * @see JudicialTypeEnums
     */
    @ApiModelProperty(notes = "司法确认案件类型", example = "JUDICIAL", hidden = true)
    private JudicialTypeEnums judicialType;

    /**
     * 案件材料列表
     */
    @ApiModelProperty(value = "案件材料列表", required = true)
    @Valid
    private List<SuitAttachmentRequestDTO> attachments;

    /**
     * 诉讼人列表
     */
    @ApiModelProperty(value = "申请人及代理人列表", required = true)
    @NotNull(message = "{applicant.notEmpty}")
    @Valid
    private List<SuitLitigantDTO> suitLitigants;

    /**
     * 案件纠纷发生地
     */
    @ApiModelProperty(notes = "案件纠纷发生地code")
    @NotNull(message = "缺少案件纠纷发生地streetcode")
    private String caseStreetCode;

}
