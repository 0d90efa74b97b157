/*
 * Lombok-generated accessors expose a QR code's usage status and its remaining expiry seconds.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng;

import java.io.Serializable;

import lombok.Data;

@Data
public class WzAuthCodeExp implements Serializable{
	
    /**
     * 二维码使用状态：过期、未过期
     */
    private String expType;
    /**
     * 过期剩余秒数
     */
    private Long expSec;
}
