/*
 * Carries creator, updater and examine status Strings, page size and number as Integers and a Long
 * id; every field may be null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExamineDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String examineStatus;

    private String updateUser;

    private Integer pageSize;

    private Integer pageNum;

    private Long id;
}
