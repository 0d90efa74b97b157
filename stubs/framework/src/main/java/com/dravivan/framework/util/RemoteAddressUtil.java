// Replaces the maker's shared framework library class RemoteAddressUtil.
package com.dravivan.framework.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Address of this server. */
public class RemoteAddressUtil {

    public String getServerIP() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}
