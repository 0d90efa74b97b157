package com.dravivan.odr.referee.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 转诉平台更新案件状态
 */
@Data
public class SuitStatusUpdateDTO implements Serializable {

    /**
     * 申请案号
     */
    private String sqah;

    /**
     * 案号
     */
    private String ah;

    /**
     * 结案方式名称
     */
    private String jafsmc;

    /**
     * 文书名称
     */
    private String wsmc;

    /**
     * 文书地址
     */
    private String wsdz;

    /**
     * 立案通知书流水号
     */
    private String lsh;

    /**
     * 文书ID
     */
    private String wslaid;

    /**
     * 是否立案
     */
    private Integer sfla;
}
