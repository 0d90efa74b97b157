/*
 * Holds an organization name and a type code for a paged list request, with paging fields
 * inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok's generated equals and hashCode compare only the two fields declared here, not the
 * inherited PageQuery ones.
 */
@Data
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {

    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 组织类型
     */
    private String typeCode;

}
