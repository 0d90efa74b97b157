/*
 * Groups a list of EdsrInfoDTO party entries with one ssdw string; Lombok generates accessors,
 * equality and toString.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 当事人信息
 */
@EncryptDecryptData
@Data
public class DsrInfoDTO implements Serializable {

    private String ssdw;
    // 当事人
    private List<EdsrInfoDTO> dsrList;

}
