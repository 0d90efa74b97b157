/*
 * Builds the MSTS block for judicial confirmation of a mediation agreement, which the ApiModel
 * description limits to AJLXDM 67. The constructor copies fee, amount, cause and appeal text from
 * a Suit. It fills the amounts with "0.00" when missing, derives a short cause code and stamps the
 * signing date.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;

/**
 * <br>
 * <b>功能：</b>调解协议效力司法确认收案信息<br>
 *
 */
@XStreamAlias("MSTS")
@ApiModel(value = "调解协议效力司法确认收案信息", description = "仅AJLXDM=67")
@Data
public class SybaseEajMsts {
    @JsonIgnore
    private Integer id;

    // 案件id
    @JsonIgnore
    private Integer peajid;
    // 案件来源
    @XStreamAlias("AJLY")
    private String ajly = "09_03202-1";
    // 纠纷类型
    @XStreamAlias("SAAY")
    private String saay;
    // 案由描述
    @XStreamAlias("AYMS")
    private String ayms;
    // 标的金额
    @XStreamAlias("BDJE")
    private String bdje;
    // 案件受理费
    @XStreamAlias("AJSLF")
    private String ajslf;
    // 申请内容
    @XStreamAlias("SSQQ")
    private String ssqq;
    // 地域
    @XStreamAlias("DYSJ")
    private String dysj;
    // 调解协议签订日期
    @XStreamAlias("TJXYQDRQ")
    private String tjxyqdrq;
    // 申请登记案号
    @XStreamAlias("SQDJAH")
    private String sqdjah;

    /**
     * Fields not set here keep their initializers: ajly stays at its literal and peajid and id
     * stay null.
     */
    public SybaseEajMsts(Suit suit) {

        // A null fee becomes "0.00"; otherwise the value's own toString text is used.
        if (suit.getSuitFee() != null) {
            this.ajslf = suit.getSuitFee().toString();
        } else {
            this.ajslf = "0.00";
        }
        this.ayms = suit.getCauseName();
        if (suit.getTargetAmount() != null) {
            this.bdje = suit.getTargetAmount().toString();
        } else {
            this.bdje = "0.00";
        }
        this.dysj = "09_00004-1";
        // getCauseCode must not return null, since contains is called on it directly.
        String causeCode = suit.getCauseCode();
        // 形如 "...[xxxx]." 的案由编码取括号内的四位代码
        if (causeCode.contains("]") && causeCode.contains("[")) {
            // Takes the four characters just before the last two, so "ABC[1234]." with length 10
            // gives substring(4, 8) = "1234"; this assumes the code ends with "]." after four
            // characters.
            this.saay = causeCode.substring(causeCode.length() - 6, causeCode.length() - 2);
        } else {
            // Removes every "AY", so "AY9001" becomes "9001".
            this.saay = suit.getCauseCode().replace("AY", "");
        }

        this.sqdjah = "";
        this.ssqq = suit.getAppeal();
        // The signing date is the current day at construction in yyyyMMdd form, not a value read
        // from the Suit.
        this.tjxyqdrq = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
    }

}
