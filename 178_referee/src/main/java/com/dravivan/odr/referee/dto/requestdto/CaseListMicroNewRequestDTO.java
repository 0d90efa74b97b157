/*
 * Holds the filters for a paged case list query; extending PageQuery lets the paging settings
 * travel in the same serializable object as the user, status, source and dispute filters.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode ignore the inherited PageQuery fields, since callSuper
 * defaults to false.
 */
@Data
public class CaseListMicroNewRequestDTO extends PageQuery implements Serializable {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 调解会议类型
     */
    private String mediationMeetingType;

    /**
     * 案件编号或诉请生效法律文书编号
     */
    private String name;

    /**
     * 案件状态
     */
    private String caseStatus;

    /**
     * 案件来源
     * 1-小程序
     * 2-h5链接
     * 不传为不限
     */
    private Integer caseSource;

    /**
     * 所属机构名称
     */
    private String orgName;
    /**
     * 纠纷名称
     */
    private String causeName;
    /**
     * 纠纷代码
     */
    private String causeCode;
    /**
     * 查询字段，逗号分割
     */
    private String expandAttribute;

}
