package com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 广东省统一身份认证用户+授权返回的dto中userobj为证照+证照持有人的信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Setter(value = AccessLevel.PUBLIC)
@Getter(value = AccessLevel.PUBLIC)
public class GdsfrzUserobjDTO implements Serializable {

  /**
   * uid
   */
  @JsonProperty(value="uid")
  private String uid;

  /**
   * 用户类型。 0：自然人； 1：法人
   */
  @JsonProperty(value="realtype")
  private String realType;

  /**
   * 证件号gdtyrz对应的是用户姓名
   */
  private String cn;

  /**
   * 用户性别：0：男 1：女 未填写： 3：其它
   */
  private String sex;

  /**
   * 拓展信息。对于自然人，extProperties 字段返回为空。
   * 对于法人，extProperties 字段包括企业工商信息与登录企业法人身份证的实名认证时与企业工商信息核验结果的信息。
   *
   */
  private List<String> extproperties;

  /**
   * 返回结果用户实名认证信息的字段为 无该字段的默认为未认证 T：成功认证 F/B：未认证
   */
  @JsonProperty(value="isreal")
  private String hasRealName;

  /**
   * 证件关联的手机号码
   */
  @JsonProperty(value="telephonenumber")
  private String telephoneNumber;

  /**
   * 证件号码类型
   */
  @JsonProperty(value="idcardtype")
  private String idcardType;

  /**
   * 证件号码（8位的注册码）
   */
  @JsonProperty(value="idcardnumber")
  private String idcardNumber;

  /**
   * userid的hash处理后的值
   */
  @JsonProperty(value="useridcode")
  private String userIdCode;

  /**
   * 账户可信等级（0 1 2 3 4）
   */
  @JsonProperty(value="creditable_level_of_account")
  private String creditableLevelOfAccount;



}
