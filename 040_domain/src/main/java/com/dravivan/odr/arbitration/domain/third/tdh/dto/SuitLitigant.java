/*
 * An online-filing litigant that holds its litigation position code in ssdw, with a helper that
 * maps those codes to readable descriptions.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import com.dravivan.odr.arbitration.common.enums.tdh.SuitPositionEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 网上立案-当事人
 */
@Data
public class SuitLitigant implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 诉讼地位
     */
    private String ssdw;

    /**
     * 数据格式转换：诉讼地位代码转换为描述
     */
    public static List<SuitLitigant> convertList(List<SuitLitigant> dsr) {
        List<SuitLitigant> result = new ArrayList<>();
        // A null input list gives an empty list, never null.
        if (dsr == null) {
            return result;
        }
        for (SuitLitigant litigant : dsr) {
            SuitLitigant converted = new SuitLitigant();
            // When SuitPositionEnum.convert returns null, the original ssdw is kept, so unknown or
            // already-described values pass through. Only ssdw is carried into the new objects,
            // and the input list is left untouched.
            SuitPositionEnum position = SuitPositionEnum.convert(litigant.getSsdw());
            converted.setSsdw(position == null ? litigant.getSsdw() : position.getDesc());
            result.add(converted);
        }
        return result;
    }
}
