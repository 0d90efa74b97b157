/*
 * Serializable case record with a Long id, title and status, plus publishing, creating and
 * updating users as Strings.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassicCaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String title;

    private String status;

    private String publishUser;

    private String createUser;

    private String updateUser;
}
