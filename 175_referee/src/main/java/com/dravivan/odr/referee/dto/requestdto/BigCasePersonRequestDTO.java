/*
 * Serializable request holder pairing a user id with a user type, both kept as strings, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BigCasePersonRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userid;

    private String usertype;
}
