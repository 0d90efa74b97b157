/*
 * Holds one party's identity and contact details as plain strings, used as the element type of the
 * dsrlist in HuayuEvaluateDTO.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.third;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuayuEvaluateDSRDTO implements Serializable {
    private String dsrbs;  // 当事人唯一标识
    private String dsrssdw;   // 当事人所属单位
    private String dsrmc;   // 当事人姓名
    private String zjlx;  // 证件类型
    private String zjhm;   // 证件号码
    private String sjhm;  // 手机号码
}
