/*
 * Holds mediation statistics for one date, each count alongside its running total, with Lombok's
 * @Data generating the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObjectWithVersion;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;

import lombok.Data;

@Data
public class OperationalData extends BaseObjectWithVersion implements Serializable {

    /**
     * The date is the identifier, so records are keyed by their date.
     */
    @Id
    private Date date;

    /**
     * 诉前仲裁调解数量
     */
    private Long judicialNum;

    /**
     * 诉前仲裁调解数量累计总数量
     */
    private Long judicialNumAll;

    /**
     * 调解失败数量
     */
    private Long mediateFailNum;

    /**
     * 调解失败数量累计总数量
     */
    private Long mediateFailNumAll;

}
