package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.ArrayList;
import lombok.Data;

@Data
@ApiModel(description = "SaveCaseUserRequestDTO")
public class SaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userType;

    private String caseUserType;

    private String userName;

    private String corporation;

    private String phone;

    private Long userId;

    private String certificateType;

    private String idCard;

    private String agentPhone;

    private String agentName;

    private String agentCertificateType;

    private String agentIdCard;

    private Long agentId;

    private String agentRegisterOrigin;

    private String cardType;

    private String provCode;

    private String provName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private String nation;

    private String nationality;

    private String address;

    private String telephone;

    private Long citePartyId;

    private String sex;

    private ArrayList<Object> agentList;

    private String personType;

    private Boolean isFinancialUser;

    private String creditCode;

    private String nationalityName;

    private String userRegisterOrigin;

    private Integer order;

    private Long caseId;

    private Long id;

    private String email;

    private String agentCardType;

    private String agentUserType;

    private Long agentFileId;

    private String agentEmail;

    private String agentSex;

    private String agentBase64File;

    private String agentAddress;

    private String agentTelephone;
}
