/*
 * Loads the list of AuthorizeXMLBean entries from an AuthorizeXMLFile at the given path on first
 * use, and caches it in a static field shared by all callers.
 */
package weblib.kth.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class XMLBundle {

	private static ArrayList<AuthorizeXMLBean> AUTHORIZE_ROLE;

	public static ArrayList<AuthorizeXMLBean> getAuthorizeRole(String path) throws InvalidPropertiesFormatException, FileNotFoundException, ParserConfigurationException, SAXException, IOException{
		// Only the first successful call's path is read; later calls return the cached list
		// whatever path they pass. A load that throws leaves the field null, so the next call
		// tries again.
		if(AUTHORIZE_ROLE==null){
			AUTHORIZE_ROLE = new AuthorizeXMLFile(path).getTagPages();
		}
		return AUTHORIZE_ROLE;
	}
}
