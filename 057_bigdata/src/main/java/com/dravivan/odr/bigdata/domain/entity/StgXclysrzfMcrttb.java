/*
 * Rural tourism income growth row: thirteen String fields filled by the page query, where the
 * three drcp columns arrive under camelCase aliases and the rest share the column names. Quarter
 * and year stay as text, and the growth figure xjzf is kept as an unparsed string.
 */
package com.dravivan.odr.bigdata.domain.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 乡村旅游收入增幅，字段与返回参同名
 */
@Data
public class StgXclysrzfMcrttb implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标季度
     */
    private String zbjd;

    /**
     * 指标年份
     */
    private String zbnf;

    /**
     * 地区编码
     */
    private String dqbm;

    /**
     * 地区名称
     */
    private String dqmc;

    /**
     * 指标名称
     */
    private String zbmc;

    /**
     * 计量单位
     */
    private String jldw;

    /**
     * 1-x季增幅
     */
    private String xjzf;

    /**
     * uuid
     */
    private String drcpUuid;

    /**
     * 批次号
     */
    private String drcpBatchnumber;

    /**
     * 入库时间
     */
    private String drcpInserttime;

    /**
     * 备注1
     */
    private String bz1;

    /**
     * 备注2
     */
    private String bz2;

    /**
     * 备注信息
     */
    private String bzxx;
}
