/*
 * Carries four unvalidated string fields for a case-closing document request. Lombok generates
 * accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class CloseCaseBookReqDTO implements Serializable{

    
    private static final long serialVersionUID = 1792479607314556083L;

    // 案件代码
    private String ahdm;
    
    // 结案方式
    private String jafs;
    
    // 文书名称
    private String jawsmc;
    
    // 文书文件
    private String jawswj;
}
