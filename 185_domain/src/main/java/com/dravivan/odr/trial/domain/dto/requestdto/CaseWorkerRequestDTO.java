/*
 * Carries a court user query as an XStream-mapped object whose root element is Request, with each
 * field bound to an upper-case element name; Lombok supplies accessors, both constructors and a
 * builder.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述: 法院用户接口请求实体-请求
 * </p>
 */
@XStreamAlias("Request")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseWorkerRequestDTO implements Serializable {
    private static final long serialVersionUID = -4030602759067610401L;

    @XStreamAlias("BMDM")
    private String bmdm; // 部门代码

    @XStreamAlias("YHDM")
    private String yhdm; // 用户代码

    @XStreamAlias("YHXM")
    private String yhxm; // 用户姓名

    @XStreamAlias("RYBS")
    private String rybs; // 人员标识

    @XStreamAlias("XZQM")
    private String xzqm; // 行政区划

    /**
     * Held as a String, so any paging arithmetic must parse it first.
     */
    @XStreamAlias("PAGENUM")
    private String pageNum; // 页码

}
