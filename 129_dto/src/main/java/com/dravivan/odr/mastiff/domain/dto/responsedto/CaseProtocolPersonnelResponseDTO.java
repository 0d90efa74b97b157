package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "CaseProtocolPersonnelResponseDTO")
public class CaseProtocolPersonnelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private List<String> areaList;

    private String agentIdCard;

    private ArrayList<Object> agentList;

    private Long userId;
}
