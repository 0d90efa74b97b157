/*
 * Serializable bean that records when data was last pushed for one third-party unit and one of its
 * tables, with Lombok-generated accessors and equality.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class IntranetPushTableDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form's identity stable, rather than one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 770244292144455627L;

    /**
     * 第三方单位
     */
    private String thirdPlatform;

    /**
     * 第三方单位推送表
     */
    private String dataTable;

    /**
     * 最后推送时间
     */
    private Date lastPushTime;
}
