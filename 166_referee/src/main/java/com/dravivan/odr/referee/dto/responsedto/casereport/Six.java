package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;

import lombok.Data;

@Data
public class Six implements Serializable {

    private static final long serialVersionUID = 1L;

}
