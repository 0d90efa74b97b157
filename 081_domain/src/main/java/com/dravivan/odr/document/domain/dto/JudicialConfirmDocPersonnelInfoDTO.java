/*
 * Flat record of one person for a judicial confirmation document: personal and contact details, an
 * ordering number, agent details, credit code and corporation. It holds no logic; Lombok generates
 * the accessors.
 */
package com.dravivan.odr.document.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 司法确认文书人员信息
 */
@Data
public class JudicialConfirmDocPersonnelInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sex;

    private String address;

    private Integer userOrder;

    private String userName;

    private String userType;

    private String agentName;

    private String idCard;

    private String agentSex;

    private String agentPhone;

    private String phone;

    private String creditCode;

    private String corporation;

    private String agentIdCard;
}
