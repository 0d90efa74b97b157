package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonUserUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String privySignId;

    private String birthday;

    private String sex;

    /**
     * A fastjson JSONObject, so this class does not check which keys the address holds.
     */
    private JSONObject currentAddress;

    private JSONObject permanentAddress;

    private String userName;

    private String idCard;

    private String portraitUrl;

    private String nation;

    private String nationality;

    private String cardType;

    private String signUrl;
}
