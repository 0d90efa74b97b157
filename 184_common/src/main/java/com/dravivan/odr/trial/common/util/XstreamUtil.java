/*
 * Converts between objects and XML with XStream and adds a two-layer Base64 scheme. Outbound, each
 * object's String fields are encoded through BaseUtil.enCodeBean before serialization, and the
 * finished document is then encoded as a whole. Inbound documents are parsed with dom4j and
 * checked for a Result Code of "0". Each item under Data is then read by a restricted XStream and
 * decoded with deCodeBean. Page numbers taken from the Data element's attributes are decoded into
 * a map the caller supplies.
 */
package com.dravivan.odr.trial.common.util;

import com.dravivan.odr.trial.common.constants.TrialConst;
import com.google.common.collect.Lists;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.util.CollectionUtils;

public class XstreamUtil<T> {

    public static <T> T xmlToObject(String xml, Class<T> cls) {
        XStream xstream = createReader(cls);
        return (T) xstream.fromXML(xml);
    }

	/**
	 * Behaves the same as xmlToObject; the result is cast to T without a check.
	 */
	public static <T> T xmlToList(String xml, Class<T> cls) {
		XStream xstream = createReader(cls);
		return (T) xstream.fromXML(xml);
	}

	private static XStream createReader(Class<?> cls) {
		XStream xstream = new XStream(new DomDriver());
		// Starts with no type allowed, so fromXML rejects any type not permitted by the following
		// lines.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		xstream.allowTypes(new Class[] { String.class, Date.class, BigDecimal.class, BigInteger.class, cls });
		Package pkg = cls.getPackage();
		if (pkg != null) {
			// The ".**" wildcard admits every type in the target's package and its subpackages.
			// The package can be null, and then only the explicit list applies.
			xstream.allowTypesByWildcard(new String[] { pkg.getName() + ".**" });
		}
		// Registers the target's aliases up front, because reading cannot discover them from the
		// XML itself.
		xstream.processAnnotations(cls);
		return xstream;
	}
	
	public static String objectToEncodeXml(Object object) {
		try {
			
			// 首先将Object 中所有String 类型的属性都base64
			BaseUtil.enCodeBean(object);

			// This writer sets no type permissions, which XStream applies only when reading.
			XStream xstream = new XStream();
			xstream.autodetectAnnotations(true);// 开启注解识别，使 @XStreamAlias 等注解生效
			String xml = xstream.toXML(object);
			
			// 最后把整个xml字符串再 Base64
			return BaseUtil.encode("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 
	 * @param list
	 *            待转换的对象列表
	 * @param rootNodeName
	 *            xml 根节点名称
	 * @return
	 */
	public static <T> String listObjectToEncodeXml(List<T> list, String rootNodeName) {
		try {
			StringBuffer sb = new StringBuffer();

			// A null or empty list yields null, while a serialization error yields an empty
			// string, so callers must handle both.
			if (CollectionUtils.isEmpty(list)) {
				return null;
			}
			for (Object object : list) {
				if (object == null) {
					continue;
				}
				// 首先将Object 中所有String 类型的属性都base64
				BaseUtil.enCodeBean(object);

				XStream xstream = new XStream();
				xstream.autodetectAnnotations(true);// 开启注解识别，使 @XStreamAlias 等注解生效
				String xml = xstream.toXML(object);

				// Each object's XML is separated by a newline. With two items and root "Data", the
				// result is the declaration, then <Data>, both items, and </Data>. rootNodeName is
				// inserted as given.
				sb.append(xml).append("\n");

			}

			StringBuffer sb1 = new StringBuffer();
			sb1.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb1.append("<").append(rootNodeName).append(">\n");
			sb1.append(sb).append("</");
			sb1.append(rootNodeName).append(">");
			// 最后把整个xml字符串再 Base64
			String encodeXml = BaseUtil.encode(sb1.toString());
			System.out.print("。。。。。。。。。。。。。"+sb1);
			return encodeXml;
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * 
	 * @param list
	 *            待转换的对象列表
	 * @param rootNodeName
	 *            xml 根节点名称
	 * @return 未编码的 xml 字符串
	 */
	public static <T> String listObjectTwoPlaintextXml(List<T> list, String rootNodeName) {
		try {
			StringBuffer sb = new StringBuffer();

			if (CollectionUtils.isEmpty(list)) {
				return null;
			}
			for (Object object : list) {
				if (object == null) {
					continue;
				}

				// Unlike listObjectToEncodeXml, the objects are not changed and nothing is
				// Base64-encoded.
				XStream xstream = new XStream();
				xstream.autodetectAnnotations(true);// 开启注解识别，使 @XStreamAlias 等注解生效
				String xml = xstream.toXML(object);

				sb.append(xml).append("\n");

			}

			StringBuffer sb1 = new StringBuffer();
			sb1.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb1.append("<").append(rootNodeName).append(">\n");
			sb1.append(sb).append("</");
			sb1.append(rootNodeName).append(">");
			return sb1.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 
	 * @param decodeXml
	 *            整个list xml
	 * @param nodeDataNextNodeName   Data 节点下的对象标签名
	 *            即xml <Data>
	 *            <CASEORDER>
	 *            </CASEORDER>
	 *            </Data>
	 *            中的CASEORDER
	 * @param clazz
	 *            object对象名称
	 * @param pageInfoMap
	 *            存页码信息
	 * @return
	 */
	public static <T> List<T> listXmlToListObject(String decodeXml, String nodeDataNextNodeName, Class<T> clazz,
			Map<String, Integer> pageInfoMap) {
		try {

			// 禁止 DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(decodeXml));

			// If Result, Code or Msg is absent, the null dereference is caught below and the
			// method returns null.
			Element rootElement = document.getRootElement();
			// 获取返回信息
			Element resultElement = rootElement.element("Result");
			Element codeElement = resultElement.element("Code");
			List<T> tdhCaseOrders = Lists.newArrayList();
			//获取返回值
			String code = BaseUtil.decode(codeElement.getText());
			Element msgElement = resultElement.element("Msg");
			String msg = BaseUtil.decode(msgElement.getText());
			System.out.println(code+"|"+msg);
			// Only code "0" counts as success. Any other code throws with the decoded message, and
			// the catch turns that into a null return.
			if ("0".equals(code)) {
				// 获取 Data 节点
				Element dataElement = rootElement.element("Data");
				// 读取页码信息
				setPageInfo(pageInfoMap, dataElement);
				// 获取 Data 下面所有指定名称的数据节点
				List elements = dataElement.elements(nodeDataNextNodeName);

				for (Object object : elements) {
					
					Element eaj = (Element) object;
					// Each item element is serialized back to text and read through the restricted
					// reader built for clazz.
					T tdhCaseOrder = XstreamUtil.xmlToObject(eaj.asXML(), clazz);
					// Decodes the item's String fields after reading, mirroring the outbound
					// encoding.
					BaseUtil.deCodeBean(tdhCaseOrder);
					tdhCaseOrders.add(tdhCaseOrder);
				}
				
			} else {
				throw new Exception(msg);
			}
			// Returns an empty list when Data has no children with the given name; null signals a
			// failure.
			return tdhCaseOrders;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static void setPageInfo(Map<String, Integer> pageInfoMap, Element dataElement) {
		try {
			Attribute curPageNum = dataElement.attribute(TrialConst.TDH_CUR_PAGE_NUM);
			Attribute totalPageNum = dataElement.attribute(TrialConst.TDH_TOTAL_PAGE_NUM);
			String curPageNumStr = BaseUtil.decode(curPageNum.getStringValue());
			String totalPageNumStr = BaseUtil.decode(totalPageNum.getStringValue());
			// The current page is stored before the total is read. A missing total attribute
			// therefore stores nothing, while a bad total value leaves only the current page in
			// the map. A value that fails to decode becomes "" and fails in Integer.valueOf.
			pageInfoMap.put(TrialConst.TDH_CUR_PAGE_NUM, Integer.valueOf(curPageNumStr));
			pageInfoMap.put(TrialConst.TDH_TOTAL_PAGE_NUM, Integer.valueOf(totalPageNumStr));
			System.out.println(curPageNumStr+",curPageNumStr|totalPageNumStr:"+totalPageNumStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
