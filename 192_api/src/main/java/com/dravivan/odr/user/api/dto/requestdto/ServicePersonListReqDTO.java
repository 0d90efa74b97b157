package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务人员列表查询 DTO
 */
@Data
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

    /**
     * 用户名称
     */
    private String userName;
    /**
     * 所属单位
     */
    private Long orgId;
    /**
     * 能力类型
     */
    private String ability;
    /**
     * 能力类型的数据类型
     */
    private String mediateCode;
    /**
     * 人员角色类型
     */
    private String roleType;
    /**
     * 所属地区
     */
    private String areaCode;
    /**
     * 服务地区-2级地区code
     */
    private String serviceAreaCodeTwo;
    /**
     * 服务地区-4级地区code
     */
    private String serviceAreaCodeFour;
    /**
     * 服务地区-6级地区code
     */
    private String serviceAreaCodeSix;
    /**
     * 服务地区-9级地区code
     */
    private String serviceAreaCodeNine;
    /**
     * 服务地区-12级地区code
     */
    private String serviceAreaCodeTwelve;
    /**
     * 当前登录人
     */
    private String currentUserId;
    /**
     * 标识
     */
    private String remark;
    /**
     * 模糊查询字段
     */
    private String keywords;
}
