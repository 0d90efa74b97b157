/*
 * Type for a file uploaded by the front end; it declares no fields, so Lombok's Data adds no
 * getters or setters.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 前端上传的文件
 */
@Data
public class TdhFileDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
