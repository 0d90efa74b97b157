package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;

import lombok.Data;

@Data
public class Seven implements Serializable {

    private static final long serialVersionUID = 1L;

}
