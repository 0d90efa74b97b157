/*
 * Holds one EAJ_FTSY record as a flat bean of String fields, which XStream converts to and from
 * XML by reading the class alias and each field's alias. Every field is a String, so element text
 * is copied as it is without type conversion, and an element missing from the XML leaves its field
 * null.
 */
package com.dravivan.odr.trial.domain.entity;

import com.dravivan.odr.trial.domain.base.BaseObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode and toString. The all-args constructor takes
 * every field in declaration order, so reordering or inserting fields changes its parameter order
 * for callers. By default the generated equals and hashCode compare only fields declared here, not
 * those of BaseObject.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@XStreamAlias(value = "EAJ_FTSY")
public class TdhCaseOrder extends BaseObject {
    
    /**
     * Pins the serialization version, so previously serialized instances stay readable only while
     * this value is unchanged.
     */
    private static final long serialVersionUID = 6454581552190296565L;
    /**
     * The alias, not the Java field name, is the XML element name: renaming a field leaves the XML
     * unchanged, but editing an alias breaks matching with existing documents.
     */
    @XStreamAlias(value = "AHDM")
    private String ahdm;
    @XStreamAlias(value = "XH")
    private String xh;
    @XStreamAlias(value = "FYDM")
    private String fydm;
    @XStreamAlias(value = "FYDMMS")
    private String fydmms;
    @XStreamAlias(value = "FTYTMS")
    private String ftytms;
    @XStreamAlias(value = "TC")
    private String tc;
    @XStreamAlias(value = "KTRQ")
    private String ktrq;
    @XStreamAlias(value = "KTSJ")
    private String ktsj;
    @XStreamAlias(value = "JSSJ")
    private String jssj;
    @XStreamAlias(value = "DD")
    private String dd;
    @XStreamAlias(value = "DZ")
    private String dz;
    @XStreamAlias(value = "KTFT")
    private String ktft;
    @XStreamAlias(value = "FTBH")
    private String ftbh;
    @XStreamAlias(value = "FTMC")
    private String ftmc;
    @XStreamAlias(value = "KTURL")
    private String kturl;
    @XStreamAlias(value = "AH")
    private String ah;
    @XStreamAlias(value = "SPZ")
    private String spz;
    @XStreamAlias(value = "SPZMS")
    private String spzms;
    @XStreamAlias(value = "CBR")
    private String cbr;
    @XStreamAlias(value = "CBRMS")
    private String cbrms;
    @XStreamAlias(value = "SJY")
    private String sjy;
    @XStreamAlias(value = "SJYMS")
    private String sjyms;
    @XStreamAlias(value = "HYCY")
    private String hycy;
    @XStreamAlias(value = "GKKT")
    private String gkkt;
    /**
     * The camelCase Java name differs from its element name, and mapping relies on the alias
     * alone.
     */
    @XStreamAlias(value = "ROWUUID")
    private String rowUuid;
    @XStreamAlias(value = "YDKTFYDM")
    private String ydktfydm;
    @XStreamAlias(value = "YDKTFTMC")
    private String ydktftmc;
    @XStreamAlias(value = "YDKTFTBH")
    private String ydktftbh;
    @XStreamAlias(value = "FTYT")
    private String ftyt;
    @XStreamAlias(value = "LASTUPDATE")
    private String lastUpdate;
    @XStreamAlias(value = "FJM")
    private String fjm;
    @XStreamAlias(value = "SPZBS")
    private String spzbs;
    @XStreamAlias(value = "CBRBS")
    private String cbrbs;
    @XStreamAlias(value = "SJYBS")
    private String sjybs;
    @XStreamAlias(value = "SFZB")
    private String sfzb;
    @XStreamAlias(value = "YCSPDZ")
    private String ycspdz;
    @XStreamAlias(value = "GKSL")
    private String gksl;
    @XStreamAlias(value = "KTMS")
    private String ktms;
    @XStreamAlias(value = "BYCYDSR")
    private String bycydsr;
    @XStreamAlias(value = "YDCYDSR")
    private String ydcydsr;
    @XStreamAlias(value = "TSSLYMC")
    private String tsslymc;
    @XStreamAlias(value = "SJKTRQ")
    private String sjktrq;
    @XStreamAlias(value = "SJKSSJ")
    private String sjkssj;
    @XStreamAlias(value = "SJJSSJ")
    private String sjjssj;
    @XStreamAlias(value = "BL")
    private String bl;
    @XStreamAlias(value = "SFWSKT")
    private String sfwskt;
    @XStreamAlias(value = "BGKYY")
    private String bgkyy;
    /**
     * New fields need their own alias to map to a specific element name.
     */
    @XStreamAlias(value = "PQPCID")
    private String pqpcid;
    
}
