/*
 * Response DTO holding per-day counts of new and handled cases, each a CountDTO of a date string
 * and a number, plus a list of newly accepted cases. A no-arg instance starts with sample values
 * in all three lists.
 */
package com.dravivan.odr.referee.dto.hszy;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class CaseInfoTwoResDTO implements Serializable {

    private static final long serialVersionUID = 1823835570650670119L;

    /**
     * 每日新增案件数
     */
    private List<CountDTO> addList = Arrays.asList(
            new CountDTO("2022-01-01", 20),
            new CountDTO("2022-01-02", 13),
            new CountDTO("2022-03-01", 23)
    );

    /**
     * 每日承办案件数
     */
    private List<CountDTO> acceptList = Arrays.asList(
            new CountDTO("2022-01-01", 30),
            new CountDTO("2022-01-02", 11),
            new CountDTO("2022-03-01", 29)
    );

    /**
     * 新收案件列表
     */
    private List<AcceptCaseInfoDTO> newAcceptList = Arrays.asList(
            new AcceptCaseInfoDTO()
    );


    /**
     * Prints the fastjson form of a default instance, showing the sample data in JSON.
     */
    public static void main(String[] args) {
        System.out.println(JSON.toJSONString(new CaseInfoTwoResDTO()));
    }

}
