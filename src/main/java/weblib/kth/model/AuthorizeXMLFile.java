/*
 * Parses the XML file at the given path with the JDK DOM parser and turns each page element into
 * an AuthorizeXMLBean holding its name attribute and the texts of its role elements, in document
 * order.
 */
package weblib.kth.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads an authorization file of the form
 * &lt;authorize&gt;&lt;page name="/admin/users.jsp"&gt;&lt;role&gt;admin&lt;/role&gt;&lt;/page&gt;&lt;/authorize&gt;.
 */
public class AuthorizeXMLFile {
	String path;
	public AuthorizeXMLFile(String path){
		this.path = path;
	}
	/**
	 * One bean for each page element, in file order.
	 */
	public ArrayList<AuthorizeXMLBean> getTagPages() throws ParserConfigurationException, SAXException, IOException{
		// The file is read and parsed again on every call, and getElementsByTagName finds page
		// elements at any depth, not only under the root.
		NodeList pages = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getElementsByTagName("page");
		ArrayList<AuthorizeXMLBean> beans = new ArrayList<AuthorizeXMLBean>();
		for(int i = 0; i<pages.getLength(); i++){
			Element page = (Element) pages.item(i);
			AuthorizeXMLBean bean = new AuthorizeXMLBean();
			bean.setName(page.getAttribute("name"));
			// Role elements nested anywhere inside this page count.
			NodeList roles = page.getElementsByTagName("role");
			for(int j = 0; j<roles.getLength(); j++){
				bean.getRoles().add(roles.item(j).getTextContent());
			}
			beans.add(bean);
		}
		return beans;
	}
}
