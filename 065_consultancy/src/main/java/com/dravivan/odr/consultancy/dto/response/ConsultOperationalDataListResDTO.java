/*
 * Response wrapping the list of per-date consultation operating figures; Lombok provides a no-args
 * constructor and a one-argument constructor taking the list.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 咨询运营数据列表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConsultOperationalDataListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ConsultOperationalDataResDTO> list;
}
