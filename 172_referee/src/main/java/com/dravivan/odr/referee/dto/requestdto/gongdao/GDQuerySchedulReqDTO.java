/*
 * Carries one litigant's schedule query: the court code, the litigant's name and identity
 * document, a time window as Long values, and a start page. Lombok generates the accessors and
 * both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.gongdao;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDQuerySchedulReqDTO implements Serializable {
    private String courtCode;
    private String litigantName;//当事人姓名
    private String litigantIdCard;//当事人证件号
    /**
     * Only the no-args constructor keeps this default, and the all-args constructor can set it to
     * null.
     */
    private String cardType = "idcard";//当事人证件类型，默认“idcard”
    private Long queryStartTime;//查询开始时间
    private Long queryEndTime;//查询结束时间
    private Integer pageStart;//查询起始页
}
