/*
 * Calls a SOAP operation through an Apache CXF dynamic client built from a WSDL URL, passing three
 * string arguments and returning the first result as text. Both public methods set the HTTP
 * conduit to 10-second connect and receive timeouts with chunking off. They then resolve the
 * operation name with getOperateQName and invoke it. wsdlNew then replaces the resolved name with
 * one in a fixed namespace. Any invocation failure is rethrown as a RuntimeException naming the
 * operation.
 */
package com.dravivan.odr.trial.common.util;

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

@SuppressWarnings("all")
public class WebServiceUtil {
	private static final Logger log = LoggerFactory.getLogger(WebServiceUtil.class);
	public static String wsdl(String tdhCaseUrl, String sendMessage, String fydm, String token, String data) {
		//创建动态客户端
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        // A new client is built from the WSDL on every call; nothing is cached between calls.
        Client client = dcf.createClient(tdhCaseUrl);
        HTTPConduit conduit = (HTTPConduit) client.getConduit();
        HTTPClientPolicy policy = new HTTPClientPolicy();
        policy.setConnectionTimeout(10000);
        // With chunking off, the request body is sent with a fixed length instead of chunked
        // transfer encoding.
        policy.setAllowChunking(false);
        policy.setReceiveTimeout(10000);
        conduit.setClient(policy);
        QName operateQName = getOperateQName(client, sendMessage);
        Object[] objects = new Object[0];
        try {
            objects = client.invoke(operateQName, fydm, token, data);
            // An empty result array throws here inside the try, so it is reported as a failed
            // call.
            log.info("=======sumResult:" + objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("WebService call failed: " + sendMessage, e);
        }
        System.out.println("返回数据:" + objects[0]);
        // A null first result is returned as the text "null".
        return String.valueOf(objects[0]);
    }

	public static String wsdlNew(String tdhCaseUrl, String sendMessage, String fydm, String token, String data) {
		//创建动态客户端
		JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
		Client client = dcf.createClient(tdhCaseUrl);
		HTTPConduit conduit = (HTTPConduit) client.getConduit();
		HTTPClientPolicy policy = new HTTPClientPolicy();
		policy.setConnectionTimeout(10000);
		policy.setAllowChunking(false);
		policy.setReceiveTimeout(10000);
		conduit.setClient(policy);
		QName operateQName = getOperateQName(client, sendMessage);
		// The name looked up above is discarded, and the operation is always invoked in this fixed
		// namespace under the given local name.
		operateQName = new QName("http://wfyfgxcx.jsfy.gov.cn/jiangsuSpxtjkpt/spxtjkpt/",sendMessage);
		Object[] objects = new Object[0];
		try {
			objects = client.invoke(operateQName, fydm, token, data);
			log.info("=======sumResult:" + objects[0]);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("WebService call failed: " + sendMessage, e);
		}
		System.out.println("返回数据:" + objects[0]);
		return String.valueOf(objects[0]);
	}

	private static QName getOperateQName(Client client, String operation) {
		Endpoint endpoint = client.getEndpoint();
		// First tries the operation in the service's own namespace.
		QName opName = new QName(endpoint.getService().getName()
				.getNamespaceURI(), operation);
		BindingInfo bindingInfo = endpoint.getEndpointInfo().getBinding();
		// 服务命名空间下找不到该操作时，按操作名在绑定的所有操作中查找
		if (bindingInfo.getOperation(opName) == null) {
			// Takes the first binding operation whose local part matches. If none matches, the
			// service-namespace name is returned unchanged.
			for (BindingOperationInfo operationInfo : bindingInfo.getOperations()) {
				if (operation.equals(operationInfo.getName().getLocalPart())) {
					opName = operationInfo.getName();
					break;
				}
			}
		}
		log.info("Operation:" + operation + ",namespaceURI:"
				+ opName.getNamespaceURI());
		return opName;
	}


}
