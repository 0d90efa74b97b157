package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

/**
 * 历史消息列表的返回参数结构
 *
 */
@Data
public class HistoryMessageResDTO implements Serializable {

   /**
    * 信息列表   每个用户与部门之间统计到各自的消息最后一条的信息列表
    */
    private List<HistoryMessageListDTO> messageList;
   /**
    * 未读数量信息
    */
    private HashMap<Long, Long> notReadNumMap;
   /**
    * 是否有更多信息
    */
    private Boolean hasMore;
   /**
    * 当前的页码
    */
    private Integer page;
   /**
    * 当前每页的数目
    */
    private Integer pageSize;
   /**
    * 是否有未读信息
    */
    private Boolean hadUnreadMsg;
   /**
    * 若有待阅案件变更通知，最新消息对应的案件的案件id
    */
    private Long lawCaseIdWithNewestUnreadMsg;
   /**
    * 若有待阅案件变更通知，最新消息对应的案件的案件no
    */
    private String lawCaseNoWithNewestUnreadMsg;

}
