/*
 * Holds the filters for a paged organization list query, with paging fields inherited from
 * PageQuery and accessors for every filter generated by Lombok @Data.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {

    /**
     * A Set, so several org type codes can be given at once, while the exclusion below takes only
     * a single code.
     */
    private Set<String> orgTypeCode;
    
    private String excludeOrgTypeCode;

    private String serviceAreaCode;

    private String orgName;

    private String mediateCode;

    private String disputeTypeCode;

    private Long excludeOrgId;

    private List<Long> orgIds;

    private String disputeAreaLevel;

    private String disputeAreaCode;

    private String disputeAreaCodeTwo;

    private String disputeAreaCodeFour;

    private String disputeAreaCodeSix;

    private String disputeAreaCodeNine;

    /**
     * Service area codes have one field for each suffix from Two through Twelve, while the dispute
     * area group above has no Twelve field.
     */
    private String serviceAreaCodeTwo;

    private String serviceAreaCodeFour;

    private String serviceAreaCodeSix;

    private String serviceAreaCodeNine;

    private String serviceAreaCodeTwelve;

    private String currentUserId;

    private String remark;
    private String communityCode;
    private String streetCode;
    private String otherStreetCode;
}
