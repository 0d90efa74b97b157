/*
 * Carries the paging fields inherited from PageQuery plus filters for listing organizations an
 * applicant can choose. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 申请选项-机构列表(申请方)
 */
@Data
public class AppealOrganizationListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 1286810156383513293L;

    @NotBlank
    private String appealOrgTypeCode;
    private String searchOrgName;
    @NotBlank
    private String currentAreaCode;
    @NotBlank
    private String activityCode;
    private Integer areaLevel;
    private String excludeAreaCode;
    private List<String> levelTypes;
    private Long currentOrgId;
    private List<Long> parentIds;
}
