/*
 * Serializable value holder of five plain string fields; nothing validates or defaults them, so
 * each stays null until set.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all five fields.
 */
@Data
public class CloseCaseBookReqDTO implements Serializable {

    private static final long serialVersionUID = 1792479607314556083L;
    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 结案方式
     */
    private String jafs;
    /**
     * 结案文书名称
     */
    private String jawsmc;
    /**
     * 结案文书
     */
    private String jawswj;
    /**
     * 文书格式
     */
    private String jawsgs;

}
