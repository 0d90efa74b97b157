/*
 * Paging query built on PageQuery with optional back-office filters on organization name, type,
 * ids, keyword, grade and excluded ids. The local-center flag is a primitive boolean, so it is
 * false when not set.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {
    private String orgName;
    /**
     * 机构全路径名称
     */
    private String fullOrgName;
    private String typeCode;
    private List<Long> orgIds;
    private String keyword;
    /**
     * 机构级别
     */
    private Integer gradeLevel;
    /**
     * 排除机构id
     */
    private List<Long> notOrgIds;

    /**
     * 是否属于地方调解中心
     */
    private boolean localCenterFlag;
}
