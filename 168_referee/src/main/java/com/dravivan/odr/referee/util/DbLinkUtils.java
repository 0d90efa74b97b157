/*
 * Joins host address, port, database, user and password into space-separated key=value pairs, with
 * a leading and a trailing space.
 */
package com.dravivan.odr.referee.util;

import org.springframework.stereotype.Component;

@Component
public class DbLinkUtils {

    public  String getDbLinkAddress(String ip,String port,String dbname,String user,String password){
        return " hostaddr="+ip+" port="+port+" dbname="+dbname+" user="+user+" password="+password+" ";
    }
}
