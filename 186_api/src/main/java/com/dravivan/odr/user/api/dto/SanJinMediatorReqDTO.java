/*
 * Message payload for a person sync request. It carries the event type, the user id and returned
 * role id, the request body, the key pair and appId, the target url and the court code. Lombok
 * generates its accessors, builder and constructors.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.framework.message.BaseMessageDto;
import com.dravivan.odr.user.api.enums.SanJinSyncEventEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 人员信息检索时处理
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SanJinMediatorReqDTO extends BaseMessageDto implements Serializable {
  /**
   * 同步类型
   */
  private SanJinSyncEventEnum typeEnum;
  /**
   * 用户id
   */
  private Long userId;

  /**
   * 新增人员，返回的id
   */
  private Long authUserRoleId;


  /**
   * 请求内容
   */
  private String reqParam;

  /**
   * 享调解配置的privatekey
   */
  private String privateKey;

  /**
   * 享调解配置的open key
   */
  private String openPublicKey;

  /**
   * 享调解配置的 appId
   */
  private String appId;

  /**
   * 接口地址
   */
  private String url;

  /**
   * 法院编号
   */
  private String fybh;

  /**
   * Fills only the three configuration credentials. The type, ids, request body, url and court
   * code stay null until they are set through the Lombok setters.
   */
  public SanJinMediatorReqDTO(String privateKey, String openPublicKey, String appId) {
    this.privateKey = privateKey;
    this.openPublicKey = openPublicKey;
    this.appId = appId;
  }
}
