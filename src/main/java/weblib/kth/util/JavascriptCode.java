package weblib.kth.util;

/**
 * JavaScript statements for HTML event attributes; they quote with single quotes only, so they fit
 * in a double-quoted attribute.
 */
public class JavascriptCode {
	public static String getChangeActionForm(String idForm, String action){
		// Arguments go in as given and must not contain a single quote, which would end the
		// JavaScript string.
		return "document.getElementById('" + idForm + "').action='" + action + "';";
	}
	public static String getChangeMethodForm(String idForm, String method){
		return "document.getElementById('" + idForm + "').method='" + method + "';";
	}
	public static String getSubmitFormByName(String nameForm){
		// Finds the form by name, while the other two find it by id.
		return "document.forms['" + nameForm + "'].submit();";
	}
}
