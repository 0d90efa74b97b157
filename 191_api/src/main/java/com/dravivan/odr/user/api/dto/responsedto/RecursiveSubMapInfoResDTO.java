/*
 * Serializable wrapper around a list of RecursiveSubInfoResDTO organisation entries; the list is
 * null until set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import java.util.List;
@Data
public class RecursiveSubMapInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RecursiveSubInfoResDTO> orgList;
}
