/*
 * Holds one service person's profile row together with details of the organization they belong to,
 * as a serializable value for list responses. It carries no logic of its own: Lombok supplies all
 * accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class ServicePersonListResDTO implements Serializable {
    /**
     * 服务人员id
     */
    private Long userId;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 头像Url地址
     */
    private String headPortraitUrl;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 性别
     */
    private String sex;
    /**
     * 服务领域
     */
    private String serviceAreaName;
    /**
     * 入职时间
     */
    private Date employmentTime;
    /**
     * 服务能力
     */
    private String ability;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 机构地址
     */
    private String orgAddress;
    /**
     * 机构管理员角色名称
     */
    private String orgManagerRoleName;
    /**
     * 机构管理人
     */
    private String orgManagerName;
    /**
     * 机构所在省名称
     */
    private String orgProvinceName;
    /**
     * 机构所在市名称
     */
    private String orgCityName;
    /**
     * 机构所在区/县名称
     */
    private String orgAreaName;
    /**
     * 机构所在街道名称
     */
    private String orgStreetName;
    /**
     * 机构所在社区名称
     */
    private String orgCommunityName;

    /**
     * Boxed Integer, so it can be null when no count was filled in rather than defaulting to zero.
     */
    private Integer mediatorCaseNumber;

    private String externalPhone;

    private String status;

    private String workType;

    private Date createTime;

    /**
     * Kept as a String, unlike createTime above, so no date parsing or formatting happens here and
     * its format is whatever the producer writes.
     */
    private String disableTime;

    private String userType;

    private String country;

    private String phone;

    private String workAddress;

    private String experience;
}
