package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
@Data
public class SaveScavengerLoginUserInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String idCard;

    private String email;

    /**
     * A plain string, not parsed into a date here.
     */
    private String birthday;

    private UserSexTypeEnum sex;

    private String job;

    private String experience;

    private String workOrganization;

    /**
     * A JSONArray, so this class neither types nor checks its entries.
     */
    private JSONArray userAddress;
}
