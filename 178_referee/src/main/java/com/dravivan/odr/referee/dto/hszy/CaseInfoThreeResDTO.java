/*
 * Carries dispute statistics for a period: counts of new, ended and unended disputes, plus
 * acceptance, transfer, closing and success rates held as percent strings such as "20%". A
 * no-argument instance starts with every count at zero and each rate at a preset string, and main
 * prints such an instance as JSON.
 */
package com.dravivan.odr.referee.dto.hszy;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseInfoThreeResDTO implements Serializable {

    /**
     * Shows the JSON a no-argument instance produces, with each count as 0 and each rate as its
     * preset string.
     */
    public static void main(String[] args) {
        CaseInfoThreeResDTO caseInfoThreeResDTO = new CaseInfoThreeResDTO();
        System.out.println(JSON.toJSONString(caseInfoThreeResDTO));
    }

    private static final long serialVersionUID = 1123835570650670119L;
    /**
     * 当前时间段新增纠纷
     */
    private int addNum = 0;

    /**
     * 全部结束的纠纷
     */
    private int endNum = 0;

    /**
     * 未结束的纠纷
     */
    private int notEndNum = 0;

    /**
     * 受理率
     */
    private String acceptRate = "20%";

    /**
     * 转单率
     */
    private String transferRate = "30%";

    /**
     * 结案率
     */
    private String endRate = "40%";

    /**
     * 成案率
     */
    private String sucessRate = "50%";
}
