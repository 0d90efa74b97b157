package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TeyaoMediateUserUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Its elements are TeyaoMediateUserFileReqDTO, which declares no fields of its own.
     */
    private List<TeyaoMediateUserFileReqDTO> fileList;

    private String address;
}
