/*
 * Organisation list entry, built empty or by copying a service OrganizationResDTO through Spring
 * BeanUtils. Only properties with the same name and an assignable type are filled, and the rest
 * stay null. The copy is shallow, so nested objects are shared with the source. Location levels
 * from province down to community appear as both code and name.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("MediateOrganizationListResponseDTO")
@Data
@NoArgsConstructor
public class MediateOrganizationListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String smsNoticePhone;

    private String name;

    private Long id;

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

    private String code;

    private String parentName;

    private String streetName;

    private String communityName;

    private String contactPosition;

    private String contactEmail;

    private Integer grade;

    private String introduction;

    private Long parentId;

    private String typeCode;

    private String imgUrl;

    /**
     * Copied by exact name, so this property is filled only if the source spells it contactImgUr
     * too.
     */
    private String contactImgUr;

    private String status;

    private String remark;

    private Integer parentLevel;

    private String introductionSealImgUrl;

    private Integer isShowIntroduction;

    /**
     * Service-side DTO shared by reference with the source after copying.
     */
    private com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO servicePersonNumber;

    private String oid;

    private String typeCodeNum;

    /**
     * Integer, so it stays null rather than 0 when the source has no mediatorNumber.
     */
    private Integer mediatorNumber;

    private Long orgId;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public MediateOrganizationListResponseDTO(com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
