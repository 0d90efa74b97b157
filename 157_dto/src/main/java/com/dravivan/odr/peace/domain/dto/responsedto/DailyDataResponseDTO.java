/*
 * Copies referee daily-data records into response objects holding a province name and a hearing
 * count, one output per input in the same order, with Lombok's @Data supplying the accessors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.DailyDataResDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.util.CollectionUtils;

@Data
public class DailyDataResponseDTO implements Serializable {

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 开庭数量
     */
    private Integer holdCourtNum;

    public static List<DailyDataResponseDTO> convert(List<DailyDataResDTO> list) {
        List<DailyDataResponseDTO> result = new ArrayList<>();
        // A null or empty input list returns an empty mutable list, never null.
        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        DailyDataResponseDTO newObj = null;
        for (DailyDataResDTO one : list) {
            // A new object for each element keeps entries from sharing state.
            newObj = new DailyDataResponseDTO();
            newObj.setProvinceName(one.getProvinceName());
            newObj.setHoldCourtNum(one.getHoldCourtNum());
            result.add(newObj);
        }
        return result;
    }
}
