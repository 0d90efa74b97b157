/*
 * Holds case details for one applicant as a response object made only of String fields. Lombok
 * generates the accessors, equals, hashCode, toString and both constructors, so nothing is parsed
 * or checked here.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering these same-typed
 * fields would silently swap callers' arguments.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitSystemCaseInfoResDTO implements Serializable {
    /**
     * A fixed UID keeps serialized instances compatible across edits to the class.
     */
    private static final long serialVersionUID = -8125457329046515660L;
    /**
     * 申请人
     */
    private String userName;
    /**
     * 身份证
     */
    private String userCard;
    /**
     * 案号
     */
    private String ah;
    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 法院名称
     */
    private String fymc;
    /**
     * 法院代码
     */
    private String fydm;
    /**
     * 案件名称
     */
    private String ajmc;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 状态
     */
    private String status;
    /**
     * 立案日期
     */
    private String larq;
    /**
     * 结案日期
     */
    private String jarq;
    /**
     * 承办人ID
     */
    private String cbrId;
    /**
     * 承办人名称
     */
    private String cbrName;
    /**
     * 案由
     */
    private String ay;
    /**
     * 案由编码
     */
    private String aybm;
    /**
     * 结案方式
     */
    private String jafs;
}
