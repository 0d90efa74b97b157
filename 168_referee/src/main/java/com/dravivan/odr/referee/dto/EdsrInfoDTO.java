/*
 * Holds one person's record as a serializable bean with identity, contact, card, nationality and
 * language fields, and three annotated fields at the end. Lombok generates the accessors, equals,
 * hashCode, toString and both constructors. The all-args constructor takes the fields in
 * declaration order, so reordering or adding fields changes its parameter list for every caller.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EncryptDecryptData
public class EdsrInfoDTO implements Serializable {
    /**
     * id and ahdm are boxed Longs, so after the no-args constructor they stay null until set.
     */
    private Long id;
    private Long ahdm;
    private String ssdw;
    private String userType;
    private String name;
    private String sex;
    private String xbCode;
    private String phone;
    private String idCard;
    private String cardType;
    private String cardTypeCode;
    private String zzjgdm;
    private String address;
    private String email;
    private String nationality;
    private String gjCode;
    private String nation;
    private String mzCode;
    private String lang;
    @ApiModelProperty(value = "人员类型")
    private String lx;
    @ApiModelProperty(value = "其他身份证件种类")
    private String qtzjzl;
    @ApiModelProperty(value = "其他身份证件号码")
    private String qtzjhm;
}
