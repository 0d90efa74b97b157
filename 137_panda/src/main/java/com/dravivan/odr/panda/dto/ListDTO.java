/*
 * One entry of the listChinaLaw result list, carrying only the law's name.
 */
package com.dravivan.odr.panda.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 第三方法律检索结果中的一条法律法规
 */
@Data
public class ListDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String lawName;
}
