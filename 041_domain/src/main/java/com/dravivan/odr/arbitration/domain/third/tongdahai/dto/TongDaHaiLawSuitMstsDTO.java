/*
 * Builds the case-level record for the TongDaHai side from a Suit, turning amounts, cause and
 * dates into Strings and filling two source codes with fixed values. Lombok supplies the
 * accessors, equality and hashing.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.domain.entity.Suit;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class TongDaHaiLawSuitMstsDTO implements Serializable {
    private static final long serialVersionUID = -36090389316424669L;
    //案件来源
    private String ajly = "09_03202-1";
    //案件受理费
    private String ajslf;
    //案由描述
    private String ayms;
    //标的金额
    private String bdje;
    /**
     * Always overwritten with a fixed code by the constructor.
     */
    private String dysj;
    //涉案案由
    private String saay;
    //案号
    private String sqdjah;
    //诉讼请求
    private String ssqq;
    //提交协议确定日期
    private String tjxyqdrq;


    public TongDaHaiLawSuitMstsDTO(Suit suit){
        // A missing fee becomes the string 0.00 rather than null, and a present one keeps its own
        // toString form; the target amount below follows the same rule.
        if(suit.getSuitFee() != null) {
            this.ajslf = suit.getSuitFee().toString();
        }else {
            this.ajslf = "0.00";
        }

        this.ayms = suit.getCauseName();
        if(suit.getTargetAmount()!= null) {
            this.bdje = suit.getTargetAmount().toString();
        }else {
            this.bdje = "0.00";
        }

        //固定代码值
        this.dysj = "09_00004-1";
        // Removes every AY substring, so AY0123 becomes 0123; a null cause code throws
        // NullPointerException.
        this.saay =suit.getCauseCode().replace("AY","");
        this.sqdjah = suit.getLawCaseNo();
        this.ssqq = suit.getAppeal();
        // Stamps the day the DTO is built as an eight-digit year, month and day string, not a date
        // taken from the suit.
        this.tjxyqdrq = Java8DateUtils.formatter(new Date(),"yyyyMMdd");

    }
}
