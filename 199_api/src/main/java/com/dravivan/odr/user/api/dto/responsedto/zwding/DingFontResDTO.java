/*
 * Serializable Lombok @Data carrier pairing an area name with a unified social credit code; Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

/**
 * 取部分：我这返回连字最多到市,数据
 */
@Data
public class DingFontResDTO implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * 连字名称
     */
    private String areaName;
    
    /**
     * 统一社会信用代码-如果是连字 则为连字统一社会代码
     */
    private String unifiedSocialCreditCode;

}
