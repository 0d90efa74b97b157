/*
 * Declares no fields, so Lombok @Data contributes only equals, hashCode and toString.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 定时任务执行结果
 */
@Data
public class TaskResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
