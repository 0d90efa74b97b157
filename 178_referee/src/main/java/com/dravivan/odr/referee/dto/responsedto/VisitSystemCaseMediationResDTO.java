/*
 * Carries a case record plus the applicant's identity, as String fields only. Lombok supplies the
 * accessors, equality, toString and the constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Here userName and userCard come last, so all-args calls order them differently than in
 * VisitSystemCaseInfoResDTO.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitSystemCaseMediationResDTO implements Serializable {

    private static final long serialVersionUID = 4978068054356409415L;
    /**
     * 案号
     */
    private String ah;
    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 案件名称
     */
    private String ajmc;
    /**
     * 法院代码
     */
    private String fydm;
    /**
     * 法院名称
     */
    private String fymc;
    /**
     * 提交时间
     */
    private String tjsj;
    /**
     * 申请人
     */
    private String userName;
    /**
     * 身份证
     */
    private String userCard;
   

}
