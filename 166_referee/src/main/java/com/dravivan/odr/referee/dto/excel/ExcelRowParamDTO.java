/*
 * Carries the values written into each Excel row: case and user counts as Long, and involved
 * amounts as BigDecimal so sums keep exact decimals, each at user-with-org, org or all-org level;
 * Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.excel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

//excel生成时每行需要填写的参数数值
@Data
public class ExcelRowParamDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    //在taskTemplate上填写数据时，按照[商务机构:用户规则]给出的案件数量
    private Long caseCountForUserWithOrg;
    //在taskTemplateOrg上填写数据时，按照[商务机构]给出的用户数量
    private Long userCountForOrg;
    //在taskTemplateOrg上填写数据时，按照[商务机构]给出的案件数量
    private Long caseCountForOrg;
    //在taskTemplate上填写数据时，按照[商务机构:用户规则]给出的涉案标的额
    private BigDecimal amountForUserWithOrg;
    //在taskTemplateOrg上填写数据时，按照[商务机构]给出的涉案标的额
    private BigDecimal amountForOrg;
    //在taskTemplateAll上填写数据时，给出的全部机构的总涉案标的额
    private BigDecimal amountForAll;
}
