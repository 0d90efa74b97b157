/*
 * Serializable request/answer pair with attached files, both users' ids and types, and an order
 * number.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering or adding fields
 * changes every call to it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseReqDTO implements Serializable {

    private static final long serialVersionUID = 9167619005966590792L;

    private Long id;

    private String request;

    private String answer;

    /**
     * Each FileReqDTO element must be serializable too, or serializing this object fails.
     */
    private List<FileReqDTO> reqFileList;

    private Long requestUserId;

    private String requestUserType;

    private Long answerUserId;

    private String answerUserType;

    private Integer reqOrder;
}
