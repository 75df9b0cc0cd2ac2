/*
 * Checks that XMLBundle.getAuthorizeRole reads an authorization file into one bean per page, with
 * roles in file order. It also checks that after a successful read the method returns that same
 * list, even for a path that does not exist.
 */
package weblib.kth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblib.kth.model.AuthorizeXMLBean;
import weblib.kth.model.XMLBundle;

public class XMLBundleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void authorizationFileIsReadOnceAndCached() throws Exception {
		// A name inside the fresh temporary folder, so no such file exists.
		String missing = new File(folder.getRoot(), "missing.xml").getPath();
		try {
			XMLBundle.getAuthorizeRole(missing);
			fail("a missing file must throw");
		} catch (FileNotFoundException expected) {
		}
		File file = folder.newFile("authorize.xml");
		Files.write(file.toPath(), ("<authorize><page name=\"/admin/users.jsp\"><role>admin</role><role>manager</role></page>"
				+ "<page name=\"/report.jsp\"><role>staff</role></page></authorize>").getBytes("UTF-8"));

		ArrayList<AuthorizeXMLBean> pages = XMLBundle.getAuthorizeRole(file.getPath());
		assertEquals(2, pages.size());
		assertEquals("/admin/users.jsp", pages.get(0).getName());
		assertEquals(Arrays.asList("admin", "manager"), pages.get(0).getRoles());
		assertEquals("/report.jsp", pages.get(1).getName());
		assertEquals(Arrays.asList("staff"), pages.get(1).getRoles());
		// assertSame shows that the very same list object comes back, so the missing path is no
		// longer read.
		assertSame(pages, XMLBundle.getAuthorizeRole(missing));
	}
}
