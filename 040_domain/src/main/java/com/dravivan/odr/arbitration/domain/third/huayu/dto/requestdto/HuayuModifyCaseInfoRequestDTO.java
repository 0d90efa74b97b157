/*
 * Modify-case request adding a system id and five case fields to HuayuWechatCaseInfoDTO. Because
 * callSuper = false, equals and hashCode use only these six fields.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class HuayuModifyCaseInfoRequestDTO extends HuayuWechatCaseInfoDTO implements Serializable {


    private static final long serialVersionUID = 5704107747014857852L;
    /**
     * 系统唯一id
     */
    private String id;

    private String ajlb; // 案件类别
    private String ssbdje; // 诉讼标的金额
    private String cksf; // 案件的诉讼费
    private String zxyj; // 执行依据
    private String yzxah; // 已执行案号
}
