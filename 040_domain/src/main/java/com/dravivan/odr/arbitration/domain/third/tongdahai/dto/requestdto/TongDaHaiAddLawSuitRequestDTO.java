/*
 * Request body for adding a case to the external filing system. It holds two court code fields,
 * the case itself in eaj, the parties in dsrList, the application materials in sqcl, other data in
 * qt, filing approval data in lascsp and the parties' agents in dlrList. Field names follow the
 * external system's short keys, and with plain Lombok properties and no mapping annotations a JSON
 * mapper uses them as keys. So renaming a field changes the key that is sent.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitDlrDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitLascspDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitQtDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiPersonnelDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 同达海新增案件请求
 */
@Data
public class TongDaHaiAddLawSuitRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 法院dm
     */
    private String dm;

    /**
     * 案件信息
     */
    private TongDaHaiLawSuitDTO eaj;

    /**
     * 当事人信息
     */
    private List<TongDaHaiPersonnelDTO> dsrList;

    /**
     * 申请材料
     */
    private List<TongDaHaiMaterialDTO> sqcl;

    /**
     * 其他
     */
    private TongDaHaiLawSuitQtDTO qt;

    /**
     * 立案审批信息
     */
    private TongDaHaiLawSuitLascspDTO lascsp;

    /**
     * 当事人代理人信息
     */
    private List<TongDaHaiLawSuitDlrDTO> dlrList;
}
