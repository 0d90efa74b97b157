/*
 * Organisation detail with its subordinate mediators attached: most of the organisation fields of
 * the list entry plus a subordinateMediators list of service OrganizationUserResDTO. It has no
 * copy constructor, so every field is set through the Lombok setters. Location levels appear as
 * code and name pairs.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.OrganizationUserResDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

@ApiModel("OrganizationAssociateMediatorResponseDTO")
@Data
public class OrganizationAssociateMediatorResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Long id;

    /**
     * A String here, unlike the Long parentId of MediateOrganizationListResponseDTO, so a numeric
     * id must be converted when filling it.
     */
    private String parentId;

    /**
     * Elements are service-side OrganizationUserResDTO objects; null and empty lists are different
     * states for readers.
     */
    private List<OrganizationUserResDTO> subordinateMediators;

    private String smsNoticePhone;

    private String name;

    private String appealOrgTypeCode;

    private Integer gradeLevel;

    private String detailedAddress;

    private String seatPhone;

    private String streetCode;

    private String areaCode;

    private String cityCode;

    private String provinceCode;

    private String communityCode;

    private String orgRoleType;

    private String typeName;

    private String mediateCode;

    private String mediateName;

    private String logoImgUrl;

    private String contactName;

    private String contactPhone;

    private String cityName;

    private String provinceName;

    private String areaName;

    private String parentName;

    private String streetName;

    private String communityName;

    private String contactPosition;

    private String contactEmail;

    private Integer grade;

    private String introduction;

    private String typeCode;

    private String imgUrl;

    private String contactImgUr;

    private String status;

    private String remark;

    private Integer parentLevel;

    private String introductionSealImgUrl;

    private Integer isShowIntroduction;

    private ServicePersonNumberResDTO servicePersonNumber;

    private String oid;

    private String typeCodeNum;
}
