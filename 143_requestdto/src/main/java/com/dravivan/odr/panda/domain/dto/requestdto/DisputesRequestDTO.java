/*
 * Carries the data for creating a dispute from the PC client. The type, content and appeal are
 * checked for null by Bean Validation. The address, attachment, creator and origin fields are
 * hidden from the API docs and carry no constraints.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "纠纷信息PC使用")
@Data
public class DisputesRequestDTO implements Serializable {

  private static final long serialVersionUID = 6917209210004159010L;

  /**
   * Bound to DisputeTypeEnum, so the selected dictionary code must map to one of its constants;
   * NotNull rejects a missing type.
   */
  @ApiModelProperty(notes="纠纷类型",value = "页面类型数据来源查询字典表,传入对应选中的code",required = true)
  @NotNull(message = "{panda.disputeTypeNotBlank}")
  private DisputeTypeEnum disputeType;

  /**
   * NotNull alone lets an empty or whitespace-only string through, and the same holds for appeal.
   */
  @ApiModelProperty(notes="纠纷内容",required = true)
  @NotNull(message = "{panda.disputeContentNotBlank}")
  private String disputeContent;

  @ApiModelProperty(notes="纠纷诉求",required = true)
  @NotNull(message = "{panda.appealNotBlank}")
  private String appeal;

  // 省市区街道
  @ApiModelProperty(notes="省code",hidden = true)
  private String provinceCode;

  @ApiModelProperty(notes="省名称",hidden = true)
  private String provinceName;

  @ApiModelProperty(notes="市code",hidden = true)
  private String cityCode;

  @ApiModelProperty(notes="市名称",hidden = true)
  private String cityName;

  @ApiModelProperty(notes="区code",hidden = true)
  private String areaCode;

  @ApiModelProperty(notes="区名称",hidden = true)
  private String areaName;

  @ApiModelProperty(notes="街道code",hidden = true)
  private String streetCode;

  @ApiModelProperty(notes="街道名称",hidden = true)
  private String streetName;

  /**
   * The field name is kept as spelled, so the Lombok accessors and default JSON key use
   * detailedAdress.
   */
  @ApiModelProperty(notes="详细地址",hidden = true)
  private String detailedAdress;

  /**
   * Kept as a raw JSON string holding a files array of fileId and fileName pairs; nothing here
   * parses or checks its structure.
   */
  @ApiModelProperty(notes="纠纷附件",hidden = true,value =
            "Json串的存储格式如下:\n"
          + "{\n"
          + "    \"files\":[\n"
          + "        {\n"
          + "            \"fileId\":\"0d0dd8f84a3b4b3f98bac98c50e9e4d0\",\n"
          + "            \"fileName\":\"公证图标.png\"\n"
          + "        },\n"
          + "        {\n"
          + "            \"fileId\":\"9030b57dd6964e879b506fbd7f116a35\",\n"
          + "            \"fileName\":\"WechatIMG218.jpeg\"\n"
          + "        }\n"
          + "    ]\n"
          + "}\n" )
  private String fileJson;

  /**
   * The creator fields and origin are hidden from the docs and unvalidated, so they stay null
   * unless something assigns them after binding.
   */
  @ApiModelProperty(notes="创建用户",hidden = true)
  private String createUser;

  @ApiModelProperty(notes="创建用户名字",hidden = true)
  private String createUserName;

  @ApiModelProperty(notes="数据来源",hidden = true)
  private String origin;
}
