/*
 * Holds the optional filters for a paged dossier list query, with the paging fields inherited from
 * PageQuery. No field carries a validation rule, and the start and end times stay plain strings,
 * so parsing them falls to the code that reads them.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 卷宗列表查询请求参数
 */
@Data
public class DossierListReqDTO extends PageQuery implements Serializable{

	private static final long serialVersionUID = 1L;

    /**
     * 操作人员
     */
    private String createUser;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 案号
     */
    private String caseNo;


    /**
     * 开始时间
     */
    private String createStartTime;

    /**
     * 结束时间
     */
    private String createEntTime;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 关键字
     */
    private String keyWord;


 }
