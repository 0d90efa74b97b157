/*
 * List entry for a service person, built empty or copied from a service ServicePersonListResDTO by
 * Spring BeanUtils. Properties are matched by exact name and assignable type, and any field
 * without a match stays null. Dates and other objects are copied by reference, not cloned.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("JudgeListResponseDTO")
@Data
@NoArgsConstructor
public class JudgeListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String mobilePhone;

    private String headPortraitUrl;

    private String userName;

    private String sex;

    private String serviceAreaName;

    /**
     * Date instance shared with the source after the copy, so mutating it changes both.
     */
    private java.util.Date employmentTime;

    private String ability;

    private String roleName;

    private Long orgId;

    private String orgName;

    private String orgAddress;

    private String orgManagerRoleName;

    private String orgManagerName;

    private String orgProvinceName;

    private String orgCityName;

    private String orgAreaName;

    private String orgStreetName;

    private String orgCommunityName;

    private Integer mediatorCaseNumber;

    private String externalPhone;

    private String status;

    private String workType;

    private java.util.Date createTime;

    /**
     * Unlike createTime this is a String, so a source Date property of this name would not be
     * assignable and the copy would skip it.
     */
    private String disableTime;

    private String userType;

    private String country;

    private String phone;

    private String workAddress;

    private String experience;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public JudgeListResponseDTO(com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
