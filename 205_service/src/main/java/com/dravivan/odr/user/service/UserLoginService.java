/*
 * Records a user's logout time, located by a key string.
 */
package com.dravivan.odr.user.service;

public interface UserLoginService {

    void updateUserLogoutTime(String key);
}
