/*
 * Maps one CL XML element for XStream, with Lombok generating accessors, equality and toString.
 * Each string field becomes an upper-case child element, and the file entries are nested in
 * wjList.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;

@XStreamAlias("CL")
@Data
@ApiModel(value = "单份申请材料", description = "如果没有材料，可以不输入")
public class SybaseCl {
    @XStreamAlias("CLID")
    private String clid;
    /**
     * Jackson skips peajid when writing or reading JSON. XStream does not read this annotation,
     * and the field has no alias of its own.
     */
    @JsonIgnore
    private Integer peajid;
    @XStreamAlias("XH")
    private String xh;
    @XStreamAlias("CLMC")
    private String clmc;
    @XStreamAlias("TJR")
    private String tjr;
    @XStreamAlias("TJRQ")
    private String tjrq;
    @XStreamAlias("DSRXH")
    private String dsrxh;

    /**
     * With no implicit-collection annotation, XStream wraps the list in one WJLIST element that
     * holds a child per SybaseWj entry.
     */
    @XStreamAlias("WJLIST")
    private List<SybaseWj> wjList;
}
