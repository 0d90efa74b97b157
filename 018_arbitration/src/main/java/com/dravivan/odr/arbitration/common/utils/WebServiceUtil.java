/*
 * Calls a SOAP operation by name through an Apache CXF dynamic client built from a WSDL URL, and
 * returns the first result as a string. wsdl() builds a new client on every call, sets its
 * timeouts, asks getOperateQName() for the qualified operation name, then invokes it with three
 * string arguments in order.
 */
package com.dravivan.odr.arbitration.common.utils;

import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.apache.cxf.service.model.BindingInfo;
import org.apache.cxf.service.model.BindingOperationInfo;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 通过CXF动态客户端调用WebService
 */
public class WebServiceUtil {

    private static final Logger log = LoggerFactory.getLogger(WebServiceUtil.class);

    public static String wsdl(String tdhCaseUrl, String sendMessage, String fydm, String token, String data) {
        //创建一个代理工厂:
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        //通过代理工厂获得Client:
        Client client = dcf.createClient(tdhCaseUrl);

        //设置超时时间
        HTTPConduit conduit = (HTTPConduit) client.getConduit();//获取 HTTPConduit
        HTTPClientPolicy policy = new HTTPClientPolicy();
        // Both timeouts are in milliseconds, so connecting and waiting for a reply are each capped
        // at ten seconds.
        policy.setConnectionTimeout(10000);
        // With chunking off, CXF sends the request body with a fixed length instead of chunked
        // transfer encoding.
        policy.setAllowChunking(false);
        policy.setReceiveTimeout(10000);
        conduit.setClient(policy); //设置超时时间

        QName operateQName = getOperateQName(client, sendMessage);
        //Client上调用相应的方法:
        Object[] objects = new Object[0];
        try {
            //返回的是一个object数组,我们取第一个
            objects = client.invoke(operateQName, fydm, token, data);
            log.info("=======sumResult:" + objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("WebService call failed: " + sendMessage, e);
        }
        System.out.println("返回数据:" + objects[0] );
        // String.valueOf turns a null first result into the text "null" rather than returning
        // null.
        return String.valueOf(objects[0]) ;
    }

    /**
     * 获取method对应的uri
     */
    private static QName getOperateQName(Client client, String operation) {
        Endpoint endpoint = client.getEndpoint();
        // The first guess puts the operation's local name in the service's namespace. If the
        // binding has no operation under that name, the loop takes the first binding operation
        // whose local part matches. If none matches, the first guess is returned unchanged.
        QName opName = new QName(endpoint.getService().getName().getNamespaceURI(), operation);
        BindingInfo bindingInfo = endpoint.getEndpointInfo().getBinding();
        // 按服务命名空间找不到时，按本地名称在绑定的操作中查找
        if (bindingInfo.getOperation(opName) == null) {
            for (BindingOperationInfo operationInfo : bindingInfo.getOperations()) {
                if (operation.equals(operationInfo.getName().getLocalPart())) {
                    opName = operationInfo.getName();
                    break;
                }
            }
        }
        log.info("Operation:" + operation + ",namespaceURI:" + opName.getNamespaceURI());

        return opName;
    }
}
