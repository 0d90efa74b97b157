/*
 * Detailed back-office view of one user: identity and contact fields, role entries, organization
 * and department data, audit columns, and profile details such as education, occupation, addresses
 * and certificates.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class BackstageUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String idCard;

    /**
     * Holds each role entry as a UserRoleInfoDTO, while roleName below is a single string; nothing
     * here derives one from the other.
     */
    private List<UserRoleInfoDTO> userRole;

    private String ability;

    private String sex;

    private String headPortraitUrl;

    private String status;

    private String orgName;

    private String roleName;

    /**
     * These Integer fields are boxed, so an unset value is null rather than 0.
     */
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

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String birthday;

    private String email;

    private String education;

    private String politicalOutlook;

    private String occupation;

    /**
     * fastjson JSONArray keeps address and certificate data untyped, so element shapes are not
     * checked by the compiler and must be read by index and key.
     */
    private JSONArray userAddress;

    private JSONArray userCertificates;

    private String experience;

    private String job;

    private String workOrganization;

    private Long orgId;
}
