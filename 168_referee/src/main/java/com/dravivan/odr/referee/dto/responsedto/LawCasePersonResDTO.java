/*
 * Holds one person linked to a law case, with Lombok generating its accessors and value methods;
 * the class-level @EncryptDecryptData and the @EncryptDecryptField on selected fields mark which
 * values that annotation's handling covers, and every other field is left unmarked.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@EncryptDecryptData
public class LawCasePersonResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps existing serialized instances readable after compatible field
     * changes; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    @EncryptDecryptField
    private String caseNum;

    private Long lawCaseId;

    private Long userId;

    private String userName;

    private String caseUserType;

    private String userType;

    @EncryptDecryptField
    private String phone;

    private String cardType;

    @EncryptDecryptField
    private String idCard;

    private String cardImage;

    private String cardImageUrl;

    private String nationality;

    private String nation;

    private String nationalityName;

    private String nationName;

    private String cardTypeName;

    private String approvalStatus;

    private String sex;

    /**
     * Unlike the other marked fields, this one is a list of nested DTOs rather than a String.
     */
    @EncryptDecryptField
    private List<LawCaseAgentPersonResDTO> agentList;

    @EncryptDecryptField
    private String address;

    private String legalPersonName;

    @EncryptDecryptField
    private String creditCode;

    /**
     * 经常居住地
     */
    @EncryptDecryptField
    private String residentAddress;

    /**
     * 现居住地
     */
    @EncryptDecryptField
    private String currentAddress;

    /**
     * 户籍地
     */
    @EncryptDecryptField
    private String permanentAddress;

    /**
     * 港澳台证件居住地
     */
    @EncryptDecryptField
    private String residenceAddress;

    /**
     * 联系地址
     */
    @EncryptDecryptField
    private String mailingAddress;

    private Long agentId;

    private String personType;
}
