/*
 * Message payload for an organization sync request. It holds the event type, organization id,
 * court code, request body, key pair, appId, target url and a deletion flag.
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
 * @Description :  组织机构请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SanJinOrgReqDTO extends BaseMessageDto implements Serializable {
  /**
   * Sync event kind, left null by the no-args and three-argument constructors.
   */
  private SanJinSyncEventEnum typeEnum;

  /**
   * 机构id
   */
  private Long orgId;

  /**
   * 法院编号
   */
  private String fybh;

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
   * Defaults to false. The builder also yields false when this is unset, since a primitive boolean
   * starts false.
   */
  private boolean delOrg = false;

  /**
   * Sets only the credentials, leaving delOrg false and every other field null.
   */
  public SanJinOrgReqDTO(String privateKey, String openPublicKey, String appId) {
    this.privateKey = privateKey;
    this.openPublicKey = openPublicKey;
    this.appId = appId;
  }

}
