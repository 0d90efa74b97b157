/*
 * Holds seven string fields in a Lombok @Data bean that implements Serializable, with no
 * constructor beyond the implicit no-argument one.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;

/**
 * No field is validated or defaulted, so any of the seven may remain null.
 */
@Data
public class MediationResultReqDTO implements Serializable {

    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 案号
     */
    private String ah;
    /**
     * 调解书类型
     */
    private String tjlx;
    /**
     * 结案方式
     */
    private String jafs;
    /**
     * 生成人
     */
    private String scr;
    /**
     * 生成结果
     */
    private String scjg;
    /**
     * 生成意见
     */
    private String scyj;

}
