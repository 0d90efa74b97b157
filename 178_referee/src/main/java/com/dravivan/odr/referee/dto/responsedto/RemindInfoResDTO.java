/*
 * Serializable Lombok @Data pair of an id and an amount held as a string.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RemindInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String amount;

    private Long id;

}
