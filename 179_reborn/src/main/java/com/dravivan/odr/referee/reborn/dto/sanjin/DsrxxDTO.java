/*
 * Serializable Lombok bean holding one party's fields, all strings except the int dsrlx.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 当事人信息表
 *
 **/
@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class DsrxxDTO implements Serializable {
    private String xm;

    private String sjhm;

    /**
     * Primitive, so when unset it reads 0 and cannot be told apart from an explicit 0.
     */
    private int dsrlx;

    private String ssdw;

    private String xb;

    private String csrq;

    private String mz;

    private String sfzhm;
}
