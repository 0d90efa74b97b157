/*
 * Holds the input for saving an offline mediation case entered into the intermediate store. It
 * carries the court's original case number and file, the registrant and time, the mediation
 * organization, the case id, the dossier directory, the document template, the creator, and the
 * suspension state. Lombok's @Data generates the accessors, equals, hashCode and toString. Because
 * isSuspend and suspendNum are primitive ints, a new instance holds 0 in both.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;

/**
 * 中间库线下调解录入
 * */
@Data
public class LawCaseImportSaveReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5075520039470716598L;

    /**
     * 法院原有的案号
     **/
    private String originalCaseNo;

    /**
     * 原诉讼文书文件;
     **/
    private String originalFileName;

    /**
     * 登记人姓名
     **/
    private String registrant;

    /**
     * 登记时间
     **/
    private String registrantTime;

    /**
     * 调解组织
     */
    private String processingOrgName;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 卷宗目录
     **/
    private String categoryDirectory;

    /**
     * 文档模板
     */
    private String templateEnum;

    /**
     * 创建者id
     **/
    private Long creatorId;

    /**
     * 创建者姓名
     **/
    private String createUser;

    /**
     * 暂停状态
     */
    @Value("0")
    private int isSuspend;
    /**
     * 暂停次数
     */
    @Value("0")
    private int suspendNum;
}
