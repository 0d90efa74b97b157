package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 调解失败立案统计
 */
@Data
public class MediateFailRegisterCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
