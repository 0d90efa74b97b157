/*
 * Backstage user detail response, built empty for manual filling or by copying a service
 * BackstageUserInfoResDTO through Spring BeanUtils. The copy matches properties by exact name and
 * assignable type; any field here without such a counterpart in the source stays null. The copy is
 * shallow, so lists, JSON arrays and dates end up shared with the source object.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("BackstageUserInfoResponseDTO")
@Data
@NoArgsConstructor
public class BackstageUserInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String idCard;

    /**
     * The service list is shared rather than cloned, so a change made through either object shows
     * in both.
     */
    private java.util.List<com.dravivan.odr.user.api.dto.UserRoleInfoDTO> userRole;

    private String ability;

    private String sex;

    private String headPortraitUrl;

    private String status;

    private String orgName;

    private String roleName;

    private Integer personalSchedules;

    private Integer courtSchedules;

    private Integer statistics;

    private Integer peopleManagement;

    private Long departId;

    private Integer gatewayStatus;

    private String departName;

    private Integer orgGradeLevel;

    private String loginName;

    private String createUser;

    private java.util.Date createTime;

    private String updateUser;

    private java.util.Date updateTime;

    private String birthday;

    private String email;

    private String education;

    private String politicalOutlook;

    private String occupation;

    /**
     * fastjson JSONArray passed through without a fixed element type; userCertificates below works
     * the same way.
     */
    private com.alibaba.fastjson.JSONArray userAddress;

    private com.alibaba.fastjson.JSONArray userCertificates;

    private String experience;

    private String job;

    private String workOrganization;

    private Long orgId;

    private String country;

    private String createOrUpdateTime;

    private String introduction;

    private String show;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public BackstageUserInfoResponseDTO(com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
