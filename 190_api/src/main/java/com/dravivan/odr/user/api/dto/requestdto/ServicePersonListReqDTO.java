/*
 * Holds the filter criteria for a paged listing of service personnel, with the paging fields
 * inherited from PageQuery. Lombok generates the accessors, and equals/hashCode compare only the
 * fields declared here.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

    /**
     * Kept fixed so serialized instances stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = -4083438416471269276L;

    private String userName;

    private Long orgId;

    private String ability;

    private String mediateCode;

    private String roleType;

    private String roleCode;

    private String areaCode;

    private String serviceAreaCodeTwo;

    private String serviceAreaCodeFour;

    private String serviceAreaCodeSix;

    private String serviceAreaCodeNine;

    private String serviceAreaCodeTwelve;

    private String currentUserId;

    private String remark;

    private String keywords;

    /**
     * Defaults to true, so a request that never sets it still carries true rather than null.
     */
    private Boolean limitflag = true;

    private List<Long> excludeUserIds;

    /**
     * 业务使用到的列表类型，是调解员列表/后台人员列表
     */
    private String listType;

    private String mediatorSubType;

    private String orgType;

}
