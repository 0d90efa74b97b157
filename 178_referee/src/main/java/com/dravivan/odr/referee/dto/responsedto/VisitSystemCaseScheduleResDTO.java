/*
 * Carries a case record with hearing court-room, judge and time details, as String fields only.
 * Lombok generates the accessors, equality, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * All twelve fields are constructor parameters in declaration order, with the applicant pair last.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitSystemCaseScheduleResDTO implements Serializable {

    /**
     * Keeping this UID fixed lets earlier serialized forms still load.
     */
    private static final long serialVersionUID = -8336151349653779074L;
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
     * 审理法庭编码
     */
    private String slftBm;
    /**
     * 审理法庭名称
     */
    private String slftMc;
    /**
     * 审理法官编码
     */
    private String slfgBm;
    /**
     * 审理法官名称
     */
    private String slfgMc;
    /**
     * 开庭时间
     */
    private String ktsj;
    /**
     * 申请人
     */
    private String userName;
    /**
     * 身份证
     */
    private String userCard;
   

}
