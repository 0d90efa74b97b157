/*
 * Serializable payload of three string fields with Lombok @Data accessors and only a no-argument
 * constructor.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyncDelCaseReqDTO implements Serializable {


    /**
     * A fixed serial version keeps the serialized form stable.
     */
    private static final long serialVersionUID = -8842288012191209244L;

    /**
     * 案件编号
     */
    private String ajbh;

    /**
     * 单位编号
     */
    private String dwbh;

    /**
     * 删除来源
     */
    private String scly;

}
