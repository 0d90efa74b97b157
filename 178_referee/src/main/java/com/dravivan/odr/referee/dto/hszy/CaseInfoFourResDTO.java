/*
 * Chart data for case statistics: three lists of label and count pairs, by dispute type, sex and
 * age band, preset with sample numbers that main prints as JSON.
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

/**
 * @description: 详情
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseInfoFourResDTO implements Serializable {

    private static final long serialVersionUID = 1821835570650670119L;
    /**
     * Arrays.asList gives fixed-size lists, so adding or removing entries throws
     * UnsupportedOperationException; assign a new list to change the length.
     */
    private List<CountDTO> typeList = Arrays.asList(new CountDTO("邻里纠纷", 22), new CountDTO("婚姻纠纷", 33));
    private List<CountDTO> sexList = Arrays.asList(new CountDTO("男性", 3000), new CountDTO("女性", 5000));
    /**
     * Bands are told apart only by their text labels.
     */
    private List<CountDTO> ageList = Arrays.asList(new CountDTO("小于16岁", 300), new CountDTO("16到30岁", 400),
            new CountDTO("30到60岁", 6000), new CountDTO("60岁以上", 700));

    /**
     * test
     */
    public static void main(String[] args) {
        System.out.println(JSON.toJSONString(new CaseInfoFourResDTO()));
    }
}
