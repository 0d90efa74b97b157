/*
 * Bundles the option lists that a suit or judicial-confirmation application page needs: courts
 * with their case types, sexes, certificate types, suit and judicial-confirmation material
 * categories, agent and party types, and enterprise natures. Most lists hold HuayuSimpleDTO
 * code/name pairs, while courts use CourtInfoDTO and judicial-confirmation materials use
 * HuayuJudicialMaterialTypeDTO. The class holds no logic: Lombok's @Data supplies the accessors,
 * equals, hashCode and toString. Only the implicit no-argument constructor exists, so every list
 * stays null until a setter fills it.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuJudicialMaterialTypeDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 申请诉讼/司法确认页面需要的一些参数
 * 申请时的人员信息等和调解相关的调用调解详情接口
 *
 */
@Data
@ApiModel(description =
        "申请诉讼/司法确认页面需要的一些参数(申请时的人员信息等和调解相关的调用调解详情接口)")
public class SuitBaseInfoResponseDTO implements Serializable {
    
    /**
     * A fixed serial version stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -4724613591060894603L;

    /**
     * 法院列表集合
     */
    @ApiModelProperty(notes = "法院列表", example = " [\n" +
            "      {\n" +
            "        \"caseType\": [\n" +
            "          {\n" +
            "            \"code\": \"2\",\n" +
            "            \"name\": \"民事\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"code\": \"5\",\n" +
            "        \"name\": \"北京市石景山区人民法院\"\n" +
            "      }\n" +
            "    ]")
    private List<CourtInfoDTO> courtList;

    /**
     * 性别
     */
    @ApiModelProperty(notes = "性别类型", example = "[\n" +
            "      {\n" +
            "        \"code\": \"MALE\",\n" +
            "        \"name\": \"男\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"FEMALE\",\n" +
            "        \"name\": \"女\"\n" +
            "      }\n" +
            "    ]")
    private List<HuayuSimpleDTO> sexList;

    /**
     * 证件类型
     */
    @ApiModelProperty(notes = "证件类型", example = "[\n" +
            "      {\n" +
            "        \"code\": \"ID_CARD\",\n" +
            "        \"name\": \"身份证\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"OFFICER_CARD\",\n" +
            "        \"name\": \"军官证\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"PASSPORT\",\n" +
            "        \"name\": \"护照\"\n" +
            "      }\n" +
            "    ]")
    private List<HuayuSimpleDTO> certificateTypeList;

    /**
     * 诉讼材料分类
     */
    @ApiModelProperty(notes = "诉讼材料分类")
    private List<HuayuSimpleDTO> suitMaterialType;

    /**
     * 代理人类型
     */
    @ApiModelProperty(notes = "代理人类型")
    private List<HuayuSimpleDTO> agentTypeList;

    /**
     * 当事人(身份)类型
     */
    @ApiModelProperty(notes = "当事人(身份)类型")
    private List<HuayuSimpleDTO> userTypeList;

    /**
     * 单位性质
     */
    @ApiModelProperty(notes = "单位性质")
    private List<HuayuSimpleDTO> enterprisesNatureList;

    /**
     * 司法确认材料分类
     */
    @ApiModelProperty(notes = "司法确认材料分类")
    private List<HuayuJudicialMaterialTypeDTO> judicialMaterialTypeList;

}
