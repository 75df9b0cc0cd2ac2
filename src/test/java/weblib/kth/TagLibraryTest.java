/*
 * Starts one embedded Jetty server for the whole class, fetches rendered JSP pages over HTTP and
 * checks the HTML the tag library writes. startJetty records the port that get builds its URLs
 * from, so it must run before any test. The cells and action helpers cut a page down to its td
 * texts or its first form action, so the assertions compare short strings.
 */
package weblib.kth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Renders the JSP pages of src/test/webapp in Jetty with Jasper, which finds the tags through the
 * TLD in target/classes.
 */
public class TagLibraryTest {
	static Server server;
	static int port;

	@BeforeClass
	public static void startJetty() throws Exception {
		// Port 0 lets the system pick a free port, and the real one can be read only after start.
		server = new Server(0);
		// Annotation scanning is added so the webapp's servlet container initializers, JSP support
		// among them, get run.
		Configuration.ClassList.setServerDefault(server).addBefore(
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
				"org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext context = new WebAppContext("src/test/webapp", "/");
		// Restricts the classpath entries Jetty scans for TLDs and other resources to
		// target/classes.
		context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/target/classes/.*");
		server.setHandler(context);
		server.start();
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stopJetty() throws Exception {
		server.stop();
	}

	static String get(String path) throws IOException {
		InputStream in = new URL("http://127.0.0.1:" + port + "/" + path).openStream();
		try {
			// The \A delimiter makes next() return the whole response as one token, and an empty
			// body would throw NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
	}

	// The texts of the page's td cells, joined with commas
	static String cells(String page) {
		String cells = "";
		// The reluctant group stops at the first </td>, so "<td a>x</td><td>y</td>" yields "x,y".
		// A cell that spans lines is not matched, since . skips newlines.
		Matcher matcher = Pattern.compile("<td[^>]*>(.*?)</td>").matcher(page);
		while (matcher.find()) {
			cells += (cells.equals("") ? "" : ",") + matcher.group(1);
		}
		return cells;
	}

	// The form action that the sortable header's onclick sets
	static String action(String page) {
		Matcher matcher = Pattern.compile("action='([^']*)'").matcher(page);
		// Fails with the whole page as the message when no action is set.
		assertTrue(page, matcher.find());
		return matcher.group(1);
	}

	@Test
	public void tableOfRowsAndCellsCarriesItsAttributes() throws Exception {
		String page = get("plain.jsp");
		assertTrue(page, page.contains("<table  width=\"300\" style=\"color:red\" class=\"tc\" border=\"1\" name=\"tn\" id=\"t\">"
				+ "<tr  class=\"rc\" id=\"r\" name=\"rn\" style=\"rs\" >"
				+ "<td  class=\"cc\" style=\"cs\" colspan=\"2\" rowspan=\"3\" width=\"10\" id=\"c\" name=\"cn\" >body</td>"
				+ "<td  >attribute</td></tr></table>"));
		// Jasper reuses the tag handlers: the next request must not repeat the table's attributes
		assertEquals(page, get("plain.jsp"));
	}

	@Test
	public void headerTypesConvertTheCellValues() throws Exception {
		String page = get("header.jsp");
		assertTrue(page, page.contains("<tr  ><th  >I</th><th  >D</th><th  >F</th><th  >S</th></tr>"));
		// a cell without a value stays empty and is not converted
		assertEquals("7,2.0,3.0,4,,1.0,1.0,1", cells(page));
	}

	@Test
	public void clickOnSortableHeaderSortsByNumberAndFlipsTheOrder() throws Exception {
		String page = get("sort.jsp");
		assertEquals("ten,10,nine,9,hundred,100", cells(page));
		String asc = action(page);
		assertEquals("sort.jsp?true&a=1&b=2&idTableSort=t&colSort=1&sortType=asc", asc);
		assertTrue(page, page.contains("method='post';document.forms['fn'].submit();\""));

		// Following the link sorts ascending by value, 9 < 10 < 100, whereas as text "100" would
		// come before "9".
		page = get(asc);
		assertEquals("nine,9,ten,10,hundred,100", cells(page));
		String desc = action(page);
		assertEquals("sort.jsp?true&a=1&b=2&idTableSort=t&colSort=1&sortType=desc", desc);
		assertEquals("hundred,100,ten,10,nine,9", cells(get(desc)));

		// a column past the last one leaves the rows as written
		assertEquals("ten,10,nine,9,hundred,100", cells(get("sort.jsp?idTableSort=t&colSort=2&sortType=asc")));
	}

	@Test
	public void paramInitTableRenamesTheSortParameters() throws Exception {
		// tid, col and order take the place of idTableSort, colSort and sortType, and col=0 sorts
		// by the first column.
		String page = get("renamed.jsp?tid=t&col=0&order=asc");
		assertEquals("9,10,100", cells(page));
		assertEquals("?true&tid=t&col=0&order=desc", action(page));
	}

	@Test
	public void gridViewMappedFromTableFillsTheUnsetAttributes() throws Exception {
		String page = get("gridview.jsp");
		assertTrue(page, page.contains("<table  width=\"500\" border=\"1\" name=\"people\" ><tr  ><th  >Name</th><th  >Age</th></tr>"));
		assertEquals("Ann,30", cells(page));
	}

	@Test
	public void pagingWritesALinkAPageWithItsParameters() throws Exception {
		// Each link carries the page number before the nested parameters and is followed by a
		// space.
		assertEquals("<a href=\"?page=1&view=list\">1</a> <a href=\"?page=2&view=list\">2</a> "
				+ "<a href=\"?page=3&view=list\">3</a> |", get("paging.jsp").trim());
	}
}
