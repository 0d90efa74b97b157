/*
 * Flat description of one person in a judicial confirmation: a party's identity, phone numbers and
 * an address as province, city, area and street code-name pairs, plus a single agent's id,
 * identity and contacts. Unlike the protocol personnel request, both sex fields are plain strings
 * and there is no agent list; the party's position is an Integer named order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudicialConfirmPersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private Long agentId;

    private String agentIdCard;

    private String agentName;

    private String agentPhone;

    private String agentSex;

    private String agentTelephone;

    private String agentType;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    private String cityCode;

    private String cityName;

    private String contactPhone;

    private String corporation;

    private String creditCode;

    private String idCard;

    private String name;

    private Integer order;

    private Long personnelId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private String telephone;

    private Long userId;

    private String userType;

}
