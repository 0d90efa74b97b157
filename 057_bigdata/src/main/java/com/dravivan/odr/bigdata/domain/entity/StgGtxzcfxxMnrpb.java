/*
 * Row of the land administrative penalty table as read by the page query. Field names equal the
 * selected column names so MyBatis maps them directly, and every value, dates included, is held as
 * a String.
 */
package com.dravivan.odr.bigdata.domain.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 国土行政处罚信息，字段与返回参同名
 */
@Data
public class StgGtxzcfxxMnrpb implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 年份
     */
    private String nf;

    /**
     * 统一社会信用代码
     */
    private String tyshxydm;

    /**
     * 决定书文号
     */
    private String jdswh;

    /**
     * 违法行为类型
     */
    private String wfxwlx;

    /**
     * 行政处罚内容
     */
    private String xzcfnr;

    /**
     * 决定机关名称
     */
    private String jdjgmc;

    /**
     * 处罚决定日期
     */
    private String cfjdrq;

    /**
     * 详情
     */
    private String xq;

    /**
     * 处罚类型(国土行政处罚、环境行政处罚)
     */
    private String cflx;
}
