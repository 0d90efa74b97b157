/*
 * Names one attachment by a String file id and file name; SaveSuitReqDTO holds a list of these.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuitAttachmentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;
}
