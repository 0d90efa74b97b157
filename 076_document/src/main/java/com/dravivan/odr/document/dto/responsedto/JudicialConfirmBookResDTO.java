/*
 * Holds a judicial-confirmation mediation document for a response: the parties, the court, area
 * and dispute classification, the send status and the signatures. Lombok @Data generates the
 * accessors, equals, hashCode and toString. requestContent and factAndReason start as templates
 * with #pros#, #reps#, #date# and #orgName# placeholders, which this class never fills in.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * @description:司法确认调解文书
 */
@Data
public class JudicialConfirmBookResDTO implements Serializable {

    /**
     * Fixed serialization id, so serialized instances stay readable while the class shape stays
     * compatible; changing it breaks their deserialization.
     */
    private static final long serialVersionUID = -323833575990653173L;
    /**
     * 调解文书ID
     */
    private Long judicialConfirmBookId;
    /**
     * 申请人列表
     */
    private List<DocPersonResDTO> applicantList;
    /**
     * 被申请人列表
     */
    private List<DocPersonResDTO> respondentList;
    /**
     * 申请请求的事项
     */
    private String requestContent = "确认申请人#pros#与#reps#于#date#达成的调解协议有效。";
    /**
     * 申请请求的事实和理由
     */
    private String factAndReason = "#date#，申请人#pros#与#reps#经#orgName#主持调解，达成如下协议：";
    /**
     * 区县级区划代码
     */
    private String areaCode;

    /**
     * 纠纷发生地区县级区划名称
     */
    private String areaName;
    /**
     * 法院编码
     */
    private String courtCode;
    /**
     * 管辖法院名称
     */
    private String courtName;

    /**
     * 纠纷类型编码
     */
    private String causeCode;
    /**
     * 纠纷类型名称
     */
    private String causeName;

    /**
     * 纠纷大类
     */
    private String caseTypeCode;
    /**
     * 纠纷大类名称
     */
    private String caseTypeName;
    /**
     * 文书发送状态
     */
    private String sendStatus;
    /**
     * 人员签字列表
     */
    private List<DocPersonConfirmResDTO> confirmList;


}
