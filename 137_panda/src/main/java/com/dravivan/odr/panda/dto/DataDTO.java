/*
 * Holds the data part of a listChinaLaw reply: the list of matching laws, one ListDTO each.
 */
package com.dravivan.odr.panda.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 第三方法律检索的列表结果
 */
@Data
public class DataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ListDTO> list;
}
