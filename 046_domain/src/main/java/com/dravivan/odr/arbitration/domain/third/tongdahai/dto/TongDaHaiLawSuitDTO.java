/*
 * Serializable Lombok data holder for a lawsuit record. Its only constructor needs a Suit: it
 * derives the type code from the suit's type and fills both date fields with today's date. The
 * nested msts and msys objects are left null and can only be set through the generated setters.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class TongDaHaiLawSuitDTO implements Serializable {

    private static final long serialVersionUID = 7332109060935759694L;
    
    /**
     * This field, beiz and sar start as empty strings rather than null.
     */
    private String ahdm = "";
    /**
     * 案件类型代码
     */
    private String ajlxdm;
    private String beiz = "";
    private String sar = "";
    /**
     * yyyyMMdd Y
     */
    private String sarq;
    /**
     * yyyyMMdd Y
     */
    private String sdclrq;
    private String sfzdla ;
    private String wslabs;
    
    private TongDaHaiLawSuitMstsDTO msts;

    private TongDaHaiLawSuitMsysDTO msys;

    public TongDaHaiLawSuitDTO(Suit suit) {
        
        // Compares enum names, so suit and its type must be non-null or a NullPointerException
        // follows; JUDICIAL gives "67", any other type "50".
        if (SuitTypeEnums.JUDICIAL.name().equals(suit.getType().name())) {
            this.ajlxdm  = "67";
        } else {
            this.ajlxdm  = "50";
        }
        // The date is formatted as eight digits, year then month then day, matching the pattern
        // noted on the field.
        this.sarq = Java8DateUtils.formatter(new Date(),"yyyyMMdd");
        this.sdclrq = Java8DateUtils.formatter(new Date(),"yyyyMMdd");
        // sfzdla is fixed to "0" and wslabs to empty; the remaining fields keep their defaults.
        sfzdla = "0";
        wslabs = "";
    }


}
