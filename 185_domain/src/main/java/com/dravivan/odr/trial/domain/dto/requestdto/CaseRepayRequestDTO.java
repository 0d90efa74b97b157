/*
 * XStream maps this record to and from XML with a root element named data, binding each field to
 * the upper-case element named in its alias. Lombok supplies accessors, a builder and both
 * constructors.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.sql.Blob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@XStreamAlias("data")
public class CaseRepayRequestDTO implements Serializable
{

    @XStreamAlias("AHDM")
    private String ahdm;

    @XStreamAlias("AH")
    private String ah;

    /**
     * A boxed Integer lets an absent sequence value stay null instead of becoming zero.
     */
    @XStreamAlias("XH")
    private Integer xh;

    @XStreamAlias("ROWUUID")
    private String rowuuid;

    @XStreamAlias("KTFT")
    private String ktft;

    @XStreamAlias("SJKTRQ")
    private String sjktrq;

    @XStreamAlias("SJKSSJ")
    private String sjkssj;

    @XStreamAlias("SJJSSJ")
    private String sjjssj;

    @XStreamAlias("ZT")
    private String zt;

    @XStreamAlias("URL")
    private String url;

    /**
     * This is the only field that is neither text nor a number, so how it serializes depends on
     * the Blob implementation assigned to it.
     */
    @XStreamAlias("BL")
    private Blob bl;

    @XStreamAlias("BLGS")
    private String blgs;

    @XStreamAlias("GKKT")
    private String gkkt;

    @XStreamAlias("PQRQ")
    private String pqrq;

    @XStreamAlias("FBGG")
    private String fbgg;

    @XStreamAlias("TSCD")
    private String tscd;

    @XStreamAlias("BLLX")
    private String bllx;

    @XStreamAlias("HASHCODE")
    private String hashcode;

    @XStreamAlias("DELPQ")
    private String delpq;

}
