package com.dravivan.basic.chat.api;

/**
 * 聊天数据加密api；调用方只注入它，不调用其方法
 */
public interface ChatEncryptDataApi {
}
