/*
 * Party record for a 同调函 application. It maps to JSON with short wire keys set by @JsonProperty
 * and is checked with @NotNull, and any null field is left out of the JSON. Lombok generates the
 * accessors, both constructors and a builder, and card entries nest as a list of a small inner
 * type.
 */
package com.dravivan.odr.referee.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 同调函，申请所需要的当事人数据模型
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
public class CaseUserTdhDTO implements Serializable {
    private static final long serialVersionUID = 6230503728842285486L;
    /**
     * 当事人序号，如：1,2,3
     */
    @NotNull(message = "{party.id.cannot.be.empty}")
    @JsonProperty("dsrxh")
    private String citeUserId;
    /**
     * 1：代表原告，2：代表被告 3：代表 第三人
     */
    @NotNull(message = "{change.type.cannot.be.empty}")
    @JsonProperty("dsrzt")
    //todo 原告：1_DSRZT-01 被告：1_DSRZT-02
    private String mode;

    @NotNull(message = "{the.name.of.the.party.cannot.be.empty}")
    @JsonProperty("dsrmc")
    private String userName;
    /**
     * "1_SSDW-09"  代表自然人 | 1_SSDW-10  代表法人组织
     */
    @NotNull(message = "{litigation.status.cannot.be.empty}")
    @JsonProperty("ssdw")
    //todo 自然人：1_SSDW-09 法人组织：1_SSDW-10
    private String caseUserType;
    /**
     * 1_DSRLX-01 无诉讼代理人，无代理人 1_DSRLX-02 委托代理人 1_DSRLX-03 法定代理人 1_DSRLX-04 指定代理人 1_DSRLX-05 其他诉讼代理人
     */
    @NotNull(message = "{party.type.cannot.be.empty}")
    @JsonProperty("dsrlx")
    private String userType;
    @JsonProperty("sjhm")
    private String phone;
    @JsonProperty("xb")
    //todo 男：1_PEOPLE-SEX-01 女：1_PEOPLE-SEX-02
    private String sex;
    @JsonProperty("csrq")
    private String birthDate;
    @JsonProperty("nl")
    private String age;
    @JsonProperty("mz")
    //todo 1_PEOPLE-ETH-01
    private String ethnicity;

    @JsonProperty("zy")
    private String job;

    /**
     * Each entry is a TdhCardTypeDTO, written as an object with its own zjzl and zjhm keys; the
     * list itself carries no validation.
     */
    @JsonProperty("zjxxlist")
    private List<TdhCardTypeDTO> cardList;


    @Builder.Default
    @JsonProperty("gj")
    private String nationality = "15_GB0006-44";
    @JsonProperty("dz")
    @NotNull
    private String address;
    @JsonProperty("sddz")
    private String mailAddress;

    @Builder.Default
    private String gbhdq = "15_GB0006-44";

    /**
     * 法人统一社会信用代码
     */
    @JsonProperty("zzjgdm")
    private String creditCode;
    @JsonProperty("fddbr")
    private String corporation;

    @JsonProperty("dbrzjhm")
    private String corporationCardNum;
    @JsonProperty("dwdz")
    private String workAddress;

    /**
     * 同调函证件信息
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    static class TdhCardTypeDTO implements Serializable {
        /**
         * 证件类型
         */
        @JsonProperty("zjzl")
        private String cardNum;

        /**
         * 证件号码
         */
        @JsonProperty("zjhm")
        private String cardType;


    }

}
