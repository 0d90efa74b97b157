/*
 * Party entry for a protocol: identity, contact, order, corporation and creditCode, plus an
 * address given both as province, city, area and street codes with names and as areaList.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class ProtocolPersonResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    /**
     * A single nested AgentInfoResponseDTO, which is null when no agent was set.
     */
    private AgentInfoResponseDTO agent;

    private String areaCode;

    private List<String> areaList;

    private String areaName;

    private String cityCode;

    private String cityName;

    private String corporation;

    private String creditCode;

    private String idCard;

    private String meetingUserType;

    private Long personId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private Long userId;

    private String userName;

    private Integer userOrder;

    private String userType;

}
