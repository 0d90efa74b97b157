/*
 * Fieldless serializable holder; Lombok's generated equals treats any two instances as equal.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImportRpaUser implements Serializable {

    private static final long serialVersionUID = 1L;

}
