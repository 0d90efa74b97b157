/*
 * Describes one file entry that XStream writes as a WJ element, with its sequence, name, size,
 * format, path and FTP name under upper-case aliases.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import lombok.Data;

@Data
@XStreamAlias("WJ")
@ApiModel(value = "文件", description = "如果有CL，必须至少有一个WJ")
public class SybaseWj {

    /**
     * JsonIgnore only hides fields from Jackson, so XStream still writes them under their field
     * names.
     */
    @JsonIgnore
    private Integer id;

    @JsonIgnore
    private String pclid;

    /**
     * This field has no alias and is not ignored.
     */
    private Integer pfjxxid;

    @XStreamAlias("WJXH")
    private String wjxh;

    @XStreamAlias("WJMC")
    private String wjmc;

    @XStreamAlias("WJDX")
    private String wjdx;

    @XStreamAlias("WJGS")
    private String wjgs;

    @XStreamAlias("WJLJ")
    private String wjlj;

    @XStreamAlias("FTPNAME")
    private String ftpname;

    @JsonIgnore
    private String fydm;

    @JsonIgnore
    private String tbzt;
}
