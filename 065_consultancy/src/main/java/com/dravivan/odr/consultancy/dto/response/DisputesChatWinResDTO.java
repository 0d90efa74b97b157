/*
 * Response for one message in the user chat view, bundling the message id, sender type, attached
 * files, the related dispute and three user profiles: sender, applicant and mediator.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 用户聊天界面
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputesChatWinResDTO implements Serializable {

    private static final long serialVersionUID = 4164690072738506067L;

    private Long id;                   //消息id
    private String userType;           //用户类型
    /**
     * Held as a list of DisputeFileResDTO objects; the JSON array shape applies once serialized.
     */
    private List<DisputeFileResDTO> fileJson; //文件信息，jsonAaary格式   如果文件地址：url，文件名字：name
    private DisputesResDTO disputes;       //发送的纠纷：
    private UserInfo userInfo;  //发送消息的发信人用户信息：
    private UserInfo customerInfo;      //该纠纷申请人信息用户信息：
    private UserInfo conselorInfo;  //该纠纷调解员用户信息：

}
