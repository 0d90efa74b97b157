package com.dravivan.odr.peace.controller;

/**
 * 用户相关controller的基类
 */
public class UserController {
}
