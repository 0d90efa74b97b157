package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel
public class MyBusinessRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseStatus;

    private Date endTime;

    private String keyWord;

    private Integer pageIndex;

    private Integer pageSize;

    private Date startTime;

    private Long userId;

}
