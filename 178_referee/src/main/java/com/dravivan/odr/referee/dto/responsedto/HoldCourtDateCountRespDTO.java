/*
 * Holds four hearing counts: today, tomorrow, the day after tomorrow and later days. Each is an
 * int, so it defaults to 0.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HoldCourtDateCountRespDTO implements Serializable {

    /**
     * 当天开庭量
     */
    private int today;

    /**
     * 明天开庭量
     */
    private int tomorrow;

    /**
     * 后天开庭量
     */
    private int dayAfterTomorrow;

    /**
     * 未来几天开庭量
     */
    private int future;
}
