/*
 * Paged query for the backstage organization list, filtered by organization name, type code and
 * dispute type code; build and buildPage allow fluent setup.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {

    /**
     * 组织名称(查询)
     */
    private String orgName;


    /**
     * 机构类型
     */
    private String typeCode;

    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    public static BackstageOrganizationListReqDTO build() {

        BackstageOrganizationListReqDTO model = new BackstageOrganizationListReqDTO();
        return model;
    }

    /**
     * Sets the inherited paging fields and returns this same instance, so it can be chained after
     * build().
     */
    public BackstageOrganizationListReqDTO buildPage(Integer pageIndex,Integer pageSize) {
        this.setPageIndex(pageIndex);
        this.setPageSize(pageSize);
        return this;
    }

}
