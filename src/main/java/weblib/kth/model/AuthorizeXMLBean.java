package weblib.kth.model;

import java.util.ArrayList;

/**
 * One page of the authorization file: its name and the roles allowed on it.
 */
public class AuthorizeXMLBean {
	String name = "";
	ArrayList<String> roles = new ArrayList<String>();
	public void setName(String name){
		this.name = name;
	}
	/**
	 * The list is stored as given, not copied.
	 */
	public void setRoles(ArrayList<String> roles){
		this.roles = roles;
	}
	public String getName(){
		return name;
	}
	/**
	 * Returns the live list, so callers can add roles to it in place.
	 */
	public ArrayList<String> getRoles(){
		return roles;
	}
}
