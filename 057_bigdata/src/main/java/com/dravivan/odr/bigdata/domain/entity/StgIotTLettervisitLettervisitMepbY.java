/*
 * One letters-and-visits row from the paged query. Each of the thirteen String fields has the same
 * name as a selected column, so results map without aliases, and dates and times such as xfrq are
 * kept as text.
 */
package com.dravivan.odr.bigdata.domain.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 信访事项，字段与返回参同名
 */
@Data
public class StgIotTLettervisitLettervisitMepbY implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 内容分类
     */
    private String nrfl;

    /**
     * 登记时间
     */
    private String djsj;

    /**
     * 登记人
     */
    private String djr;

    /**
     * 办理单位
     */
    private String bldw;

    /**
     * 办理人
     */
    private String blr;

    /**
     * 办结时间
     */
    private String bjsj;

    /**
     * 信访日期
     */
    private String xfrq;

    /**
     * 概况
     */
    private String gk;

    /**
     * 办理方式
     */
    private String blfs;

    /**
     * 问题属地
     */
    private String wtsd;

    /**
     * 信访入口
     */
    private String xfrk;

    /**
     * 信访事项编号
     */
    private String xfsxbh;

    /**
     * 答复意见内容
     */
    private String dfyjnr;
}
