/*
 * Pairs a statute's name with its text. @AllArgsConstructor supplies the only constructor, so both
 * values are set at creation.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class StatuteDTO implements Serializable{

    /**
     * 法条名称及序号
     */
    private String statuteName;

    /**
     * 法条具体内容
     */
    private String statuteValue;

}
