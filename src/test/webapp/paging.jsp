<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<w:paging totalRecords="45" recordsPerPage="20"><w:parameter name="view" value="list"/></w:paging>|<w:paging totalRecords="0" recordsPerPage="20"/>
