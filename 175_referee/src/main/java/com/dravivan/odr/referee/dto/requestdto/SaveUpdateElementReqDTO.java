/*
 * Wraps a batch of SaveAndUpdatElementReqDTO entries with one user id and user name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.ArrayList;
import java.io.Serializable;

import lombok.Data;

@Data
public class SaveUpdateElementReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and a list
     * from List.of or Arrays.asList must be copied into one first.
     */
    private ArrayList<SaveAndUpdatElementReqDTO> saveAndUpdatElementReqDTO;

    private Long userId;

    private String userName;

}
