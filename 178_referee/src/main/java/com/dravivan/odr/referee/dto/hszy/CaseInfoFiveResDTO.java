/*
 * Response DTO carrying label and percentage pairs, preset to two fixed entries and serialisable
 * to JSON.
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

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseInfoFiveResDTO implements Serializable {

    private static final long serialVersionUID = 1123835570650670119L;


    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    private List<CountRateDTO> addList = Arrays.asList(
            new CountRateDTO("人民调解", "21%"),
            new CountRateDTO("行政调解", "79%"));

    /**
     * Prints the JSON form of a no-args instance, including the preset entries.
     */
    public static void main(String[] args) {
        System.out.println(JSON.toJSONString(new CaseInfoFiveResDTO()));
    }
}
