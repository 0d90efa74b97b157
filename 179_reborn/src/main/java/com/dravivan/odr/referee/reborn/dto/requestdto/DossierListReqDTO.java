/*
 * Extends PageQuery with dossier list filters: creator user id, dispute type, case number, a
 * creation time range, organisation id, a keyword and the login role flag isAuditor.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class DossierListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    //申请人userId
    private String createUser;
    //达成调解类型
    private String disputeType;
    //案号
    private String caseNo;
    //创建时间 开始时间
    private String createStartTime;
    //创建时间 结束时间
    private String createEntTime;
    //机构id
    private Long orgId;
    //关键词
    private String keyWord;
    //登录人身份
    private String isAuditor;

}
