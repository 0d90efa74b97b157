/*
 * Serializable Lombok data holder with five String fields for a case-closing document request; it
 * has generated accessors and no logic of its own.
 */
package com.dravivan.odr.referee.dto.responsedto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 结案文书入参DTO
 */
@Data
public class CloseCaseBookReqDTO implements Serializable {
    private static final long serialVersionUID = 1792479607314556083L;
    /*案号代码*/
    private String ahdm;
    /*结案方式*/
    private String jafs;
    /*结案文书名称*/
    private String jawsmc;
    /*结案文书文件*/
    private String jawswj;
    /*结案文书格式*/
    private String jawsgs;

}
