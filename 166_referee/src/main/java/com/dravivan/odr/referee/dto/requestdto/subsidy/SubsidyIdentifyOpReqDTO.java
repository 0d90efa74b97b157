package com.dravivan.odr.referee.dto.requestdto.subsidy;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubsidyIdentifyOpReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
