/*
 * Models one case-submission request that XStream writes as a Request element, with the case
 * record, party, agent and material lists, and other single records as aliased child elements.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@XStreamAlias("Request")
@ApiModel(value = "新增案件请求对象", description = "新增案件请求对象")
public class SybaseRequest {

    @XStreamAlias("EAJ")
    private SybaseEaj eaj;

    @XStreamAlias("DSRLIST")
    private List<SybaseEdsr> dsrList;

    @XStreamAlias("DLRLIST")
    private List<SybaseDlr> dlrList;

    @XStreamAlias("SQCL")
    private List<SybaseCl> sqcl;

    @XStreamAlias("LASCSP")
    private SybaseLascsp lascsp;

    @XStreamAlias("QT")
    private SybaseQt qt;

    /**
     * These two fields carry no XStream alias, so XStream writes them under their Java field
     * names.
     */
    @ApiModelProperty(value = "法院代码")
    private String fydm;

    @ApiModelProperty(value = "代码")
    private String dm;
}
