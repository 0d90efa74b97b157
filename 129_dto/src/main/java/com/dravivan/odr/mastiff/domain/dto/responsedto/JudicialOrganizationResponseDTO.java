/*
 * Profile of a judicial organization with its parent and type names, a code-and-name pair for each
 * region level from province down to community, a contact block and an introduction.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "JudicialOrganizationResponseDTO")
public class JudicialOrganizationResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String parentName;

    private String orgTypeName;

    private String mediateTypeName;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private String communityCode;

    private String communityName;

    private String seatPhone;

    private String contactName;

    private String contactPosition;

    private String contactPhone;

    private String contactEmail;

    /**
     * grade and gradeLevel are separate boxed Integers; neither is derived from the other here,
     * and either may be null.
     */
    private Integer grade;

    private Integer gradeLevel;

    private String introduction;

    private String detailedAddress;
}
