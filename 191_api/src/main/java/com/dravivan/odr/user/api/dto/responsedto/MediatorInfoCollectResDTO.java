/*
 * Collected profile of a mediator within one organization, with registration and collection
 * timestamps; the lowercase updatetime field gives accessors named getUpdatetime and
 * setUpdatetime.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 信息采集：调解员信息（调解员在一个机构的任职一条）
 */
@Data
public class MediatorInfoCollectResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户 id */
    private Long userId;
    /** 姓名 */
    private String userName;
    /** 手机号 */
    private String mobilePhone;
    /** 性别 */
    private String sex;
    /** 学历 */
    private String education;
    /** 所属机构 */
    private Long organizationId;
    /**
     * Display name of the organization whose id is organizationId.
     */
    private String organizationName;
    /** 注册时间 */
    private Date createTime;
    /** 采集（更新）时间 */
    private Date updatetime;
}
