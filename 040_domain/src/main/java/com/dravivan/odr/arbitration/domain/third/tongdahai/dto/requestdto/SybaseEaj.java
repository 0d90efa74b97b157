/*
 * Maps a Suit onto the XML case record written under the EAJ element, and is annotated for XStream
 * and Swagger. The constructor fills only the top-level filing fields: case type code, filing and
 * report dates, designated-filing flag and a generated document number. The nested MSYS, MSTS and
 * XZYS sections are not built here and stay null until set through the Lombok setters.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.common.enums.SuitCaseTypeEnum;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;

/**
 * <br>
 * <b>功能：</b>案件基本信息类<br>
 */
@XStreamAlias("EAJ")
@ApiModel(value = "案件基本信息", description = "案件基本信息")
@Data
public class SybaseEaj {

    /**
     * Both date fields come from the clock at construction, not from the Suit, so they change with
     * the day the object is built.
     */
    public SybaseEaj(Suit suit) {
        this.sar = "";
        // A judicial suit of CIVIL_FIRST type gets "50" and any other judicial type gets "67"; a
        // non-judicial suit always gets "50".
        if (SuitTypeEnums.JUDICIAL.name().equals(suit.getType().name())) {
            if (SuitCaseTypeEnum.CIVIL_FIRST.name().equals(suit.getCaseType())) {
                this.ajlxdm = "50";
            } else {
                this.ajlxdm = "67";
            }
        } else {
            this.ajlxdm = "50";
        }
        this.sarq = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        this.sdclrq = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
        this.sfzdla = "0";
        // The long millis and the int are added as numbers before concatenation, so 1700000000000
        // plus 42 gives "1700000000042"; two objects built in the same millisecond can get the
        // same value.
        this.wslabs = new Date().getTime() + ((int) (Math.random() * 100)) + "";
    }

    @JsonIgnore
    private Integer id;

    // 案号
    private String ahdm = "";
    // 案件类型
    @XStreamAlias("AJLXDM")
    private String ajlxdm;
    // 是否指定立案
    @XStreamAlias("SFZDLA")
    private String sfzdla;

    // 裁决书编号
    @XStreamAlias("WSLABS")
    private String wslabs;
    // 立案时间 申请仲裁或接收申请起诉状day
    @XStreamAlias("SDCLRQ")
    private String sdclrq;
    // 报案人
    @XStreamAlias("SAR")
    private String sar;
    // 报案日期
    @XStreamAlias("SARQ")
    private String sarq;
    // 备注
    @XStreamAlias("BEIZ")
    private String beiz = "";
    // 创建人
    @JsonIgnore
    private String createUser;
    // 创建日期
    @JsonIgnore
    private String createTime;

    /**
     * Set by callers; the constructor leaves it null.
     */
    @XStreamAlias("MSYS")
    private SybaseEajMsys msys;

    @XStreamAlias("MSTS")
    private SybaseEajMsts msts;
    @XStreamAlias("XZYS")
    private SybaseEajXzys xzys;
}
