/*
 * Holds a count, num, against a Long id; both are boxed and may be null.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long num;

}
